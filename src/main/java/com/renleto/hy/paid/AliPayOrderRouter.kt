package com.renleto.hy.paid

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.hjq.toast.Toaster
import com.renleto.common.bean.PayBean

/**
 * 支付请求封装：直接在 Context 上发起支付
 */
object AliPayOrderRouter {
    /** 普通网页发起支付 */
    const val TYPE_PAGE_URL = 2

    /** 支付链接发起支付 */
    const val TYPE_ORDER_STRING = 3

    /**
     * 处理支付请求：普通网页发起页面，网页链接发起支付
     */
    fun handlePay(context: Context, payBean: PayBean): Boolean {
        // Both known types return true even when nothing was launched, so true only means the type
        // was recognised; any other pay_type returns false.
        return when (payBean.pay_type) {
            TYPE_PAGE_URL -> {
                if (payBean.body.isBlank()) {
                    Toaster.show("支付页面地址为空，无法发起支付")
                } else {
                    AliPayWebviewActivity.start(context, payBean.body)
                }
                true
            }

            TYPE_ORDER_STRING -> {
                launchPay(context, payBean.body)
                true
            }

            else -> false
        }
    }

    /**
     * 将 intent:// / http(s):// 链接解析为可执行的 Intent
     */
    fun parseUrlToIntent(url: String): Intent {
        return if (url.startsWith("intent://", ignoreCase = true)) {
            // With component and selector cleared, the intent resolves by its action, data and
            // categories instead of naming a target.
            Intent.parseUri(url, Intent.URI_INTENT_SCHEME).apply {
                // 清除 parseUri 解析出的组件与选择器
                component = null
                selector = null
            }
        } else {
            Intent(Intent.ACTION_VIEW, Uri.parse(url))
        }
    }

    /**
     * 发起链接支付：无法直接打开时尝试 browser_fallback_url
     */
    fun launchPay(context: Context, url: String): Boolean {
        if (url.isBlank()) {
            Toaster.show("支付链接为空，无法发起支付")
            return false
        }
        // An exception from parsing a malformed URI or from startActivity finding no handler sends
        // control to the fallback.
        return runCatching {
            val intent = parseUrlToIntent(url)
            startBrowsableIntent(context, intent)
            true
        }.getOrElse {
            tryBrowserFallback(context, url)
        }
    }

    private fun isHttpUrl(url: String): Boolean =
        url.startsWith("http://", true) || url.startsWith("https://", true)

    private fun startBrowsableIntent(context: Context, intent: Intent) {
        // CATEGORY_BROWSABLE limits resolution to activities that accept being opened from links.
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        if (context !is Activity) {
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    private fun tryBrowserFallback(context: Context, url: String): Boolean {
        // Parses the URL again as an intent URI; if that throws or carries no extra, fallbackUrl
        // is null and the toast below is shown.
        val fallbackUrl = runCatching {
            Intent.parseUri(url, Intent.URI_INTENT_SCHEME).getStringExtra("browser_fallback_url")
        }.getOrNull()

        if (fallbackUrl.isNullOrBlank() || !isHttpUrl(fallbackUrl)) {
            Toaster.show("未找到可处理该链接的应用")
            return false
        }

        val fallbackIntent = Intent(Intent.ACTION_VIEW, Uri.parse(fallbackUrl))

        // Returns true only if starting the fallback did not throw.
        return runCatching { startBrowsableIntent(context, fallbackIntent) }
            .onFailure { Toaster.show("未找到可处理该链接的应用") }
            .isSuccess
    }
}
