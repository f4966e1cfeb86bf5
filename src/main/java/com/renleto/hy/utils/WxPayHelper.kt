package com.renleto.hy.utils

/**
 * Carries the result of a WeChat payment back to the pay page: the page registers its callback
 * while it is open, and the WeChat pay entry hands the response's error code to [onResp].
 */
object WxPayHelper {

    enum class PayStatus { SUCCESS, FAIL, CANCEL }

    interface WxPayCallback {
        fun onResult(status: PayStatus)
    }

    private var callback: WxPayCallback? = null

    fun setCallback(callback: WxPayCallback) {
        this.callback = callback
    }

    fun clear() {
        callback = null
    }

    /** The WeChat pay response: errCode 0 paid, -2 cancelled by the user, anything else failed. */
    fun onResp(errCode: Int) {
        callback?.onResult(
            when (errCode) {
                0 -> PayStatus.SUCCESS
                -2 -> PayStatus.CANCEL
                else -> PayStatus.FAIL
            }
        )
    }
}
