/*
 * Runs the WeChat login screen, which requires the same agreement checkbox as the phone screen
 * before authorizing. doWechatLogin gets an auth code from WxLoginHelper, shows the host dialog
 * and passes the code to loginByWechat, whose callback hides the dialog. Each wechatLoginLiveData
 * emission calls postRetentionConf and loginAsVisitor with the stored visit id and photo URL. The
 * visitorLoginLiveData emission ends the flow through LoginNewActivity.finishLogin, and the phone
 * link asks the host to switch screens.
 */
package com.renleto.hy.login

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.gcwl.common.utlis.AppMkHelper
import com.gcwl.common.utlis.UserMKHelper
import com.hjq.toast.Toaster
import com.orhanobut.logger.Logger
import com.renleto.common.Constants
import com.renleto.common.base.BaseActivity
import com.renleto.common.base.BaseFragment
import com.renleto.common.ext.setOnClick
import com.renleto.hy.R
import com.renleto.hy.databinding.FragmentLoginWechatBinding
import com.renleto.hy.mainfg.LoginViewModel
import com.renleto.hy.utils.ClickUtils
import com.renleto.hy.utils.WXLoginCallback
import com.renleto.hy.utils.WxLoginHelper
import com.renleto.hy.utils.dp
import com.renleto.hy.webview.ClientWebActivity

class LoginWechatFragment : BaseFragment<FragmentLoginWechatBinding, LoginViewModel>() {

    /**
     * Agreement checkbox state; it starts false, so the first WeChat tap opens the agreement
     * dialog.
     */
    var select = false

    override fun clickListener() {
        // Expands the close icon's touch area by 40dp per side.
        ClickUtils.expandTouchArea(mBinding.imgClose, 40.dp, 40.dp, 40.dp, 40.dp)
        mBinding.imgClose.setOnClick {
            activity?.finish()
        }

        ClickUtils.expandTouchArea(mBinding.ivSelect, 40.dp, 40.dp, 40.dp, 40.dp)
        mBinding.ivSelect.setOnClick {
            select = !select
            selectState()
        }

        // 跳转到手机号登录页
        mBinding.tvPhoneLogin.setOnClick {
            (activity as? LoginNewActivity)?.showPhoneLogin()
        }

        mBinding.tvWechatLogin.setOnClick {
            if (select) {
                doWechatLogin()
            } else {
                // After the dialog is confirmed, the box is ticked and the icon updated before
                // authorization starts.
                LoginAgreementDialog.show(requireContext()) {
                    select = true
                    selectState()
                    doWechatLogin()
                }
            }
        }
    }

    override fun observeViewModel() {
        // The emitted value is not inspected; unlike the phone screen there is no null branch, so
        // every emission goes on to visitor login.
        viewModel.wechatLoginLiveData.observe(viewLifecycleOwner) {
            viewModel.postRetentionConf()
            val visitId = UserMKHelper.instance.getVisitId()
            val photoUrl = AppMkHelper.instance.getPhotoUrl()
            viewModel.loginAsVisitor(
                AppMkHelper.instance.decodeString(visitId),
                AppMkHelper.instance.decodeString(photoUrl)
            )
        }

        // Hides the dialog shown in onSuccess, toasts and hands control back to the host.
        viewModel.visitorLoginLiveData.observe(viewLifecycleOwner) {
            hostActivity()?.hideDialog()
            Toaster.show("登录成功")
            (activity as? LoginNewActivity)?.finishLogin()
        }

    }

    /**
     * Null when the host is not a BaseActivity, which turns the dialog calls into no-ops.
     */
    private fun hostActivity(): BaseActivity<*, *>? {
        return activity as? BaseActivity<*, *>
    }

    fun selectState() {
        mBinding.ivSelect.setImageResource(if (select) {
            R.mipmap.hy_icon_select
        } else {
            R.mipmap.hy_icon_unselect
        })
    }

    override fun getViewModel(): Class<LoginViewModel> {
        return LoginViewModel::class.java
    }

    override fun startOperate() {
        setupAgreementText()
    }

    private fun setupAgreementText() {
        // Both bracketed titles must be in the layout text, or indexOf gives -1 and setSpan fails.
        val fullText = mBinding.agreementText.text
        val spannableString = SpannableString(fullText)

        val userAgreementStart = fullText.indexOf("《用户协议》")
        val privacyStart = fullText.indexOf("《隐私政策》")

        val userAgreementClick = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // 用户协议点击事件
                ClientWebActivity.start(requireContext(), Constants.userAgreementUrl, "用户协议")
            }

            // Overrides the default link colour and underline of ClickableSpan.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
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

        mBinding.agreementText.text = spannableString
        // LinkMovementMethod is what routes taps to the spans.
        mBinding.agreementText.movementMethod = LinkMovementMethod.getInstance()
        mBinding.agreementText.highlightColor = 0x00000000
    }

    /** 执行微信授权流程，成功后上传 code */
    private fun doWechatLogin() {
        // The three callbacks use requireContext, which throws if the fragment has been detached
        // when WeChat returns.
        WxLoginHelper.login(object : WXLoginCallback {
            override fun onSuccess(code: String) {
                Logger.d("微信授权成功 code=$code")
                // The dialog appears only after a code arrives; loginByWechat's callback hides it.
                hostActivity()?.showDialog()
                viewModel.loginByWechat(code, callback = { hostActivity()?.hideDialog() })
            }

            // Nothing to hide here, because showDialog runs only in onSuccess.
            override fun onCancel() {
                Toast.makeText(requireContext(), "用户取消登录", Toast.LENGTH_SHORT).show()
            }

            // Hides the host dialog, then shows the error text from the helper in a short toast.
            override fun onError(error: String) {
                hostActivity()?.hideDialog()
                Toast.makeText(requireContext(), "登录失败：$error", Toast.LENGTH_SHORT).show()
            }
        })
    }

}
