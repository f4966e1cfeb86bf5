/*
 * Runs the login flow for an activity and reports the result through a (Boolean) callback.
 * verifyLogin returns true at once when already logged in. Otherwise it binds the callback to
 * LoginFlowDispatcher, prefetches number authentication, and then either starts number-auth login
 * or opens LoginNewActivity on the WeChat or phone page. Number-auth tokens and WeChat codes are
 * exchanged through LoginViewModel. On success visitorLogin runs and finishLoginFlow ends the
 * flow; on failure the code calls checkLoginState without number auth, which opens the ordinary
 * login page.
 */
package com.renleto.hy.login

import android.content.Intent
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.gcwl.common.utlis.AppMkHelper
import com.gcwl.common.utlis.MkHelper
import com.gcwl.common.utlis.UserMKHelper
import com.hjq.toast.Toaster
import com.pelberio.lib.numberauth.AliNumberAuthManager
import com.orhanobut.logger.Logger
import com.renleto.common.ext.isLogin
import com.renleto.common.magager.UserManager
import com.renleto.hy.mainfg.LoginViewModel
import com.renleto.hy.utils.WXLoginCallback
import com.renleto.hy.utils.WxLoginHelper

/**
 * 游客登录
 *
 * @param activity 当前上下文
 * @param loginViewModel 登录逻辑
 * @param onCompleted 发起登录后的回调
 */
private fun visitorLogin(
    activity: AppCompatActivity,
    loginViewModel: LoginViewModel,
    onCompleted: () -> Unit
) {
    // 1. 提交保留配置
    loginViewModel.postRetentionConf()

    // 2. 获取 MK 参数
    val appMkHelper: MkHelper = AppMkHelper
    // cacheNum is read from AppMkHelper with UserMKHelper's key, while mkValue uses the helper's
    // own key; loginAsVisitor receives both values unchanged.
    val cacheNum  = appMkHelper.getString(UserMKHelper.cacheNumKey())
    val mkValue = appMkHelper.getString(appMkHelper.mkValueKey())
    // 3. 执行游客登录
    loginViewModel.loginAsVisitor(cacheNum, mkValue)

    // 4. 通知外层
    onCompleted.invoke()
}

/**
 * 微信登录入口：隐私协议未勾选时先打开协议页，同意后再继续微信登录
 *
 * @param activity 当前上下文
 * @param callback 登录结果回调（true=已登录，false=未登录/等待用户操作）
 */
private fun toLogin(activity: AppCompatActivity, callback: (Boolean) -> Unit) {
    // When privacy is unchecked, WeChat login is deferred: it is stored as a pending action and
    // the agreement page is opened. The callback is not called on this path.
    if (!AliNumberAuthManager.isPrivacyChecked()) {
        // 1) 记录同意协议后继续执行的动作
        AgreementFlowDispatcher.setPendingAction(activity) {
            // The flag is set before loginWithWechat, so later toLogin calls go straight to
            // WeChat.
            AliNumberAuthManager.setPrivacyChecked(true)
            loginWithWechat(activity, callback)
        }

        // 2) 跳转隐私声明页
        val intent = Intent(activity, LoginAgreementActivity::class.java)
        activity.startActivity(intent)
    } else {
        loginWithWechat(activity, callback)
    }
}

/**
 * 拉起阿里云号码认证登录
 */
private fun toAliNumberAuthLogin(activity: AppCompatActivity, callback: (Boolean) -> Unit) {
    // The listener is registered before getLoginToken, so events from the auth page reach these
    // handlers.
    AliNumberAuthManager.setAuthEventListener(object : AliNumberAuthManager.AuthEventListener {
        // Showing the number-auth page starts the WeChat entry path (or the agreement page) on the
        // UI thread.
        override fun onAuthPageShow() {
            activity.runOnUiThread {
                toLogin(activity, callback)
            }
        }

        // The auth page and callbacks are cleared first. isAliNumberAuth=false then makes
        // checkLoginState open LoginNewActivity, or report true if a login already exists.
        override fun onAuthError(errorCode: String, errorMsg: String) {
            AliNumberAuthManager.quitAuthActivity()
            AliNumberAuthManager.clearCallbacks()
            activity.runOnUiThread {
                checkLoginState(activity, false, callback)
            }
        }

        // Opens the phone page but leaves the auth page and the listener in place.
        override fun onOtherLoginClick() {
            activity.runOnUiThread {
                val intent = Intent(activity, LoginNewActivity::class.java)
                intent.putExtra(LoginNewActivity.PAGE_TYPE_KEY, LoginNewActivity.PHONE_PAGE_TYPE)
                activity.startActivity(intent)
            }
        }

        override fun onClose() {
            AliNumberAuthManager.clearCallbacks()

        }
    })
    // The failure lambda is empty, so errors reach this code only through onAuthError.
    AliNumberAuthManager.getLoginToken(
        activity,
        { token, accessToken ->
            val loginViewModel by activity.viewModels<LoginViewModel>()
            loginViewModel.loginWithAliToken(
                token,
                accessToken,
                {
                    // The safe call skips marking the visitor flag when no user info is cached.
                    UserManager.getUserInfo()?.isvisitor = 1
                    visitorLogin(activity, loginViewModel
                    ) {
                       // The flow is finished before the auth activity quits and callbacks are
                       // cleared, in the same order as the WeChat success path.
                       finishLoginFlow()
                        AliNumberAuthManager.quitAuthActivity()
                        AliNumberAuthManager.clearCallbacks()
                    }
                },
                {
                    Toaster.show(it)
                    AliNumberAuthManager.quitAuthActivity()
                    AliNumberAuthManager.clearCallbacks()
                    // Falls back to the ordinary login page after the token login fails.
                    checkLoginState(activity, false, callback)
                },
            )
        },
        { _, _ ->
        },
    )
}

