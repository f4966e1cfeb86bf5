/*
 * Hosts a payment page in a WebView: start passes the page URL and an optional title as extras,
 * and initView sets up the title bar and WebView before loading the URL, finishing at once if the
 * URL is blank. http(s) navigations stay inside the WebView, while any other scheme is handed to
 * AliPayOrderRouter.launchPay, and after a successful launch the screen closes itself two seconds
 * later. Back, from the title bar or the system, steps back through WebView history before
 * finishing, and onDestroy tears the WebView down before the base class runs.
 */
package com.renleto.hy.paid

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.boshu.libs.base.ktx.launchWithLifecycle
import com.hjq.toast.Toaster
import com.renleto.common.base.BaseActivity
import com.renleto.common.base.BaseViewModel
import com.renleto.hy.databinding.ActivityAlipayWebviewBinding
import kotlinx.coroutines.delay

class AliPayWebviewActivity : BaseActivity<ActivityAlipayWebviewBinding, BaseViewModel>() {

    companion object {
        private const val EXTRA_PAY_CONTENT = "extra_pay_content"
        private const val EXTRA_TITLE = "extra_title"
        private const val DEFAULT_TITLE = "支付"

        /**
         * A blank title passed here is replaced by DEFAULT_TITLE again in initView.
         */
        fun start(context: Context, payContent: String, title: String = DEFAULT_TITLE) {
            val intent = Intent(context, AliPayWebviewActivity::class.java).apply {
                putExtra(EXTRA_PAY_CONTENT, payContent)
                putExtra(EXTRA_TITLE, title)
                // Starting an activity from a non-Activity context requires
                // FLAG_ACTIVITY_NEW_TASK.
                if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        val payContent = intent.getStringExtra(EXTRA_PAY_CONTENT).orEmpty()
        // A missing or blank title extra falls back to DEFAULT_TITLE.
        val title = intent.getStringExtra(EXTRA_TITLE).takeIf { !it.isNullOrBlank() } ?: DEFAULT_TITLE
        mBinding.titleBar.setTitle(title)
        mBinding.titleBar.ibBack.setOnClickListener { goBackOrFinish() }
        setupWebView()
        if (payContent.isBlank()) {
            Toaster.show("支付页面内容为空")
            finish()
        } else {
            mBinding.webView.loadUrl(payContent)
        }
    }

    override fun observeViewModel() = Unit

    @Suppress("SetJavaScriptEnabled")
    private fun setupWebView() {
        val settings = mBinding.webView.settings
        // JavaScript and DOM storage are on for the page's scripts; with multiple windows off,
        // pages opened by script load in this same WebView.
        settings.javaScriptEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.setSupportMultipleWindows(false)
        settings.domStorageEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.builtInZoomControls = false
        settings.displayZoomControls = false
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        // Mixed content is refused, so an https page cannot load http subresources.
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        // Third-party cookies are accepted for this WebView only.
        cookieManager.setAcceptThirdPartyCookies(mBinding.webView, true)
        mBinding.webView.webChromeClient = WebChromeClient()
        mBinding.webView.webViewClient = object : WebViewClient() {
            // Both overloads route through handleUrl; the String variant covers API levels that
            // call only the deprecated callback.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean = handleUrl(request?.url?.toString())

            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                url: String?
            ): Boolean = handleUrl(url)
        }
    }

    private fun handleUrl(url: String?): Boolean {
        // Returning false lets the WebView load the URL itself, so blank URLs and http(s) links
        // load in place.
        if (url.isNullOrBlank()) return false
        if (isHttpUrl(url)) return false

        val success = AliPayOrderRouter.launchPay(this, url)
        if (success) {
            // Closes the screen two seconds after a successful launch, leaving the user in the app
            // that took the link.
            launchWithLifecycle(this) {
                delay(2_000)
                finish()
            }
        }
        return true
    }

    private fun isHttpUrl(url: String): Boolean =
        url.startsWith("http://", ignoreCase = true) ||
            url.startsWith("https://", ignoreCase = true)

    private fun goBackOrFinish() {
        // History inside the WebView is used first, so back returns to earlier payment pages
        // before closing the screen.
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack()
        } else {
            finish()
        }
    }

    override fun onBackPressed() {
        goBackOrFinish()
    }

    override fun onDestroy() {
        // The page is stopped, blanked and cleared before destroy, and all of this runs before
        // super.onDestroy.
        mBinding.webView.apply {
            stopLoading()
            loadUrl("about:blank")
            clearHistory()
            removeAllViews()
            destroy()
        }
        super.onDestroy()
    }
}
