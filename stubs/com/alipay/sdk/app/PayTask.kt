// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk:alipaysdk-android), not the real library:
// the real one hands the order to the Alipay app or its cashier pages, which the JVM host does not
// have. Like a cashier the user leaves without paying, it answers every order unpaid ("6001"),
// unless a test has paid that order (out_trade_no) through [paidOrders]; then it answers "9000".
package com.alipay.sdk.app

import android.app.Activity

class PayTask(private val activity: Activity) {

    /** Pays [orderInfo] (an Alipay order string) and returns resultStatus, memo and result. */
    @Synchronized
    fun payV2(orderInfo: String, showLoading: Boolean): Map<String, String> {
        val orderNo = Regex("out_trade_no=([^&\"]+)").find(orderInfo)?.groupValues?.get(1).orEmpty()
        return if (orderNo.isNotEmpty() && orderNo in paidOrders) {
            mapOf("resultStatus" to "9000", "memo" to "", "result" to "{\"out_trade_no\":\"$orderNo\"}")
        } else {
            mapOf("resultStatus" to "6001", "memo" to "用户中途取消", "result" to "")
        }
    }

    companion object {
        /** Order numbers paid at the cashier; only a test adds to it. */
        @JvmStatic
        val paidOrders: MutableSet<String> = java.util.Collections.synchronizedSet(HashSet())
    }
}