/**
 * 校验登录状态
 *
 * @param callback 登录结果回调（true=已登录，false=未登录/等待用户操作）
 * 未登录时进入登录流程。
 */
fun AppCompatActivity.verifyLogin(callback: (Boolean) -> Unit = {}) {
    // Passing true makes number authentication the first option tried.
    checkLoginState(this, true, callback)
}

/**
 * The extension and this function would compile to the same JVM signature, so the JvmName keeps
 * them apart.
 */
@JvmName("verifyLoginOf")
fun verifyLogin(activity: AppCompatActivity, callback: (Boolean) -> Unit = {}) = activity.verifyLogin(callback)

private fun checkLoginState(
    activity: AppCompatActivity,
    isAliNumberAuth: Boolean,
    callback: (Boolean) -> Unit,
) {
    // When already logged in, the callback gets true and LoginFlowDispatcher is never bound.
    if (isLogin()) {
        callback(true)
        return
    }
    if (isAliNumberAuth) {
        LoginFlowDispatcher.bind(activity, callback)
        // The prefetch result chooses between number-auth login and the login page, and the choice
        // is posted to the UI thread.
        AliNumberAuthManager.prefetchForLogin { success ->
            activity.runOnUiThread {
                openLoginPage(activity, success, callback)
            }
        }
        return
    }
    openLoginPage(activity, false, callback)
}

/**
 * 打开登录页
 *
 * @param activity 当前上下文
 * @param callback 登录结果回调（true=已登录，false=未登录/等待用户操作）
 * @param isAliNumberAuthAvailable 是否走阿里号码认证
 * 号码认证可用时拉起号码认证登录，否则按微信是否可用打开对应类型的登录页。
 */
private fun openLoginPage(
    activity: AppCompatActivity,
    isAliNumberAuthAvailable: Boolean,
    callback: (Boolean) -> Unit,
) {
    val loginIntent = Intent(activity, LoginNewActivity::class.java)
    // The callback is bound here on every call, even when checkLoginState has already bound it.
    LoginFlowDispatcher.bind(activity, callback)
    if (isAliNumberAuthAvailable) {
        toAliNumberAuthLogin(activity, callback)
        return
    }
    // The default page type follows whether WeChat is installed: WECHAT_PAGE_TYPE if it is,
    // PHONE_PAGE_TYPE if not.
    if (WxLoginHelper.isWechatInstalled()) {
        loginIntent.putExtra(LoginNewActivity.PAGE_TYPE_KEY, LoginNewActivity.WECHAT_PAGE_TYPE)
    } else {
        loginIntent.putExtra(LoginNewActivity.PAGE_TYPE_KEY, LoginNewActivity.PHONE_PAGE_TYPE)
    }
    activity.startActivity(loginIntent)
}

/**
 * 微信登录
 *
 * @param activity 当前上下文
 * @param callback 登录结果回调（true=已登录，false=未登录/等待用户操作）
 *
 * 执行微信授权，成功后用授权 code 登录；失败时提示错误。
 */
private fun loginWithWechat(activity: AppCompatActivity, callback: (Boolean) -> Unit) {
    // Errors and cancellation only show a toast. The callback is not invoked and the flow stays
    // open.
    val wxCallback = object : WXLoginCallback {
        override fun onError(error: String) {
            Toast.makeText(activity, "登录失败：$error", Toast.LENGTH_SHORT).show()
        }

        override fun onSuccess(code: String) {
            Logger.d("微信授权成功")
            val loginViewModel by activity.viewModels<LoginViewModel>()
            loginViewModel.loginWithWechatCode(
                code,
                {
                    visitorLogin(activity, loginViewModel) {
                        finishLoginFlow()
                        AliNumberAuthManager.quitAuthActivity()
                        AliNumberAuthManager.clearCallbacks()
                    }
                },
                {
                    Toaster.show(it)
                    AliNumberAuthManager.quitAuthActivity()
                    AliNumberAuthManager.clearCallbacks()
                    // After a failed code login, the ordinary login page is opened.
                    checkLoginState(activity, false, callback)
                },
            )
        }
        override fun onCancel() {
            Toast.makeText(activity, "用户取消登录", Toast.LENGTH_SHORT).show()
        }
    }
    WxLoginHelper.login(wxCallback)
}

/**
 * Thin wrappers over LoginFlowDispatcher's start and finish.
 */
fun startLoginFlow() {
    LoginFlowDispatcher.start()
}

fun finishLoginFlow() {
    LoginFlowDispatcher.finish()
}
