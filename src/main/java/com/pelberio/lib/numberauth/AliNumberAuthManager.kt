/*
 * Wraps the QuickLogin SDK for one-tap phone login as a process-wide singleton. initSdk must run
 * first, because it stores the QuickLogin instance and starts a number prefetch; while that
 * instance is null, most entry points do nothing or fail with a local code. getLoginToken stores
 * the callbacks, installs the custom auth UI and prefetches again. If that prefetch succeeds, it
 * opens the auth page through onePass on the main thread. Token results flow through
 * onTokenSuccess or onErrorCode to the stored callbacks and the optional listener, and the shared
 * prefetchSuccess flag is cleared on any failure.
 */
package com.pelberio.lib.numberauth

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.netease.nis.quicklogin.QuickLogin
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener
import org.json.JSONObject
import java.lang.ref.WeakReference

object AliNumberAuthManager {

    private const val TAG = "YidunNumberAuth"

    /**
     * Codes raised by this wrapper itself, passed as strings just like SDK codes converted in
     * onErrorCode.
     */
    private const val CODE_NOT_INIT = "-1"
    private const val CODE_TOKEN_EMPTY = "-2"
    private const val CODE_PREFETCH_FAILED = "-3"

    /**
     * Default business ID used by initSdk when none is passed.
     */
    private const val APP_ID = "YOUR_YIDUN_BUSINESS_ID"

    private val mainHandler: Handler = Handler(Looper.getMainLooper())
    private var quickLogin: QuickLogin? = null
    private var activityRef: WeakReference<AppCompatActivity>? = null
    private var authEventListener: AuthEventListener? = null
    /**
     * Set by getLoginToken and replaced on each call, so only the latest caller is notified;
     * clearCallbacks drops them.
     */
    private var onSuccessCallback: ((String, String) -> Unit)? = null
    private var onFailCallback: ((String, String) -> Unit)? = null

    /**
     * True after the last prefetch succeeded; reset at the start of prefetchForLogin and on every
     * failure in onLoginFailed.
     */
    private var prefetchSuccess = false

    /**
     * Every method has an empty default, so a listener overrides only the events it needs.
     */
    interface AuthEventListener {
        fun onAuthPageShow() {}
        fun onOtherLoginClick() {}
        fun onAccessCode(code: String) {}
        fun onAuthError(errCode: String, errMsg: String) {}
        fun onClose() {}
    }

    fun setActivityRef(activity: AppCompatActivity?) {
        activityRef = activity?.let { WeakReference(it) }
    }

    fun setAuthEventListener(listener: AuthEventListener?) {
        authEventListener = listener
    }

    /**
     * Has no effect before initSdk, while quickLogin is still null.
     */
    fun setPrivacyChecked(isChecked: Boolean = true) {
        quickLogin?.setPrivacyState(isChecked)
    }

    fun isPrivacyChecked(): Boolean {
        // Comparing with true makes an uninitialised SDK report false instead of null.
        return quickLogin?.getPrivacyState() == true
    }

    /**
     * Prefetch without a callback; its only visible effect is on prefetchSuccess.
     */
    fun prefetchAfterInit() {
        quickLogin?.let { login ->
            prefetchMobileNumber(login)
        }
    }

    /**
     * Leaves quickLogin and prefetchSuccess alone, so the SDK stays initialised for later logins.
     */
    fun clearCallbacks() {
        onSuccessCallback = null
        onFailCallback = null
        authEventListener = null
        activityRef = null
    }

    /**
     * 拉起一键登录。
     *
     * 流程：
     * 1. 设置 UI 配置
     * 2. 调 prefetchMobileNumber 预取脱敏号码
     * 3. 预取成功后调 onePass 拉起授权页
     *
     * @param onSuccess 回调 token 和 accessCode
     * @param onFail 回调错误码和描述
     */
    fun getLoginToken(context: Context,onSuccess: (String, String) -> Unit={str1,str2->},
        onFail: (String, String) -> Unit={str1,str2->}) {
        // A context that is not an AppCompatActivity yields null and clears the stored reference.
        setActivityRef(context as? AppCompatActivity)
        onSuccessCallback = onSuccess
        onFailCallback = onFail

        // The callbacks are stored before this check so the not-initialised failure still reaches
        // onFail.
        val login: QuickLogin? = quickLogin
        if (login == null) {
            onLoginFailed(CODE_NOT_INIT, "易盾号码认证未初始化")
            return
        }

        // UI actions forward to the event listener; choosing another number or closing also
        // dismisses the auth page.
        login.setUnifyUiConfig(YidunCustomAuthUI.buildUiConfig(context, object : YidunCustomAuthUI.OnUiActionListener {
            override fun onOtherPhoneLogin() {
                authEventListener?.onOtherLoginClick()
                quitAuthActivity()
            }

            override fun onClose() {
                authEventListener?.onClose()
                quitAuthActivity()
            }

            override fun onLogin() {
                authEventListener?.onAuthPageShow()
            }
        }))

        // The prefetch runs on every login attempt, even after a successful prefetch in initSdk;
        // no thread is assumed for its listener, so both outcomes are moved to the main thread.
        prefetchMobileNumber(login) { prefetchSuccess ->

            if (prefetchSuccess) {
                runOnMainThread { startOnePass(login) }
            } else {
                runOnMainThread {
                     onLoginFailed(CODE_PREFETCH_FAILED, "易盾号码认证预取失败，请使用其他登录方式")
                }
            }
        }
    }

