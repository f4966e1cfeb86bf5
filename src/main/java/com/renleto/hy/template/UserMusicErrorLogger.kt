/*
 * Logs a thrown error from loading the user's music list, tagged http.
 */
package com.renleto.hy.template

import com.orhanobut.logger.Logger

internal object UserMusicErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Logger.t("http").e("获取我的音乐列表失败: ${error.message}")
    }
}
