package com.renleto.common.bean

/**
 * A WeChat pay order: the PayReq fields and the order number to check afterwards.
 */
data class WxPayBean(
    val orderNum: String = "",
    val appId: String? = null,
    val partnerId: String? = null,
    val prepayId: String? = null,
    val packageValue: String? = null,
    val nonceStr: String? = null,
    val timeStamp: String? = null,
    val sign: String? = null
)
