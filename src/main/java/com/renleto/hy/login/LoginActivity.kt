/*
 * Runs a phone-number and SMS-code login screen: the user enters an 11-character phone number,
 * requests a code, enters a 4-character code and logs in, and either the agreement checkbox or a
 * tips dialog must approve the login call. Clicks call into LoginViewModel, and the screen reacts
 * only to its LiveData. A code-sent event starts the 60-second resend countdown. A user-info
 * result either shows an error popup or goes on to the retention config and visitor login, and the
 * visitor-login result closes the page. The countdown timer is owned here and cancelled on
 * destroy.
 */
package com.renleto.hy.login

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.gcwl.common.utlis.AppMkHelper
import com.gcwl.common.utlis.UserMKHelper
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import com.renleto.common.Constants
import com.renleto.common.base.BaseActivity
import com.renleto.common.ext.setOnClick
import com.renleto.hy.R
import com.renleto.hy.databinding.ActivityHyLoginBinding
import com.renleto.hy.mainfg.LoginViewModel
import com.renleto.hy.ui.dialog.LoginTipsDialog
import com.renleto.hy.ui.dialog.PrivacyPolicyDialogCallback
import com.renleto.hy.utils.ClickUtils
import com.renleto.hy.utils.dp
import com.renleto.hy.webview.ClientWebActivity

class LoginActivity : BaseActivity<ActivityHyLoginBinding, LoginViewModel>() {

    /**
     * Checkbox state toggled by ivSelect; it starts false for each new activity instance, so the
     * box begins unchecked.
     */
    private var isAgreed = false
    /**
     * Kept so that a new countdown and onDestroy can cancel the timer that is running.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * True from startCountDown until the timer's onFinish.
     */
    private var isCounting = false


    override fun getViewModelClass(): Class<LoginViewModel> {
        return LoginViewModel::class.java
    }

    /**
     * Turns the two bracketed titles inside privacyText into tappable links that open the matching
     * web page. Precondition: the layout text must contain both 《用户协议》 and 《隐私政策》, because indexOf
     * returns -1 for a missing title and setSpan rejects a negative start.
     */
    private fun setupAgreementText() {
        val fullText = mBinding.privacyText.text
        val spannableString = SpannableString(fullText)

        val userAgreementStart = fullText.indexOf("《用户协议》")
        val privacyPolicyStart = fullText.indexOf("《隐私政策》")

        // 用户协议点击事件
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                ClientWebActivity.start(this@LoginActivity, Constants.userAgreementUrl, "用户协议")
            }

