/*
 * Builds the settings for the quick-login SDK's one-tap authorization screen and lays a custom
 * layout over that screen. buildUiConfig applies each styling step in turn to one
 * UnifyUiConfig.Builder. It then registers a click listener and lifecycle callbacks, and both
 * carry the caller's OnUiActionListener. When the SDK's activity is created, setupAuthPage
 * inflates the overlay into the SDK root view and connects the close and other-phone buttons to
 * that listener. String lookups go through AppConfig.application, so init must run before
 * buildUiConfig.
 */
package com.pelberio.lib.numberauth

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import com.netease.nis.quicklogin.helper.UnifyUiConfig
import com.netease.nis.quicklogin.listener.ActivityLifecycleCallbacks
import com.renleto.common.Constants

/**
 * 易盾一键登录授权页 UI 配置
 */
internal object YidunCustomAuthUI {

    // 默认常量
    internal const val defaultLayoutWidth = 220

    internal const val agreeButtonBgName = "bg_hy_btn_style01"

    /**
     * 初始化（需要在Application中调用）
     */
    internal fun init(application: Application) {
        // The application is stored once in AppConfig, where getStringRes and pxToDp read it.
        // Reading the lateinit property before this assignment throws
        // UninitializedPropertyAccessException.
        AppConfig.application = application
    }

    /**
     * UI 动作监听器
     */
    internal interface OnUiActionListener {
        fun onLogin()
        /**
         * The overlay's other-phone button fires onOtherPhoneLogin. onClose is fired both by the
         * overlay's close image and by SDK click events of type 3.
         */
        fun onOtherPhoneLogin()
        fun onClose()
    }

    /**
     * 在易盾授权页中添加自定义布局
     */
    private fun setupAuthPage(activity: Activity, listener: OnUiActionListener) {
        // Without the SDK root there is nowhere to attach the overlay, so the method returns
        // quietly and the screen keeps only the SDK's own views.
        val rootView: ViewGroup = activity.findViewById(com.netease.nis.quicklogin.R.id.yd_rl_root) ?: return
        // Prevents adding the overlay twice: if a view with this id already sits under the root,
        // the earlier overlay stays and nothing new is inflated.
        if (rootView.findViewById<View>(R.id.layoutYidunAuthPage) != null) return

        // The root is passed only to supply layout params and the view is not attached here. It is
        // added below with full-size params.
        val authPageView = LayoutInflater.from(activity)
            .inflate(R.layout.layout_login_one_key_yidun, rootView, false)

        // 不拦截点击事件，让其传递到下层视图
        authPageView.isClickable = false
        authPageView.isFocusable = false

        authPageView.findViewById<View>(R.id.imgClose)?.setOnClickListener { view -> handleCloseClick(listener, view) }

        val tvOtherPhoneLogin = authPageView.findViewById<View>(R.id.tvOtherPhoneLogin)
        // Both gradient stops are the same grey, so the button gets a solid fill. The 104 radius
        // is in pixels, and any radius of at least half the view height rounds the ends fully into
        // a pill.
        val shape = GradientDrawable()
        shape.orientation = GradientDrawable.Orientation.LEFT_RIGHT
        shape.colors = intArrayOf("#666666".toColorInt(), "#666666".toColorInt())
        shape.cornerRadius = 104f
        tvOtherPhoneLogin?.background = shape

        tvOtherPhoneLogin?.setOnClickListener { view -> handleOtherPhoneClick(listener, view) }

        // Adding the overlay makes it the last, and therefore topmost, child of the root, so it
        // covers the SDK widgets until they are raised below.
        rootView.addView(authPageView, ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ))

