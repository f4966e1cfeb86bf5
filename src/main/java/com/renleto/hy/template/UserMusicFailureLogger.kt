/*
 * Logs the server's code and message when loading the user's music list fails, tagged http.
 */
package com.renleto.hy.template

import com.orhanobut.logger.Logger

internal object UserMusicFailureLogger : (Int, String) -> Unit {
    override fun invoke(code: Int, msg: String) {
        Logger.t("http").e("获取我的音乐列表失败: code=%d, msg=%s", code, msg)
    }
}
