// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk:alipaysdk-android), not the real library:
// the real one hands the order to the Alipay app or its cashier pages, which the JVM host does not
// have. Like a cashier the user leaves without paying, it answers every order unpaid ("6001",
// 用户中途取消). Only a test sets [cashier], to play the user who pays (the test's function marks
// the order paid at the server stand-in); then an order it pays answers "9000".
package com.alipay.sdk.app

import android.app.Activity

class PayTask(private val activity: Activity) {

    /** Pays [orderInfo] (an Alipay order string with out_trade_no) and returns resultStatus, memo and result. */
    @Synchronized
    fun payV2(orderInfo: String, showLoading: Boolean): Map<String, String> {
        val orderNo = Regex("out_trade_no=([^&\"]+)").find(orderInfo)?.groupValues?.get(1).orEmpty()
        return if (orderNo.isNotEmpty() && cashier?.invoke(orderNo) == true) {
            mapOf("resultStatus" to "9000", "memo" to "", "result" to "{\"out_trade_no\":\"$orderNo\"}")
        } else {
            mapOf("resultStatus" to "6001", "memo" to "用户中途取消", "result" to "")
        }
    }

    companion object {
        /** The user at the cashier: null leaves every order unpaid; a test sets it to pay one (true = paid). */
        @JvmStatic
        @Volatile
        var cashier: ((orderNo: String) -> Boolean)? = null
    }
}
