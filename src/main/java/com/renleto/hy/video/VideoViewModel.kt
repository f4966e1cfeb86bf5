/*
 * Fetches a video list by posting a JSON body built from the user's id and sex plus the caller's
 * cateid and type. Successful data is posted to videoList; failures are only logged.
 */
package com.renleto.hy.video

import androidx.lifecycle.MutableLiveData
import com.orhanobut.logger.Logger
import com.renleto.common.base.BaseViewModel
import com.renleto.common.bean.VideoListBean
import com.renleto.common.magager.UserManager
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class VideoViewModel: BaseViewModel() {

    /**
     * Set with postValue, so the result can come from a background thread; ImageKtvFragment
     * observes it.
     */
    val videoList = MutableLiveData<VideoListBean>()

    fun getVideoList(cateid: String, type: String) {
        // user_id falls back to an empty string when no id is stored, and the body is sent as
        // UTF-8 JSON.
        viewModelScope.safeLaunch(
            block = {
                val requestBody = JSONObject()
                requestBody.put("user_id", UserManager.getUserId() ?: "")
                requestBody.put("cateid", cateid)
                requestBody.put("sex", UserManager.getSex())
                requestBody.put("type", type)
                val toRequestBody =
                    requestBody.toString()
                        .toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())

                retrofitManager.apiService.getYqxjVideoList(toRequestBody)
            },
            onSuccess = {
                it.data?.let {
                    // A response whose data is null posts nothing, so observers keep their last
                    // value.
                    videoList.postValue(it)
                }
            },
            onError = {
                Logger.t("http").e(it.message.toString())
            }
        )
    }
}
