package com.renleto.common.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope as androidxViewModelScope
import com.orhanobut.logger.Logger
import com.renleto.common.bean.GSBaseResponse
import com.renleto.common.bean.PopupConfig
import com.renleto.common.bean.RetentionConfBean
import com.renleto.common.bean.UserInfoBean
import com.renleto.common.magager.UserManager
import com.renleto.common.network.RetrofitManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

open class BaseViewModel : ViewModel() {

    /** androidx's scope of this view model, as a member so that subclasses need no import. */
    val viewModelScope: CoroutineScope get() = androidxViewModelScope

    val retrofitManager: RetrofitManager get() = RetrofitManager.getInstance()

    /** The user of the last visitor login. */
    val visitorLoginLiveData = MutableLiveData<UserInfoBean?>()

    /** The user's state from getretentionConf (profile, VIP, card sign); set only with data. */
    @get:JvmName("retentionLiveData")
    val retentionLiveData = MutableLiveData<GSBaseResponse<RetentionConfBean>?>()

    fun getRetentionLiveData() = retentionLiveData

    /** The reply of a successful logout. */
    val logoutResData = MutableLiveData<GSBaseResponse<Any?>>()

    /** A purchase or generation that failed for want of rights/coins; the value is the message. */
    @get:JvmName("onBuyErrorLiveData")
    val onBuyErrorLiveData = MutableLiveData<String>()

    fun getOnBuyErrorLiveData() = onBuyErrorLiveData

    /**
     * Runs [block] in this scope; its response goes to [onSuccess], a failure (other than
     * cancellation) to [onError]. When [onFinally] is given, a response whose status is not a
     * success goes to it (status, message) instead of [onSuccess].
     */
    fun <T> CoroutineScope.safeLaunch(
        block: suspend CoroutineScope.() -> GSBaseResponse<T>,
        onSuccess: (GSBaseResponse<T>) -> Unit,
        onError: (Throwable) -> Unit,
        onFinally: ((Int, String) -> Unit)? = null,
    ): Job = launch {
        val response = try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            onError(e)
            return@launch
        }
        if (onFinally != null && !response.isSuccess) onFinally(response.status, response.message)
        else onSuccess(response)
    }

    /** Starts a visitor session with the two stored keys and saves the user it returns. */
    fun loginAsVisitor(userKey: String, appKey: String) {
        viewModelScope.safeLaunch({
            retrofitManager.getApiService().visitorLogin(jsonBody("user_key" to userKey, "app_key" to appKey))
        }, {
            it.data?.let { user ->
                UserManager.saveUserInfo(user)
                visitorLoginLiveData.postValue(user)
            }
        }, { Logger.t("http").e(it.message.toString()) })
    }

    /** Asks the user's current state for [retentionLiveData]. */
    fun postRetentionConf() {
        viewModelScope.safeLaunch({
            retrofitManager.getApiService().getretentionConf(jsonBody("user_id" to UserManager.getUserId().orEmpty()))
        }, {
            if (it.isSuccess && it.data != null) retentionLiveData.postValue(it)
        }, { Logger.t("http").e(it.message.toString()) })
    }

    /** The marketing popups configured for the page [pageType] (a PopupPageType's type). */
    fun getPopupConfig(pageType: Int, callback: (List<PopupConfig>) -> Unit) {
        viewModelScope.safeLaunch({
            retrofitManager.getApiService().getMarketingPopupConfigs(pageType, UserManager.getUserId().orEmpty())
        }, {
            callback(it.data.orEmpty())
        }, { Logger.t("http").e(it.message.toString()) })
    }

    /** Logs the user out at the server, forgets the user here and posts [logoutResData]. */
    fun logout() {
        viewModelScope.safeLaunch({
            retrofitManager.getApiService().logout(jsonBody("user_id" to UserManager.getUserId().orEmpty()))
        }, {
            if (it.isSuccess) {
                UserManager.logout()
                logoutResData.postValue(it)
            }
        }, { Logger.t("http").e(it.message.toString()) })
    }

    /** Records a result the user made ([url]) with its kind [type] and [source]. */
    fun saveUserData(url: String?, type: String, source: String) {
        viewModelScope.safeLaunch({
            retrofitManager.getApiService().saveUserData(
                jsonBody("user_id" to UserManager.getUserId().orEmpty(), "url" to url.orEmpty(), "type" to type, "source" to source)
            )
        }, {}, { Logger.t("http").e(it.message.toString()) })
    }

    private fun jsonBody(vararg pairs: Pair<String, Any>): RequestBody =
        JSONObject().apply { pairs.forEach { (k, v) -> put(k, v) } }.toString()
            .toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
}
