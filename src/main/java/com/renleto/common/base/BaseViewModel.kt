package com.renleto.common.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope as androidxViewModelScope
import com.orhanobut.logger.Logger
import com.renleto.common.bean.GSBaseResponse
import com.renleto.common.bean.UserInfoBean
import com.renleto.common.magager.UserManager
import com.renleto.common.network.RetrofitManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

open class BaseViewModel : ViewModel() {

    /** androidx's scope of this view model, as a member so that subclasses need no import. */
    val viewModelScope: CoroutineScope get() = androidxViewModelScope

    val retrofitManager: RetrofitManager get() = RetrofitManager.getInstance()

    /** The user of the last visitor login. */
    val visitorLoginLiveData = MutableLiveData<UserInfoBean?>()

    /**
     * Runs [block] in this scope; its response goes to [onSuccess], a failure (other than
     * cancellation) to [onError].
     */
    fun <T> CoroutineScope.safeLaunch(
        block: suspend CoroutineScope.() -> GSBaseResponse<T>,
        onSuccess: (GSBaseResponse<T>) -> Unit,
        onError: (Throwable) -> Unit,
    ): Job = launch {
        val response = try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            onError(e)
            return@launch
        }
        onSuccess(response)
    }

    /** Starts a visitor session with the two stored keys and saves the user it returns. */
    fun loginAsVisitor(userKey: String, appKey: String) {
        viewModelScope.safeLaunch({
            val body = JSONObject().put("user_key", userKey).put("app_key", appKey).toString()
            retrofitManager.getApiService()
                .visitorLogin(body.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull()))
        }, {
            it.data?.let { user ->
                UserManager.saveUserInfo(user)
                visitorLoginLiveData.postValue(user)
            }
        }, { Logger.e("http", it.message.toString()) })
    }
}