    /**
     * Requests a token without opening the auth page, with results going through the same
     * onTokenSuccess and onErrorCode path as onePass; it returns silently before initSdk.
     */
    fun getVerifyToken() {
        val login = quickLogin ?: return
        login.getToken(object : QuickLoginTokenListener {
            override fun onGetTokenSuccess(ydToken: String?, accessCode: String?) {
                 onTokenSuccess(ydToken, accessCode)
            }

            override fun onGetTokenError(ydToken: String?, code: Int, msg: String?) {
                 onErrorCode(code, msg)
            }

            override fun onExtendMsg(jsonObject: JSONObject?): Boolean {
                return false
            }

            override fun onGetMobileNumberSuccess(ydToken: String?, mobileNumber: String?) = Unit
            override fun onGetMobileNumberError(ydToken: String?, code: Int, msg: String?) = Unit
        })
    }

    fun quitAuthActivity() {
        quickLogin?.quitActivity()
    }

    private fun runOnMainThread(action: () -> Unit) {
        // Runs inline when already on the main looper, so no post is needed and ordering with the
        // caller is kept.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action()
        } else {
            mainHandler.post { action() }
        }
    }

    private fun onErrorCode(code: Int, msg: String?) {
        // A null message becomes empty; for example, code 1001 is passed on as the string "1001".
        onLoginFailed(code.toString(), msg ?: "")
    }

    private fun onLoginFailed(code: String, msg: String?) {
        // Any failure invalidates the prefetch, so isPreLoginAvailable falls back to the SDK's own
        // check.
        prefetchSuccess = false
        val m = msg ?: ""
        onFailCallback?.invoke(code, m)
        authEventListener?.onAuthError(code, m)
        "login failed, code=$code, msg=$m"
    }

    private fun onTokenSuccess(ydToken: String?, accessCode: String?) {
        val token = ydToken ?: ""
        val code = accessCode ?: ""
        // Both values are required: a token with a null accessCode becomes "" and fails with
        // CODE_TOKEN_EMPTY.
        if (token.isNullOrBlank() || code.isNullOrBlank()) {
            onLoginFailed(CODE_TOKEN_EMPTY, "易盾号码认证 token 为空")
            return
        }
        onSuccessCallback?.invoke(token, code)
        authEventListener?.onAccessCode(code)
    }

    /**
     * 初始化易盾号码认证并预取号码。
     *
     * @param application 全局 Application
     * @param businessId 易盾业务 ID
     */
    fun initSdk(application: Application, businessId: String = APP_ID) {
        YidunCustomAuthUI.init(application)
        val login = QuickLogin.getInstance(application, businessId)
        login.init(application,businessId)
        login.setPrefetchNumberTimeout(5000)
        login.setPrefetchNumberTotalTimeout(5000)
        login.setFetchNumberTimeout(5000)
        // Stored before prefetchAfterInit, which reads this field.
        quickLogin = login

        prefetchAfterInit()
    }

    /**
     * 预取脱敏手机号。
     */
    private fun prefetchMobileNumber(login: QuickLogin, callback: ((isSuccess: Boolean) -> Unit)? = null) {
        login.prefetchMobileNumber(object : QuickLoginPreMobileListener {
            override fun onGetMobileNumberSuccess(ydToken: String?, mobileNumber: String?) {
                "prefetch success, mobileNumber=$mobileNumber"
                // The flag is set before the callback, so the callback already sees
                // isPreLoginAvailable as true.
                prefetchSuccess = true
                callback?.invoke(true)
            }

            override fun onGetMobileNumberError(ydToken: String?, code: Int, msg: String?) {
                "prefetch failed, code=$code, msg=$msg"
                prefetchSuccess = false
                callback?.invoke(false)
            }

            override fun onGetTokenSuccess(ydToken: String?, accessCode: String?) = Unit
            override fun onGetTokenError(ydToken: String?, code: Int, msg: String?) = Unit
            override fun onExtendMsg(jsonObject: JSONObject?): Boolean {
                return false
            }
        })
    }

    private fun startOnePass(login: QuickLogin) {
        login.onePass(object : QuickLoginTokenListener {
            override fun onGetMobileNumberSuccess(ydToken: String?, mobileNumber: String?) = Unit
            override fun onGetMobileNumberError(ydToken: String?, code: Int, msg: String?) = Unit

            override fun onGetTokenSuccess(ydToken: String?, accessCode: String?) {
                 onTokenSuccess(ydToken, accessCode)
            }

            override fun onGetTokenError(ydToken: String?, code: Int, msg: String?) {
                 onErrorCode(code, msg)
            }

            // A cancel is handled like the UI close: the listener is notified and the auth page
            // dismissed, with no failure callback.
            override fun onCancelGetToken() {
                authEventListener?.onClose()
                quitAuthActivity()
            }

            override fun onExtendMsg(jsonObject: JSONObject?): Boolean {
                return false
            }
        })
    }

    fun isPreLoginAvailable(): Boolean {
        // The local flag answers first; otherwise the SDK's cached pre-login result decides, which
        // is false before init.
        if (prefetchSuccess) {
            return true
        }
        return quickLogin?.isPreLoginResultValid() == true
    }


    /**
     * 重新预取手机号。
     *
     * @param callback 回调预取是否成功
     */
    fun prefetchForLogin(callback: (isSuccess: Boolean) -> Unit) {
        // Cleared first so the old success is not relied on while the new prefetch runs.
        prefetchSuccess = false

        val login = quickLogin
        if (login == null) {
            // When uninitialised, the failure is reported synchronously to the caller.
            callback(false)
            return
        }
        prefetchMobileNumber(login, callback)
    }
}