            // super applies the paint's default link colour and underline, and both are then
            // overridden so the link uses app_text_color.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(this@LoginActivity, R.color.app_text_color)
                ds.isUnderlineText = false // 去掉下划线
            }
        }

        // The 6 is the title's length with both brackets (《, four characters, 》), so the span
        // covers exactly the bracketed title; for example, a start of 7 gives the span [7, 13).
        spannableString.setSpan(
            clickableSpan,
            userAgreementStart,
            userAgreementStart + 6,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 隐私政策点击事件
        val privacySpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                ClientWebActivity.start(this@LoginActivity, Constants.privacyPolicyUrl, "隐私政策")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(this@LoginActivity, R.color.app_text_color)
                ds.isUnderlineText = false // 去掉下划线
            }
        }

        spannableString.setSpan(
            privacySpan,
            privacyPolicyStart,
            privacyPolicyStart + 6,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        mBinding.privacyText.text = spannableString
        // Without LinkMovementMethod the TextView does not pass taps on to the ClickableSpans.
        mBinding.privacyText.movementMethod = LinkMovementMethod.getInstance()
        mBinding.privacyText.highlightColor = Color.TRANSPARENT // 点击时不显示背景色
    }

    /**
     * Disables the send-code button and counts down from 60 s, rewriting the label each second. It
     * is called from the sendCodeEvent observer, not from the click itself.
     */
    private fun startCountDown() {
        isCounting = true
        mBinding.tvSendCode.isEnabled = false
        // Any earlier timer is cancelled so that two timers never write to the same label.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division drops the remainder, so the label shows whole seconds rounded
                // down; for example, 59,998 ms left shows 59s.
                val seconds = millisUntilFinished / 1000
                mBinding.tvSendCode.text = "${seconds}s后重新发送"
            }

            override fun onFinish() {
                isCounting = false
                mBinding.tvSendCode.text = "发送验证码"
                // The button is re-enabled; the click listener checks the phone length.
                mBinding.tvSendCode.isEnabled = true
            }
        }.start()
    }

    /**
     * Wires the close, send-code, checkbox and login clicks; what those requests produce reaches
     * the screen only through observeViewModel.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setupAgreementText()

        // 关闭按钮（只退出当前页）
        mBinding.ivClose.setOnClick {
            finish() // 只退出当前登录页
        }


        ClickUtils.expandClickArea(mBinding.tvSendCode, 40.dp, 40.dp, 40.dp, 40.dp)

        // "发送短信" Button click listener
        mBinding.tvSendCode.setOnClick {
            val phone = mBinding.phoneNumEdit.text.toString()
            // Only an exact length of 11 passes; any other length, including an empty field, shows
            // the prompt toast.
            if (phone.length == 11) {
                viewModel.sendVerifyCode(phone)
            } else {
                Toaster.show("请输入手机号")
            }
        }


        ClickUtils.expandClickArea(mBinding.ivSelect, 40.dp, 40.dp, 40.dp, 40.dp)

        // 隐私政策协议选择框
        mBinding.ivSelect.setOnClick {
            isAgreed = !isAgreed
            updateSelectIcon()
        }

        // Login button click listener
        mBinding.tvLogin.setOnClick {
            val phone = mBinding.phoneNumEdit.text.toString()
            val code = mBinding.verifyCodeEdit.text.toString()

            // Both checks look only at length: 11 characters for the phone and 4 for the code. A
            // 10-digit phone or a 5-digit code falls through to the incomplete-info toast.
            if (phone.length == 11 && code.length == 4) {
                // The call is wrapped in a lambda so the same login can run either at once or from
                // the tips dialog's confirm callback.
                val loginAction = {
                    viewModel.login(phone, code)
                }

                if (isAgreed) {
                    loginAction.invoke()
                } else {
                    // Confirming in LoginTipsDialog runs the login but leaves isAgreed false and
                    // the checkbox icon unchanged; cancelling does nothing.
                    LoginTipsDialog.show(this, object : PrivacyPolicyDialogCallback {
                        override fun onCancel() {
                        }

                        override fun onStart() {
                            loginAction.invoke()
                        }
                    })
                }
            } else {
                Toaster.show("请完善登录信息")
            }
        }
    }

    override fun observeViewModel() {
        viewModel.sendCodeEvent.observe(this) {
            startCountDown()
        }
        // A null user info shows LoginErrPop. Any non-null value posts the retention config and
        // starts visitor login with the two strings stored in AppMkHelper under the user key and
        // the device key.
        viewModel.userInfo.observe(this) {
            if (it == null) {
                LoginErrPop.show(this)
            } else {
                viewModel.postRetentionConf()
                viewModel.loginAsVisitor(
                    AppMkHelper.helper.getString(UserMKHelper.helper.getUserKey()),
                    AppMkHelper.helper.getString(AppMkHelper.helper.getDeviceKey())
                )
            }
        }
        // Any emission here closes the page, whatever its value, so the visitor-login result ends
        // the flow, not the user-info result.
        viewModel.visitorLoginLiveData.observe(this) {
            exitPage()
        }

    }

    override fun onResume() {
        super.onResume()
        // statusBarDarkFont(false) keeps light status-bar icons over the transparent bar, and the
        // setup is reapplied on every resume.
        ImmersionBar.with(this@LoginActivity).transparentStatusBar().statusBarDarkFont(false).init()
    }

    override fun onDestroy() {
        // The timer is cancelled before super.onDestroy so that no later onTick or onFinish writes
        // to tvSendCode.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    private fun exitPage() {
        finish()
    }

    private fun updateSelectIcon() {
        // The icon follows isAgreed alone, so this must run after every change to isAgreed.
        mBinding.ivSelect.setImageResource(if (isAgreed) R.mipmap.hy_icon_select else R.mipmap.hy_icon_unselect)
    }
}
