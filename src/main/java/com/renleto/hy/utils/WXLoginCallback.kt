package com.renleto.hy.utils

/** Outcome of a WeChat authorisation: the auth [onSuccess] code, an error, or the user's cancel. */
interface WXLoginCallback {
    fun onSuccess(code: String)
    fun onError(error: String)
    fun onCancel()
}
