/*
 * Bottom-sheet popup that offers phone login or WxLoginActivity login, with a checkbox for
 * agreeing to the user agreement and privacy policy; the bracketed titles in the agreement text
 * open web pages. onCreate binds the layout, wires the close, login and checkbox clicks, and turns
 * those titles into links. onShow restyles the host window's navigation bar. show() builds the
 * popup through XPopup and displays it.
 */
package com.renleto.hy.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.renleto.common.Constants
import com.renleto.common.ext.onClick
import com.renleto.hy.R
import com.renleto.hy.databinding.HyLoginPopBinding
import com.renleto.hy.login.LoginActivity
import com.renleto.hy.login.WxLoginActivity
import com.renleto.hy.ui.dialog.LoginTipsDialog
import com.renleto.hy.ui.dialog.PrivacyPolicyDialogCallback
import com.renleto.hy.utils.ClickUtils
import com.renleto.hy.utils.dpToPx
import com.renleto.hy.webview.ClientWebActivity

class HyLoginPop(context: Context) : BottomPopupView(context) {

    /**
     * This stays null until onCreate binds popupImplView, and every later access goes through a
     * safe call.
     */
    private var binding: HyLoginPopBinding? = null

    /**
     * Only the checkbox icon toggles this. It starts false, so the first tap on the Wx login row
     * shows the tips dialog.
     */
    private var agreed: Boolean = false

    override fun getImplLayoutId(): Int = R.layout.hy_login_pop

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)

        binding?.let { b ->
            ClickUtils.expandClickArea(b.ivClose, dpToPx(40), dpToPx(40), dpToPx(40), dpToPx(40))
            b.ivClose.onClick {
                dismiss()
            }

            setupAgreementLinks()

            // Phone login opens LoginActivity without checking the agreed state.
            b.llPhoneLogin.onClick {
                context.startActivity(Intent(context, LoginActivity::class.java))
                dismiss()
            }

            b.llWechatLogin.onClick {
                // Without agreement, LoginTipsDialog is shown, and only its onStart callback opens
                // WxLoginActivity; onCancel does nothing.
                if (agreed) {
                    context.startActivity(Intent(context, WxLoginActivity::class.java))
                } else {
                    LoginTipsDialog.show(context, object : PrivacyPolicyDialogCallback {
                        override fun onStart() {
                            context.startActivity(Intent(context, WxLoginActivity::class.java))
                        }

                        override fun onCancel() {}
                    })
                }
                // The popup is dismissed in both branches, including while the tips dialog is
                // being shown.
                dismiss()
            }

            ClickUtils.expandClickArea(b.ivSelect, dpToPx(40), dpToPx(40), dpToPx(40), dpToPx(40))
            b.ivSelect.onClick {
                // Flipping the state and then redrawing the icon keeps the icon in step with
                // agreed.
                agreed = !agreed
                refreshSelectIcon()
            }
        }
    }

    private fun refreshSelectIcon() {
        binding?.ivSelect?.setImageResource(if (agreed) R.mipmap.hy_icon_select else R.mipmap.hy_icon_unselect)
    }

    private fun setupAgreementLinks() {
        // Falls back to an empty string when the binding is missing.
        val text: CharSequence = binding?.tvAgreement?.text ?: ""
        val spannable = SpannableString(text)

        val userAgreementKeyword = "《用户协议》"
        val privacyKeyword = "《隐私政策》"

        // Both keywords, brackets included, must be present in the text. indexOf returns -1
        // otherwise, and setSpan rejects a negative start.
        val userAgreementStart = text.indexOf(userAgreementKeyword)
        val privacyStart = text.indexOf(privacyKeyword)

        val userAgreementSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                ClientWebActivity.start(context, Constants.userAgreementUrl, "用户协议")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Replaces the default link colour and underline so each keyword uses
                // app_text_color with no underline.
                ds.color = ContextCompat.getColor(context, R.color.app_text_color)
                ds.isUnderlineText = false
            }
        }

        val privacySpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                ClientWebActivity.start(context, Constants.privacyPolicyUrl, "隐私政策")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(context, R.color.app_text_color)
                ds.isUnderlineText = false
            }
        }

        spannable.setSpan(userAgreementSpan, userAgreementStart, userAgreementStart + userAgreementKeyword.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(privacySpan, privacyStart, privacyStart + privacyKeyword.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding?.tvAgreement?.text = spannable
        // LinkMovementMethod makes the ClickableSpans respond to taps, and the transparent
        // highlight hides the tap highlight.
        binding?.tvAgreement?.movementMethod = LinkMovementMethod.getInstance()
        binding?.tvAgreement?.highlightColor = Color.TRANSPARENT
    }

    override fun onShow() {
        super.onShow()
        // Returns early when there is no host window.
        val win = getHostWindow() ?: return
        win.navigationBarColor = Color.parseColor("#222222")
        // The light-navigation-bar flag exists from API 26 on. Clearing it gives light icons over
        // the bar colour set above.
        if (Build.VERSION.SDK_INT >= 26) {
            win.decorView.systemUiVisibility =
                win.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
        }
    }

    companion object {
        fun show(context: Context) {
            // Drag is disabled, and isLightNavigationBar(false) matches the navigation-bar setup
            // done in onShow.
            XPopup.Builder(context)
                .enableDrag(false)
                .isLightNavigationBar(false)
                .asCustom(HyLoginPop(context))
                .show()
        }
    }
}