        // 确保登录按钮和协议在最上层
        rootView.findViewById<View>(com.netease.nis.quicklogin.R.id.yd_rl_body)?.bringToFront()
        // Each bringToFront moves its view to the end of the root's child list. The final order is
        // overlay, body, protocol, loading, which leaves the loading view above everything else.
        // The ?. operator skips any id that is not found.
        rootView.findViewById<View>(com.netease.nis.quicklogin.R.id.yd_ll_protocol)?.bringToFront()
        rootView.findViewById<View>(com.netease.nis.quicklogin.R.id.yd_rl_loading)?.bringToFront()
    }

    private fun handleCloseClick(listener: OnUiActionListener, view: View) {
        listener.onClose()
    }

    private fun handleOtherPhoneClick(listener: OnUiActionListener, view: View) {
        listener.onOtherPhoneLogin()
    }

    private fun handleClickEvent(listener: OnUiActionListener, clickType: Int, clickEvent: Int) {
        // Only click type 3 is acted on, and it maps to onClose. Every other type, and the
        // clickEvent value, are ignored.
        if (clickType == 3)
            listener.onClose()
    }

    /**
     * 生成 UnifyUiConfig
     */
    fun buildUiConfig(
        context: Context,
        listener: OnUiActionListener,
    ): UnifyUiConfig {
        // Every config step writes into this one builder. build(context) runs last, so the
        // returned config includes all options set above.
        val builder = UnifyUiConfig.Builder()

        configVirtualButton(builder)
        configStatusBar(builder)
        configLogo(builder, context)
        configMaskNumber(builder)
        configSlogan(builder)
        configLoginButton(builder, context)
        configPrivacy(builder, context)
        configPrivacyDialog(builder, context)
        // The click listener and the lifecycle callbacks capture the same listener. One
        // OnUiActionListener therefore receives both SDK click events and overlay button clicks.
        configClickListener(builder, listener)
        setAuthPageLayout(builder, listener)

        return builder.build(context)
    }

    /**
     * 配置虚拟按钮
     */
    private fun configVirtualButton(builder: UnifyUiConfig.Builder) {
        builder.setVirtualButtonHidden(true)
        builder.setLoadingVisible(true)
    }

    /**
     * 配置状态栏
     */
    private fun configStatusBar(builder: UnifyUiConfig.Builder) {
        builder.setHideNavigation(true)
        builder.setStatusBarColor(android.R.color.transparent)
        builder.setStatusBarDarkColor(false)
        builder.setBackPressedAvailable(true)
    }

    /**
     * 配置 Logo（隐藏 SDK 自带 Logo）
     */
    private fun configLogo(builder: UnifyUiConfig.Builder, context: Context) {
        builder.setHideLogo(true)
    }

    /**
     * 配置脱敏手机号
     */
    private fun configMaskNumber(builder: UnifyUiConfig.Builder) {
        // dp: fontSize=24sp
        builder.setMaskNumberColor("#FFFFFF".toColorInt())
        builder.setMaskNumberDpSize(24)
        builder.setMaskNumberBold(true)
        builder.setMaskNumberTopYOffset(326) // 326.dp
    }

    /**
     * 配置 Slogan
     */
    private fun configSlogan(builder: UnifyUiConfig.Builder) {
        // dp: fontSize=12sp
        builder.setSloganDpSize(12)
        // The leading 80 is the alpha byte in ARGB form, so the slogan is white at roughly half
        // opacity.
        builder.setSloganColor("#80FFFFFF".toColorInt())
        builder.setSloganTopYOffset(362) // 362.dp
    }

    /**
     * 配置主登录按钮
     */
    private fun configLoginButton(builder: UnifyUiConfig.Builder, context: Context) {
        // Example: a screen 1080 px wide at density 3.0 gives 360. At density 2.75 it gives 392.7,
        // which is truncated to 392.
        val screenWidth = getScreenWidthDp(context)

        // dp: height=52dp, fontSize=16sp
        builder.setLoginBtnText(getStringRes(R.string.number_auth_one_key_login))
        builder.setLoginBtnTextDpSize(16)
        builder.setLoginBtnBold(true)
        builder.setLoginBtnTextColor(Color.WHITE)
        builder.setLoginBtnHeight(52) // 52.dp
        // The button width is the full screen width in dp, and coerceAtLeast(0) keeps it from
        // going negative. The 40 dp side margins are set separately below.
        builder.setLoginBtnWidth(screenWidth.coerceAtLeast(0)) // 屏幕宽度
        builder.setLoginBtnMarginLeft(40)  // 40.dp
        builder.setLoginBtnMarginRight(40) // 40.dp
        builder.setLoginBtnTopYOffset(408) // 408.dp
        builder.setLoginBtnBackgroundDrawable(
            ContextCompat.getDrawable(
                context,
                com.renleto.common.R.drawable.bg_hy_btn_style01
            )
        )
    }

    /**
     * 配置隐私条款区域
     */
    private fun configPrivacy(builder: UnifyUiConfig.Builder, context: Context) {
        val textColor = "#999999".toColorInt()  // 灰色文字
        // The link color comes from the shared app theme color resource, which the confirmation
        // dialog also uses for its protocol color.
        val linkColor = ContextCompat.getColor(context, com.renleto.common.R.color.app_theme)

        // 协议文字颜色和链接颜色
        builder.setPrivacyTextColor(textColor)
        builder.setPrivacyProtocolColor(linkColor)

        // 协议文字属性和定位
        builder.setPrivacyDpSize(12) // 12sp
        builder.setPrivacyLineSpacing(2.0f, 1.0f) // lineSpacingExtra=2dp
        builder.setPrivacyTopYOffset(540) // 距顶部540dp
        builder.setPrivacyMarginLeft(50)  // 50dp
        builder.setPrivacyMarginRight(38) // 38dp
        builder.setPrivacyTextMarginLeft(4) // 4dp
        builder.setPrivacyTextLayoutGravity(Gravity.CENTER)
        builder.setPrivacyTextGravityCenter(false)

        // 协议复选框：顶部对齐
        builder.setCheckBoxGravity(Gravity.TOP)
        builder.setPrivacyCheckBoxWidth(16)  // 16dp
        builder.setPrivacyCheckBoxHeight(16) // 16dp
        builder.setPrivacyCheckBoxRlWidth(20)  // 20dp
        builder.setPrivacyCheckBoxRlHeight(20) // 20dp

        // 协议复选框默认状态和图标
        builder.setPrivacyState(false)
        builder.setHidePrivacyCheckBox(false)
        builder.setCheckedImageDrawable(ContextCompat.getDrawable(context, R.mipmap.hy_icon_select))
        builder.setUnCheckedImageDrawable(ContextCompat.getDrawable(context, R.mipmap.hy_icon_unselect))

        // 协议前缀和文案
        builder.setPrivacyTextStart("我已阅读并同意")
        // Both agreement titles have their surrounding book-title marks stripped before use. The
        // separator and connector strings are passed through unchanged.
        builder.setProtocolText(getWrappedString(R.string.number_auth_user_agreement))
        builder.setProtocolLink(Constants.userAgreementUrl)
        builder.setProtocol2Text(getWrappedString(R.string.number_auth_privacy_agreement))
        builder.setProtocol2Link(Constants.privacyPolicyUrl)
        builder.setUserProtocolConnect(getStringRes(R.string.number_auth_privacy_separator))
        builder.setProtocolConnect(getStringRes(R.string.number_auth_privacy_and))
        // An empty end text means nothing is appended after the second agreement.
        builder.setPrivacyTextEnd("")
    }

    /**
     * 点击事件监听
     */
    private fun configClickListener(builder: UnifyUiConfig.Builder, listener: OnUiActionListener) {
        // The SDK reports each click as two integers. Both are forwarded unchanged to
        // handleClickEvent, together with the listener captured here.
        builder.setClickEventListener { clickType, clickEvent ->
            handleClickEvent(listener, clickType, clickEvent)
        }
    }

    /**
     * 隐私协议二次确认弹窗配置
     */
    private fun configPrivacyDialog(builder: UnifyUiConfig.Builder, context: Context) {
        // dp: marginH=24dp, titleSize=20sp, contentSize=16sp, buttonSize=16sp
        builder.setPrivacyDialogAuto(true)
        builder.setPrivacyDialogTitle(getStringRes(R.string.number_auth_privacy_title))
        builder.setPrivacyDialogTitleDpSize(20f)
        builder.setPrivacyDialogTitleColor("#222222".toColorInt())
        builder.setPrivacyDialogTitleMarginTop(24) // 24.dp
        builder.setIsPrivacyDialogTitleBold(true)

        builder.setPrivacyDialogTextDpSize(16f)
        builder.setPrivacyDialogTextColor("#666666".toColorInt())
        builder.setPrivacyDialogProtocolColor(
            ContextCompat.getColor(context, com.renleto.common.R.color.app_theme)
        )
        builder.setPrivacyDialogContentMarginLeft(24) // 24.dp
        builder.setPrivacyDialogContentMarginRight(24) // 24.dp
        builder.setPrivacyDialogContentMarginTop(20) // 20.dp

        builder.setPrivacyDialogBtnTextDpSize(16f)
        builder.setPrivacyDialogBtnMarginLeft(24) // 24.dp
        builder.setPrivacyDialogBtnMarginRight(24) // 24.dp
        builder.setPrivacyDialogBtnDisagreeText("不同意")
        builder.setPrivacyDialogBtnDisagreeTextColor("#666666".toColorInt())
        builder.setPrivacyDialogBtnAgreeText("同意并继续")
        // The login button receives a Drawable object, but the dialog's agree button takes its
        // background by resource name through agreeButtonBgName. Both refer to bg_hy_btn_style01.
        builder.setPrivacyDialogBtnAgreeBg(agreeButtonBgName)
        builder.setPrivacyDialogBtnAgreeTextColor(Color.WHITE)

        // 弹窗尺寸
        builder.setPrivacyDialogWidth(320) // 320.dp
        builder.setPrivacyDialogHeight(260) // 260.dp

        builder.setPrivacyDialogDimAmount(0.6f)
    }

    /**
     * 生命周期监听：Activity onCreate 时在 decorView 中添加自定义视图
     */
    private fun setAuthPageLayout(builder: UnifyUiConfig.Builder, listener: OnUiActionListener) {
        builder.setActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onCreate(activity: Activity) {
                // Posting to the decor view delays setupAuthPage until the current main-thread
                // work, including the rest of onCreate, has finished. This lets the SDK's content
                // view, including yd_rl_root, be found at lookup time.
                activity.window.decorView.post {
                    setupAuthPage(activity, listener)
                }
            }

            // Only creation needs handling, because the overlay lives inside the activity's own
            // view tree. The remaining callbacks do nothing.
            override fun onStart(activity: Activity) {
            }

            override fun onResume(activity: Activity) {
            }

            override fun onPause(activity: Activity) {
            }

            override fun onStop(activity: Activity) {
            }

            override fun onDestroy(activity: Activity) {
            }
        })
    }

    // ========================================
    // 工具方法
    // ========================================

    private fun getScreenWidthDp(context: Context): Int {
        val metrics = context.resources.displayMetrics
        // Converts pixels to dp by dividing by density and truncating toward zero, so fractional
        // dp are dropped.
        return (metrics.widthPixels / metrics.density).toInt()
    }

    private fun getStatusBarHeightDp(context: Context): Int {
        var statusBarHeight = 0
        try {
            val res = context.resources
            val resId = res.getIdentifier("status_bar_height", "dimen", "android")
            if (resId > 0) {
                statusBarHeight = res.getDimensionPixelSize(resId)
            }
        } catch (e: Exception) {
        }
        return pxToDp(statusBarHeight)
    }

    private fun pxToDp(px: Int): Int {
        // Uses the application's display density rather than a caller's context, so
        // AppConfig.application must already be set.
        return (px / AppConfig.application.resources.displayMetrics.density).toInt()
    }

    private fun getStringRes(resId: Int): String {
        // The string is resolved through the application context, so it follows the application's
        // current configuration. It throws if init was never called.
        return AppConfig.application.getString(resId)
    }

    // 去掉文案首尾的书名号
    private fun getWrappedString(resId: Int): String {
        // trim removes any run of 《 or 》 characters at either end, so 《用户协议》 becomes 用户协议. Marks
        // in the middle of the text stay.
        return getStringRes(resId).trim('《', '》')
    }

    object AppConfig {
        /**
         * Only init sets this property and there is no default, so every reader depends on init
         * having run first.
         */
        lateinit var application: Application
    }
}
