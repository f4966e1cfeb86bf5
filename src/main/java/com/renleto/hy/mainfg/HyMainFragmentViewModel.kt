/*
 * Fetches the home screen's banner, showcase, category item lists and home config over the
 * network, and publishes each result to its own LiveData for the UI to observe. Each public method
 * starts a coroutine on viewModelScope through safeLaunch, where a null response data posts
 * nothing and errors are only logged. The banner and showcase results are compared against the
 * last value this instance posted and skipped when equal; the other three post every non-null
 * result. Each call is independent, so callers may invoke them in any order or repeatedly.
 */
package com.renleto.hy.mainfg

import androidx.lifecycle.MutableLiveData
import com.orhanobut.logger.Logger
import com.renleto.common.base.BaseViewModel
import com.renleto.common.bean.CherryPickBean
import com.renleto.common.bean.DarkBannerBean
import com.renleto.common.bean.HomeFunctionBean
import com.renleto.common.bean.Item0
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class HyMainFragmentViewModel : BaseViewModel() {

    val bannerLiveData = MutableLiveData<DarkBannerBean>()
    /**
     * The Boolean is true when the showcase total is larger than the pageCount * pageSize items
     * one request covers.
     */
    val cherryPickLiveData = MutableLiveData<Pair<CherryPickBean, Boolean>>()
    val homeFunctionLiveData = MutableLiveData<HomeFunctionBean>()
    val magicVideoLiveData = MutableLiveData<List<Item0>>()
    val portraysLiveData = MutableLiveData<List<Item0>>()

    /**
     * Holds the last posted values so that repeat fetches returning equal data (by equals) do not
     * re-notify observers.
     */
    private var lastBanner: DarkBannerBean? = null
    private var lastCherryPickState: Pair<CherryPickBean, Boolean>? = null

    /** The one page of showcase cases asked for (page 1 of 100). */
    private val pageCount = 1
    private val pageSize = 100


    fun getBannerConfig() {
        viewModelScope.safeLaunch(
            block = {
                retrofitManager.getApiService().getHomeBanner()
            },
            onSuccess = { response ->
                response.data?.let {
                    // postValue hands the value to the main thread, so observers receive it there
                    // even though this runs in a coroutine.
                    if (it != lastBanner) {
                        lastBanner = it
                        bannerLiveData.postValue(it)
                    }
                }
            },
            onError = { throwable ->
                Logger.t("http").e("${throwable.message}")
            }
        )
    }

    fun getCherryPick(isFirst: Boolean) {
        viewModelScope.safeLaunch(
            block = {
                retrofitManager.getApiService().showcaseCases(1, 1, 100)
            },
            onSuccess = { response ->
                response.data?.let {
                    // true when the total exceeds what the current pages cover
                    val part = it.total > (pageCount * pageSize)
                    val newState = Pair(it, part)
                    // Pair equality compares both the bean and the flag, so a changed flag alone
                    // is enough to post again.
                    if (newState != lastCherryPickState) {
                        lastCherryPickState = newState
                        cherryPickLiveData.postValue(newState)
                    }
                }
            },
            onError = { throwable ->
                Logger.t("http").e("${throwable.message}")
            }
        )
    }

    fun getPortraysList() {
        viewModelScope.safeLaunch(
            block = {
                val map = JSONObject()
                map.put("cateid", 3)
                val jsonRequestBody = map.toString()
                    .toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
                retrofitManager.getApiService().getYqxjItems(jsonRequestBody)
            },
            onSuccess = { response ->
                response.data?.let {
                    // Unlike the banner, no last-value check is made, so every successful fetch
                    // notifies observers.
                    portraysLiveData.postValue(it)
                }
            },
            onError = { throwable ->
                Logger.t("http").e("${throwable.message}")
            }
        )
    }

    fun getMagicVideoList() {
        viewModelScope.safeLaunch(
            block = {
                val map = JSONObject()
                map.put("cateid", 9)
                val jsonRequestBody = map.toString()
                    .toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
                retrofitManager.getApiService().getYqxjItems(jsonRequestBody)
            },
            onSuccess = { response ->
                response.data?.let {
                    magicVideoLiveData.postValue(it)
                }
            },
            onError = { throwable ->
                Logger.t("http").e("${throwable.message}")
            }
        )
    }


    fun getHomeConfig() {
        viewModelScope.safeLaunch(
            block = {
                val map = JSONObject()
                val jsonRequestBody = map.toString()
                    .toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
                retrofitManager.getApiService().getHomeConfig(jsonRequestBody)
            },
            onSuccess = { response ->
                response.data?.let {
                    homeFunctionLiveData.postValue(it)
                }
            },
            onError = { throwable ->
                Logger.t("http").e("${throwable.message}")
            }
        )
    }
}
