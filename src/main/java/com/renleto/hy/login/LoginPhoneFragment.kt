/*
 * Runs the phone-number and SMS-code login screen. Tapping send asks LoginViewModel for a code,
 * and each codeSentLiveData emission starts a 60-second countdown that locks the send button.
 * Login needs an 11-character phone, a 4-character code and the agreement box ticked; if the box
 * is unticked, LoginAgreementDialog's callback ticks it and continues. A non-null
 * phoneLoginLiveData result calls postRetentionConf and then loginAsVisitor with the stored visit
 * id and photo URL. visitorLoginLiveData then closes the flow through
 * LoginNewActivity.finishLogin, while a null phone result shows LoginErrPop.
 */
package com.renleto.hy.login

import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.gcwl.common.utlis.AppMkHelper
import com.gcwl.common.utlis.UserMKHelper
import com.hjq.toast.Toaster
import com.renleto.common.Constants
import com.renleto.common.base.BaseActivity
import com.renleto.common.base.BaseFragment
import com.renleto.common.ext.setOnClick
import com.renleto.hy.R
import com.renleto.hy.databinding.FragmentLoginPhoneBinding
import com.renleto.hy.mainfg.LoginViewModel
import com.renleto.hy.utils.ClickUtils
import com.renleto.hy.utils.dp
import com.renleto.hy.webview.ClientWebActivity

class LoginPhoneFragment : BaseFragment<FragmentLoginPhoneBinding, LoginViewModel>() {

    /**
     * Holds the running countdown so a restart or onDestroyView can cancel it.
     */
    private var timer: CountDownTimer? = null
    /**
     * True from the start of a countdown until its onFinish.
     */
    private var isCodeSending = false

    /**
     * Agreement checkbox state, shown by selectState; it starts false, so the first login tap
     * opens the agreement dialog.
     */
    var select = false

    override fun clickListener() {
        // Grows the tap area by 40dp on each side of the close icon.
        ClickUtils.expandTouchArea(mBinding.imgClose, 40.dp, 40.dp, 40.dp, 40.dp)
        mBinding.imgClose.setOnClick {
            activity?.finish()
        }

        ClickUtils.expandTouchArea(mBinding.tvSendCode, 40.dp, 40.dp, 40.dp, 40.dp)
        mBinding.tvSendCode.setOnClick {
            val phone = mBinding.phoneEdit.text.toString()
            // Only the character count is checked, not whether the characters are digits; a
            // 10-character entry gets the toast instead of a request.
            if (phone.length == 11) {
                viewModel.sendCode(phone)
            } else {
                Toaster.show("请输入手机号")
            }
        }

        ClickUtils.expandTouchArea(mBinding.ivSelect, 40.dp, 40.dp, 40.dp, 40.dp)
        mBinding.ivSelect.setOnClick {
            select = !select
            selectState()
        }

        mBinding.tvPhoneLogin.setOnClick {
            val phone = mBinding.phoneEdit.text.toString()
            val code = mBinding.codeEdit.text.toString()
            // Both lengths must match exactly; an 11-character phone with a 3-character code is
            // rejected here.
            if (phone.length != 11 || code.length != 4) {
                Toaster.show("请完善登录信息")
                return@setOnClick
            }

            if (select) {
                hostActivity()?.showDialog()
                viewModel.login(phone, code)
            } else {
                // The dialog callback ticks the box, updates the icon and logs in with the phone
                // and code read at tap time, not the current field text.
                LoginAgreementDialog.show(requireContext()) {
                    select = true
                    selectState()
                    hostActivity()?.showDialog()
                    viewModel.login(phone, code)
                }
            }
        }
    }

