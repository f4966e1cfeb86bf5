/*
 * Passes the error message to onFailure, using a fixed fallback when it is blank; the code is
 * ignored.
 */
package com.renleto.hy.template

private class UploadUserMusicErrorHandler(
    private val onFailure: ((String) -> Unit)?
) : (Int, String) -> Unit {
    override fun invoke(code: Int, msg: String) {
        onFailure?.invoke(msg.ifBlank { "上传失败，请稍后重试" })
    }
}
