/*
 * Wraps the rights and notice requests for the two activities. Each call builds a JSON body with
 * the user id, runs it through safeLaunch and posts the result, or the error's message, to a
 * LiveData that the screens observe. The LiveData fields are the only state kept.
 */
package com.renleto.hy.mine.activity

import androidx.lifecycle.MutableLiveData
import com.renleto.common.base.BaseViewModel
import com.renleto.common.bean.InformationBean
import com.renleto.common.bean.RightsItem
import com.renleto.common.magager.UserManager
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Rights exchange (list, bound mobile, bind, recharge) and the notice list, for
 * [RightsExchangeActivity] and [MsgNotificationActivity].
 */
class RightsExchangeViewModel : BaseViewModel() {

    val rightsLiveData = MutableLiveData<List<RightsItem>>()
    val bindMobileLiveData = MutableLiveData<String>()

    /** The outcome of bind/recharge: success and the server's message. */
    val bindResultLiveData = MutableLiveData<Pair<Boolean, String>>()
    val rechargeResultLiveData = MutableLiveData<Pair<Boolean, String>>()
    val noticesLiveData = MutableLiveData<List<InformationBean>>()

    /**
     * Read anew from retrofitManager at each use.
     */
    private val api get() = retrofitManager.getApiService()

    fun loadRights() {
        // The two requests are independent, and either can fail alone, posting its own message.
        // The handler posts data?.list, or an empty list, without checking isSuccess itself.
        viewModelScope.safeLaunch(block = { api.getRightList(body()) }, onSuccess = {
            rightsLiveData.postValue(it.data?.list.orEmpty())
        }, onError = { onBuyErrorLiveData.postValue(it.message) })
        // An empty string is posted when the reply has no mobile.
        viewModelScope.safeLaunch(block = { api.getBindMobile(body()) }, onSuccess = {
            bindMobileLiveData.postValue(it.data?.mobile.orEmpty())
        }, onError = { onBuyErrorLiveData.postValue(it.message) })
    }

    fun bindRight(rightId: Int, mobile: String) {
        // right_id goes as a number and mobile as a string. Success posts the reply's message, ""
        // when null, and a thrown error posts false with its message, "" when none.
        viewModelScope.safeLaunch(block = { api.bindRightbyMobile(body("right_id" to rightId, "mobile" to mobile)) },
            onSuccess = { bindResultLiveData.postValue(true to it.message.orEmpty()) },
            onError = { bindResultLiveData.postValue(false to (it.message ?: "")) },
            onFinally = { _, message -> bindResultLiveData.postValue(false to message) })
    }

    fun recharge(rightId: Int) {
        // Like bindRight, but sends only right_id.
        viewModelScope.safeLaunch(block = { api.mobileRecharge(body("right_id" to rightId)) },
            onSuccess = { rechargeResultLiveData.postValue(true to it.message.orEmpty()) },
            onError = { rechargeResultLiveData.postValue(false to (it.message ?: "")) },
            onFinally = { _, message -> rechargeResultLiveData.postValue(false to message) })
    }

    fun loadNotices() {
        // Null data posts an empty list, which shows the empty text.
        viewModelScope.safeLaunch(block = { api.getNoticeList(body()) }, onSuccess = {
            noticesLiveData.postValue(it.data.orEmpty())
        }, onError = { onBuyErrorLiveData.postValue(it.message) })
    }

    /**
     * user_id comes first, then the pairs in order; values can't be null, so every key is sent.
     * bindRight(5, m) sends user_id, right_id 5 and mobile m.
     */
    private fun body(vararg pairs: Pair<String, Any>): RequestBody =
        JSONObject().put("user_id", UserManager.getUserId().orEmpty()).apply { pairs.forEach { (k, v) -> put(k, v) } }
            .toString().toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
}
