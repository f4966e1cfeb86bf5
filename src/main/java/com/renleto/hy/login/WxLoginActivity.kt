/*
 * Runs a WeChat-based sign-in screen that starts the WeChat login as soon as the view is set up
 * and again from the login button. A WeChat code goes to the view model's wxLogin, a user-info
 * result then triggers loginAsVisitor with keys read from the helpers, and the visitor-login
 * result closes the screen. Login from the button is gated by the agreement checkbox state in
 * agreed. The agreement text gets two clickable spans that open the user agreement and privacy
 * policy pages.
 */
package com.renleto.hy.login

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.gcwl.common.utlis.AppMkHelper
import com.gcwl.common.utlis.MkHelper
import com.gcwl.common.utlis.UserMKHelper
import com.hjq.toast.Toaster
import com.jeremyliao.liveeventbus.LiveEventBus
import com.orhanobut.logger.Logger
import com.renleto.common.Constants
import com.renleto.common.base.BaseActivity
import com.renleto.common.event.MainEvent
import com.renleto.common.ext.setOnSafeClick
import com.renleto.hy.R
import com.renleto.hy.databinding.ActivityWxLoginBinding
import com.renleto.hy.mainfg.LoginViewModel
import com.renleto.hy.ui.dialog.LoginTipsDialog
import com.renleto.hy.ui.dialog.PrivacyPolicyDialogCallback
import com.renleto.hy.utils.WXLoginCallback
import com.renleto.hy.utils.WxLoginHelper
import com.renleto.hy.webview.ClientWebActivity

class WxLoginActivity : BaseActivity<ActivityWxLoginBinding, LoginViewModel>() {
    /**
     * Checkbox state. Toggled by the select icon or set true when the tips dialog is accepted, and
     * always mirrored by updateSelectIcon.
     */
    var agreed = false
    /**
     * Read from the "isPay" intent extra, defaulting to false. It decides whether the user-info
     * result posts a pay event instead of hiding the progress dialog.
     */
    var payMode = false

    override fun getViewModelClass(): Class<LoginViewModel> = LoginViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        // Login starts here regardless of agreed. Only the login button checks the agreement.
        startWxLogin()
        payMode = intent.getBooleanExtra("isPay", false)
        setupPrivacyLinks()

        mBinding.imBack.setOnSafeClick { onBackClicked() }
        mBinding.imSelect.setOnSafeClick { onAgreeToggled() }
        mBinding.tvOpen.setOnSafeClick { onOpenLoginClicked() }
        mBinding.llLogin.setOnSafeClick { onLoginClicked() }
    }

    override fun observeViewModel() {
        // This is the second step of the chain that begins with viewModel.wxLogin in startWxLogin.
        viewModel.getUserInfoLiveData().observe(this) {
            if (payMode) {
                LiveEventBus.get("pay_event", MainEvent::class.java).post(MainEvent.PayEvent(payMode))
            } else {
                hideDialog()
            }
            val helper: MkHelper = AppMkHelper.instance
            // Chains straight into the visitor login. The screen stays open until
            // visitorLoginLiveData emits.
            viewModel.loginAsVisitor(
                helper.decodeString(UserMKHelper.instance.userKey()),
                helper.decodeString(helper.appKey())
            )
            Toaster.show("登录成功")
        }

        // Any emission closes the screen, whatever value it carries.
        viewModel.visitorLoginLiveData.observe(this) {
            finish()
        }
    }

    private fun onBackClicked() {
        finish()
    }

    private fun onAgreeToggled() {
        agreed = !agreed
        updateSelectIcon()
    }

    private fun onOpenLoginClicked() {
        // Opens the alternate LoginActivity without finishing this one.
        startActivity(Intent(this@WxLoginActivity, LoginActivity::class.java))
    }

    private fun onLoginClicked() {
        if (agreed) {
            startWxLogin()
        } else {
            // Without agreement, the dialog's confirm path accepts the terms, updates the icon and
            // logs in. Cancel leaves agreed false and does nothing else.
            LoginTipsDialog.show(this, object : PrivacyPolicyDialogCallback {
                override fun onStart() {
                    agreed = true
                    updateSelectIcon()
                    startWxLogin()
                }

                override fun onCancel() = Unit
            })
        }
    }

    fun setupPrivacyLinks() {
        val text = mBinding.tvAgreement.getText()
        val spannable = SpannableString(text)
        // Both titles are looked up in the laid-out text at runtime, so the span positions follow
        // whatever wording the layout provides.
        val userStart = text.indexOf("《用户协议》")
        val privacyStart = text.indexOf("《隐私政策》")

        val userClickable = object : ClickableSpan() {
            override fun onClick(widget: View) {
                ClientWebActivity.start(
                    this@WxLoginActivity,
                    Constants.instance.userAgreementUrl,
                    "用户协议"
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                // The super call applies the default link styling first. The two lines after it
                // then replace the colour and drop the underline.
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(
                    this@WxLoginActivity,
                    R.color.app_text_color
                )
                ds.isUnderlineText = false
            }
        }

        val privacyClickable = object : ClickableSpan() {
            override fun onClick(widget: View) {
                ClientWebActivity.start(
                    this@WxLoginActivity,
                    Constants.instance.privacyPolicyUrl,
                    "隐私政策"
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(
                    this@WxLoginActivity,
                    R.color.app_text_color
                )
                ds.isUnderlineText = false
            }
        }

        // Each link covers the six characters of its bracketed title
        spannable.setSpan(
            userClickable,
            userStart,
            userStart + 6,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // With EXCLUSIVE_EXCLUSIVE, text inserted at either edge of a title is not added to the
        // link.
        spannable.setSpan(
            privacyClickable,
            privacyStart,
            privacyStart + 6,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        mBinding.tvAgreement.setText(spannable)
        // A ClickableSpan's onClick only fires when the TextView has a movement method such as
        // LinkMovementMethod.
        mBinding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance())
        // A transparent highlight keeps a tapped link from showing a coloured background.
        mBinding.tvAgreement.setHighlightColor(0)
    }

    fun updateSelectIcon() {
        mBinding.imSelect.setImageResource(if (agreed) R.mipmap.icon_select else R.mipmap.icon_unselect)
    }

    fun startWxLogin() {
        WxLoginHelper.login(object : WXLoginCallback {
            override fun onSuccess(code: String) {
                Logger.d("微信登录成功 code=$code")
                // The progress dialog shown here is hidden in the user-info observer only when
                // payMode is false.
                showDialog()
                viewModel.wxLogin(code)
            }

            override fun onCancel() {
                Toast.makeText(this@WxLoginActivity, "用户取消登录", Toast.LENGTH_SHORT).show()
                // Both cancel and error close the screen after the toast, so a failed WeChat login
                // never leaves the user here.
                finish()
            }

            override fun onError(error: String) {
                Toast.makeText(this@WxLoginActivity, "登录失败：$error", Toast.LENGTH_SHORT).show()
                finish()
            }
        })
    }
}
