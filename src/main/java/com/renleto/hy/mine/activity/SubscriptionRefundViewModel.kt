/*
 * Each public method starts one request in viewModelScope and reports through LiveData. The two
 * subscription loads fill aliSignInfo and cardSignInfo, cancelSign posts cancelled on success,
 * loadLastOrder fills lastOrder, and applyRefund only shows the server's message. Every request
 * body is JSON built by body, carrying the user id as uid; the error lambdas only log under the
 * http tag.
 */
package com.renleto.hy.mine.activity

import androidx.lifecycle.MutableLiveData
import com.hjq.toast.Toaster
import com.orhanobut.logger.Logger
import com.renleto.common.base.BaseViewModel
import com.renleto.common.bean.OrderData
import com.renleto.common.bean.SignInfo
import com.renleto.common.magager.UserManager
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Data of the subscription page: the user's Alipay and card subscriptions and their cancelling, the
 * last paid order and a refund request for it.
 */
class SubscriptionRefundViewModel : BaseViewModel() {

    /**
     * Null when the reply has no data; the page treats null and signId 0 alike as no subscription.
     */
    val aliSignInfo = MutableLiveData<SignInfo?>()
    val cardSignInfo = MutableLiveData<SignInfo?>()

    /** A cancelled subscription: true for Alipay, false for the card one. */
    val cancelled = MutableLiveData<Boolean>()
    val lastOrder = MutableLiveData<OrderData?>()

    /**
     * uid goes in first, so a pair keyed uid would replace it; a missing user id is sent as "".
     * E.g. body("signId" to 5) gives {"uid":…,"signId":5}.
     */
    private fun body(vararg pairs: Pair<String, Any?>): RequestBody {
        val obj = JSONObject().put("uid", UserManager.getUserId().orEmpty())
        pairs.forEach { (k, v) -> obj.put(k, v) }
        return obj.toString().toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
    }

    fun loadSignInfo() {
        val api = retrofitManager.getApiService()
        // The two requests are independent; if one fails, the other's LiveData is still posted.
        viewModelScope.safeLaunch({ api.getAlipaySignInfo(body()) }, { aliSignInfo.postValue(it.data) },
            { Logger.t("http").e(it.message.toString()) })
        viewModelScope.safeLaunch({ api.getBaofuSignInfo(body()) }, { cardSignInfo.postValue(it.data) },
            { Logger.t("http").e(it.message.toString()) })
    }

    fun cancelSign(ali: Boolean, signId: Int) {
        viewModelScope.safeLaunch({
            val api = retrofitManager.getApiService()
            if (ali) api.cancelAlipaySign(body("signId" to signId)) else api.cancelBaofuSign(body("signId" to signId))
        }, {
            // On refusal only a toast shows and nothing is posted, so the page keeps showing the
            // subscription.
            if (it.isSuccess) cancelled.postValue(ali) else Toaster.show(it.message)
        }, { Logger.t("http").e(it.message.toString()) })
    }

    fun loadLastOrder() {
        viewModelScope.safeLaunch({
            retrofitManager.getApiService().getLastSuccessOrder(body())
        }, { lastOrder.postValue(it.data) }, { Logger.t("http").e(it.message.toString()) })
    }

    fun applyRefund(orderNum: String) {
        viewModelScope.safeLaunch({
            // The server's message is shown whatever the outcome; lastOrder is not reloaded.
            retrofitManager.getApiService().applyRefundApply(body("order_num" to orderNum))
        }, { Toaster.show(it.message) }, { Logger.t("http").e(it.message.toString()) })
    }
}
