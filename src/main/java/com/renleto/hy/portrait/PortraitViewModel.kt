/*
 * Asks the backend for the list of play options for the signed-in user and publishes it to the
 * screen. The request is a JSON POST containing only user_id. A reply with a non-null data field
 * is posted to wanFaListLiveData, and a failure is only logged under the "http" tag.
 */
package com.renleto.hy.portrait

import androidx.lifecycle.MutableLiveData
import com.orhanobut.logger.Logger
import com.renleto.common.base.BaseViewModel
import com.renleto.common.bean.ListOfWaysToPlayBean
import com.renleto.common.magager.UserManager
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class PortraitViewModel : BaseViewModel() {

    val wanFaListLiveData: MutableLiveData<List<ListOfWaysToPlayBean>> = MutableLiveData()

    fun getWanFaList() {
        viewModelScope.safeLaunch({
            val params = JSONObject().apply {
                // A missing user id is sent as an empty string, so the user_id key is always in
                // the body.
                put("user_id", UserManager.getUserId() ?: "")
            }
            val requestBody = params.toString().toRequestBody(
                "application/json;charset=UTF-8".toMediaTypeOrNull()
            )
            retrofitManager.getApiService().getWanfalist(requestBody)
        }, { data ->
            data.data?.let { lists ->
                wanFaListLiveData.postValue(lists)
            }
        }, {
            // The LiveData is not touched on failure, so observers keep whatever list they last
            // received.
            Logger.t("http").e(it.message.toString())
        })
    }
}
