/*
 * Sends a guide-page attribution report. reportAttribution builds a JSON body with the user id and
 * the current local time from formatCurrentTime, then posts it through apiService.attribution
 * inside safeLaunch. A successful result is not used; a failure is only logged under the "http"
 * tag.
 */
package com.renleto.hy.guide

import com.orhanobut.logger.Logger
import com.renleto.common.base.BaseViewModel
import com.renleto.common.magager.UserManager
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class GuideViewModel : BaseViewModel() {

    /**
     * 格式化当前系统时间为指定格式字符串
     */
    fun formatCurrentTime(): String {
        // A new formatter is built on each call, so no SimpleDateFormat is shared between
        // coroutines; the time uses the device locale and time zone.
        val sdf = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.getDefault())
        return sdf.format(java.util.Date())
    }

    fun reportAttribution() {
        viewModelScope.safeLaunch(block = {
            val jsonObject = JSONObject().apply {
                // A null uid is sent as an empty string, so the "uid" key is always present in the
                // body.
                put("uid", UserManager.getUid() ?: "")
                // 传递当前系统时间
                put("guide_page_load_time", formatCurrentTime())

            }

            val requestBody = jsonObject.toString()
                .toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())

            retrofitManager.apiService.attribution(requestBody)
        }, onSuccess = {
        }, onError = { e ->
            Logger.t("http").e(e.message.toString())
        })
    }
}
