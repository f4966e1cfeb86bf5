/*
 * Shows the centred privacy consent dialog. Its body text gets two tappable links that open the
 * user agreement and the privacy policy in ClientWebActivity. show sets it up through XPopup so
 * that tapping outside or pressing back does not close it, which leaves the two buttons as the
 * only way out. Those buttons only run the callbacks passed by the caller, so the dialog does not
 * close itself here. onCreate binds the layout and wires the links and buttons; onShow styles the
 * host window's navigation bar.
 */
package com.renleto.hy.splash

import android.content.Context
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
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.renleto.common.Constants
import com.renleto.common.R
import com.renleto.common.ext.onClick
import com.renleto.hy.databinding.LayoutSplashPrivacyPopBinding
import com.renleto.hy.utils.dpToPx
import com.renleto.hy.webview.ClientWebActivity

/**
 * 隐私协议弹窗
 */
class SplashPrivacyPop(
    context: Context,
    private val cancel: () -> Unit,
    private val confirm: () -> Unit
) : CenterPopupView(context) {

    companion object {
        fun show(context: Context, cancel: () -> Unit, confirm: () -> Unit) {
            // The width is the screen width minus two times 32.dpToPx(); if that call gives 96, a
            // 1080-pixel screen gets an 888-pixel dialog.
            XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .popupWidth(ScreenUtils.getScreenWidth() - 32.dpToPx() * 2) // 弹窗宽度：屏幕宽度减去两侧边距
                .isLightNavigationBar(false)
                .isDestroyOnDismiss(true)
                .asCustom(SplashPrivacyPop(context, cancel, confirm))
                .show()
        }
    }

    /**
     * Stays null until onCreate binds the inflated view; if binding fails, none of the links or
     * buttons are wired.
     */
    private var binding: LayoutSplashPrivacyPopBinding? = null

    override fun getImplLayoutId(): Int {
        // The layout comes from this module's R, while the link colour comes from the imported
        // common R.
        return com.renleto.hy.R.layout.layout_splash_privacy_pop
    }

    override fun onCreate() {
        super.onCreate()
        
        // 绑定 View
        binding = DataBindingUtil.bind<LayoutSplashPrivacyPopBinding>(getPopupImplView())

        binding?.let { b ->
            val content = b.tvContent.text
            // The spans go on a copy of the layout's text, and that copy then replaces the text.
            val spannableString = SpannableString(content)

            // Find positions of the clickable parts
            val userServiceIndex = content.indexOf("[用户服务协议]")
            // indexOf returns the first match, with the brackets included, so the links cover the
            // bracketed labels as they appear in the text.
            val privacyIndex = content.indexOf("[隐私政策]")
            
            // 设置点击事件
            val clickableSpan1 = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    ClientWebActivity.start(context, Constants.userAgreementUrl, "用户协议")
                }

                // Draws the link in the common blue colour without an underline.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(context, R.color.color_2E62EE)
                    ds.isUnderlineText = false
                }
            }
            
            val clickableSpan2 = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    ClientWebActivity.start(context, Constants.privacyPolicyUrl, "隐私政策")
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(context, R.color.color_2E62EE)
                    ds.isUnderlineText = false
                }
            }

            // The end offset 8 is the length of "[用户服务协议]": six characters plus two brackets. A
            // label at index 20 is therefore covered from 20 up to 28.
            spannableString.setSpan(clickableSpan1,
                userServiceIndex, userServiceIndex + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The end offset 6 is the length of "[隐私政策]": four characters plus two brackets.
            spannableString.setSpan(clickableSpan2,
                privacyIndex, privacyIndex + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            b.tvContent.text = spannableString
            // Without LinkMovementMethod, the TextView does not pass taps to the ClickableSpans.
            b.tvContent.movementMethod = LinkMovementMethod.getInstance()
            b.tvContent.highlightColor = Color.TRANSPARENT // 去掉点击时的背景色
            
            b.tvCancel.onClick {
                cancel.invoke()
            }

            b.tvConfirm.onClick {
                confirm.invoke()
            }
        }

    }

    override fun onShow() {
        super.onShow()
        // Without a host window there is nothing to style, so the method returns.
        val window = hostWindow ?: return
        // 设置导航栏颜色
        window.navigationBarColor = Color.parseColor("#80000000") // 半透明

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // Android 8.0
            val decorView = window.decorView
            var flag = decorView.systemUiVisibility
            // Clearing only this bit makes the navigation bar icons light and keeps every other UI
            // flag already set on the decor view.
            flag = flag and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
            decorView.systemUiVisibility = flag
        }
    }
}
