/*
 * Holds the server host, channel code and agreement page URLs. Most of these are vars, so startup
 * code can replace them at run time.
 */
package com.renleto.common

object Constants {
    const val fallbackHost = "https://app.example"
    const val defaultHost = "https://app.example"
    /**
     * UrlConstants reads this only when it is first initialized, so it must be changed before that
     * point.
     */
    var host: String = defaultHost
    var channelCode: String = "szxcz"
    var userAgreementUrl: String = "https://static.example/agreement/huanying/用户服务协议.html"
    var privacyPolicyUrl: String = "https://static.example/agreement/huanying/隐私协议.html"
    var creditAgreementUrl: String = "https://web.example/landingpage/huanying/zxxy.html"
    var membershipAgreementUrl: String = "https://web.example/equity/huanying/会员服务协议.html"
    var extraValue: String = ""
    val paymentUrl: String = "https://pay.example/app/pay/yfb_pay.html"

    val jumpTabIndexKey = "jumpTabIndex"

    /**
     * Returns the object itself.
     */
    val instance get() = this
}