    override fun observeViewModel() {
        // The emitted value is ignored; every emission restarts the countdown from 60.
        viewModel.codeSentLiveData.observe(viewLifecycleOwner) {
            timerStartCountDown()
        }

        // A null result means the phone login failed, so the error popup replaces the
        // visitor-login step.
        viewModel.phoneLoginLiveData.observe(viewLifecycleOwner) {
            hostActivity()?.hideDialog()
            if (it != null) {
                viewModel.postRetentionConf()
                // Both stored values go through AppMkHelper.decodeString before loginAsVisitor.
                val visitId = UserMKHelper.instance.getVisitId()
                val photoUrl = AppMkHelper.instance.getPhotoUrl()
                viewModel.loginAsVisitor(
                    AppMkHelper.instance.decodeString(visitId),
                    AppMkHelper.instance.decodeString(photoUrl)
                )
            }else{
                context?.let { LoginErrPop.show(it) }
            }
        }

        // Final step of the chain, shared in shape with the WeChat screen.
        viewModel.visitorLoginLiveData.observe(viewLifecycleOwner) {
            hostActivity()?.hideDialog()
            Toaster.show("登录成功")
            (activity as? LoginNewActivity)?.finishLogin()
        }

    }

    override fun startOperate() {
        mBinding.tvPhoneLogin.text ="手机号验证码登录"
        setupAgreementText()
    }

    private fun setupAgreementText() {
        // The layout text must contain both bracketed titles; indexOf returns -1 otherwise, and
        // setSpan rejects a negative start.
        val fullText = mBinding.agreePrivacyText.text
        val spannableString = SpannableString(fullText)

        val userAgreementStart = fullText.indexOf("《用户协议》")
        val privacyStart = fullText.indexOf("《隐私政策》")

        val userAgreementClick = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // 用户协议点击事件
                ClientWebActivity.start(requireContext(), Constants.userAgreementUrl, "用户协议")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // ClickableSpan underlines by default; this sets the app text colour and removes
                // the underline.
                ds.color = ContextCompat.getColor(requireContext(), R.color.app_text_color)
                ds.isUnderlineText = false
            }
        }

        val privacyClick = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // 隐私政策点击事件
                ClientWebActivity.start(requireContext(), Constants.privacyPolicyUrl, "隐私政策")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(requireContext(), R.color.app_text_color)
                ds.isUnderlineText = false
            }
        }

        // 《用户协议》与《隐私政策》各占 6 个字符
        spannableString.setSpan(userAgreementClick, userAgreementStart, userAgreementStart + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(privacyClick, privacyStart, privacyStart + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        mBinding.agreePrivacyText.text = spannableString
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans.
        mBinding.agreePrivacyText.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight stops the tapped span from flashing a background colour.
        mBinding.agreePrivacyText.highlightColor = 0x00000000
    }

    fun selectState() {
        mBinding.ivSelect.setImageResource(if (select) {
            R.mipmap.hy_icon_select
        } else {
            R.mipmap.hy_icon_unselect
        })
    }

    // 开启倒计时
    private fun timerStartCountDown() {
        isCodeSending = true
        mBinding.tvSendCode.isEnabled = false               // 禁止发送「发送验证码」
        // Cancelling the old timer first keeps two timers from writing to the button text.
        timer?.cancel()
        // 60,000 ms total with a tick every 1,000 ms.
        timer = object : CountDownTimer(60 * 1000L, 1000) {
            // 倒计时结束
            override fun onFinish() {
                isCodeSending = false
                mBinding.tvSendCode.text = "发送验证码"         // 展示倒计时结束回调文本
                // Re-enabled unconditionally; the click handler checks the phone length.
                mBinding.tvSendCode.isEnabled = true         // 允许发送「发送验证码」
            }

            // 倒计时中
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 59,999 ms left shows "59s后重新发送".
                val second = millisUntilFinished / 1000

                mBinding.tvSendCode.text = second.toString() + "s后重新发送"  // 倒计时间期间展示文本
            }
        }
        timer?.start()
    }

    override fun onDestroyView() {
        // Cancelling before super stops later ticks from writing to a binding whose view is gone.
        timer?.cancel()
        super.onDestroyView()
    }

    /**
     * Returns null when the host is not a BaseActivity, so the showDialog and hideDialog calls are
     * then skipped.
     */
    private fun hostActivity(): BaseActivity<*, *>? {
        return activity as? BaseActivity<*, *>
    }

    override fun getViewModel(): Class<LoginViewModel> {
        return LoginViewModel::class.java
    }
}
