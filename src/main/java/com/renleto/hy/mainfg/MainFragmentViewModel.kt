/*
 * Requests a category's video list and publishes it through LiveData. getVideoList builds a JSON
 * body from the stored user id, the user's sex and the category. It posts the body through the
 * shared API service inside safeLaunch. On success only a non-null data payload reaches
 * videoListData; errors are logged only.
 */
package com.renleto.hy.mainfg

import androidx.lifecycle.MutableLiveData
import com.orhanobut.logger.Logger
import com.renleto.common.base.BaseViewModel
import com.renleto.common.bean.VideoListBean
import com.renleto.common.magager.UserManager
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class MainFragmentViewModel : BaseViewModel() {
    val videoListData = MutableLiveData<VideoListBean>()

    fun getVideoList(cateid: String) {
        viewModelScope.safeLaunch(block = {
            val json = JSONObject().apply {
                // A missing user id is sent as an empty string rather than left out.
                put("user_id", UserManager.getUserId() ?: "")
                put("cateid", cateid)
                put("sex", UserManager.getSex())
            }
            json.toString()
                .toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
                .let { body ->
                    retrofitManager.apiService.getYqxjVideoList(body)
                }
        }, onSuccess = {
            it.data?.let {
                videoListData.postValue(it)
            }
        }, onError = {
            Logger.t("http").e(it.message.toString())
        })
    }
}
