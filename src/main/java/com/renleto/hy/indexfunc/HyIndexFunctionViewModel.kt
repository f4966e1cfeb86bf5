/*
 * Fetches the function list from the API and exposes it as LiveData. getWanfalist sends an empty
 * JSON object as the body through safeLaunch. A non-null data list is posted to items, and errors
 * are only logged under the "http" tag.
 */
package com.renleto.hy.indexfunc

import androidx.lifecycle.MutableLiveData
import com.orhanobut.logger.Logger
import com.renleto.common.base.BaseViewModel
import com.renleto.common.bean.FunctionItem
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class HyIndexFunctionViewModel : BaseViewModel() {
    val items = MutableLiveData<List<FunctionItem>>()

    fun getWanfalist() {
        viewModelScope.safeLaunch(
            block = {
                val json =
                    JSONObject()
                val requestBody =
                    json.toString()
                        .toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
                retrofitManager.apiService.getWanFaFunctionData(requestBody)
            },
            onSuccess = { bean ->
                bean.data?.let { list ->
                    items.postValue(list)
                }
            },
            onError = {
                Logger.t("http").e(it.message.toString())
            }
        )
    }
}
