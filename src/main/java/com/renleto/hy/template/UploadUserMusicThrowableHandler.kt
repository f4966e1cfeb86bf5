/*
 * Logs a thrown upload failure under the http tag, then passes its message to onFailure, or a
 * fixed fallback when the message is null.
 */
package com.renleto.hy.template

import com.orhanobut.logger.Logger

private class UploadUserMusicThrowableHandler(
    private val onFailure: ((String) -> Unit)?
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Logger.t("http").e("上传我的音乐失败: ${throwable.message}")
        onFailure?.invoke(throwable.message ?: "上传失败，请稍后重试")
    }
}
