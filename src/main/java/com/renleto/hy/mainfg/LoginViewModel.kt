package com.renleto.hy.mainfg

import androidx.lifecycle.MutableLiveData
import com.hjq.toast.Toaster
import com.orhanobut.logger.Logger
import com.renleto.common.base.BaseViewModel
import com.renleto.common.bean.GSBaseResponse
import com.renleto.common.bean.UserInfoBean
import com.renleto.common.magager.UserManager
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Log-in of the login screens: SMS code, phone + code, one-click token and WeChat code. A user the
 * server hands back is saved in [UserManager]; the screens then start the visitor session.
 */
class LoginViewModel : BaseViewModel() {

    /** Emits once the server has sent the SMS code. */
    val codeSentLiveData = MutableLiveData<Boolean>()

    /** The user of a phone log-in, null when it failed. */
    val phoneLoginLiveData = MutableLiveData<UserInfoBean?>()

    /** The user of a WeChat log-in (emits on success only). */
    val wechatLoginLiveData = MutableLiveData<UserInfoBean>()

    val sendCodeEvent get() = codeSentLiveData
    val userInfo get() = phoneLoginLiveData
    fun getUserInfoLiveData() = wechatLoginLiveData

    private fun body(vararg pairs: Pair<String, String>): RequestBody = JSONObject().apply {
        pairs.forEach { (k, v) -> put(k, v) }
    }.toString().toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())

    /** Runs a log-in request: the user goes to [onUser], a refusal's message or a failure to [onFail]. */
    private fun userRequest(
        block: suspend () -> GSBaseResponse<UserInfoBean>,
        onUser: (UserInfoBean) -> Unit,
        onFail: (String) -> Unit,
    ) {
        viewModelScope.safeLaunch({ block() }, {
            val user = it.data
            if (it.isSuccess && user != null) {
                UserManager.saveUserInfo(user)
                onUser(user)
            } else onFail(it.message ?: "登录失败")
        }, {
            Logger.t("http").e(it.message.toString())
            onFail("网络异常，请检查后重试")
        })
    }

    fun sendCode(phone: String) {
        viewModelScope.safeLaunch({ retrofitManager.getApiService().getSmsCode(body("phone" to phone)) }, {
            if (it.isSuccess) codeSentLiveData.postValue(true) else Toaster.show(it.message)
        }, { Toaster.show("网络异常，请检查后重试") })
    }

    fun sendVerifyCode(phone: String) = sendCode(phone)

    fun login(phone: String, code: String) = userRequest(
        { retrofitManager.getApiService().userPhoneLogin(body("phone" to phone, "code" to code)) },
        { phoneLoginLiveData.postValue(it) },
        { phoneLoginLiveData.postValue(null) })

    /** One-click log-in with the quick-login SDK's token and access code. */
    fun loginWithAliToken(token: String, accessToken: String, onSuccess: () -> Unit, onError: (String) -> Unit) =
        userRequest({
            retrofitManager.getApiService().wyLoginByAccessToken(body("token" to token, "access_code" to accessToken))
        }, { onSuccess() }, onError)

    fun loginWithWechatCode(code: String, onSuccess: () -> Unit, onError: (String) -> Unit) =
        userRequest({ retrofitManager.getApiService().wxlogin(body("code" to code)) }, { onSuccess() }, onError)

    fun loginByWechat(code: String, callback: () -> Unit) = loginWithWechatCode(code, {
        callback()
        wechatLoginLiveData.postValue(UserManager.getUserInfo())
    }, {
        callback()
        Toaster.show(it)
    })

    fun wxLogin(code: String) = loginByWechat(code) {}
}
