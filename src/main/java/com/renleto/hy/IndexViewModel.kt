/*
 * Reports the moment the user reached home: it builds a JSON body holding the current uid (empty
 * if null) and a local timestamp, then posts it to the attribution endpoint through safeLaunch.
 * Both success and error are ignored.
 */
package com.renleto.hy

import com.renleto.common.base.BaseViewModel
import com.renleto.common.magager.UserManager

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

class IndexViewModel : BaseViewModel() {

    /**
     * Builds a new formatter on each call, using the device's default locale and time zone.
     */
    fun formatNow(): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())

    fun reportAttribution() {
        viewModelScope.safeLaunch(
            block = {
                val jsonObject = JSONObject()
                jsonObject.put("uid", UserManager.currentUid().orEmpty())
                jsonObject.put("in_home_time", formatNow())
                val requestBody =
                    jsonObject.toString().toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
                retrofitManager.apiService().attribution(requestBody)
            },
            onSuccess = { },
            onError = { }
        )
    }

}
