/*
 * Fetches the image list for one category from the backend and exposes it through LiveData. A
 * caller invokes getCategoryImageList and observes the holder from getCategoryTabLiveData. Each
 * successful response with non-null data posts a new value, and failures are only logged.
 */
package com.renleto.hy.muse

import androidx.lifecycle.MutableLiveData
import com.orhanobut.logger.Logger
import com.renleto.common.base.BaseViewModel
import com.renleto.common.bean.CategoryTab
import com.renleto.common.magager.UserManager
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class MuseItemViewModel : BaseViewModel() {

    private val categoryTab = MutableLiveData<CategoryTab>()

    fun getCategoryImageList(category: String) {
        viewModelScope.safeLaunch(
            block = {
                val json = JSONObject().apply {
                    // A missing user id is sent as an empty string, so the user_id key is always
                    // present in the body.
                    put("user_id", UserManager.userId() ?: "")
                    // Only the first page of at most 100 items is requested, and no later pages
                    // are fetched.
                    put("size", 100)
                    put("page", 1)
                    put("category", category)
                }
                val body = json.toString().toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
                retrofitManager.apiService.getVolcImageList(body)
            },
            onSuccess = { bean ->
                bean.data?.let { categoryTab.postValue(it) }
            },
            onError = {
                Logger.t("http").e(it.message.toString())
            }
        )
    }

    fun getCategoryTabLiveData() = categoryTab
}
