/*
 * Checks the H5 cashier activity, which takes its URL from the extra "extra_pay_content". An empty
 * URL shows a toast and finishes the page at once. Otherwise the URL is loaded in the WebView. Its
 * WebViewClient leaves https links to the WebView and takes other schemes itself, starting an
 * intent for them and finishing the page 2 seconds later.
 */
package com.renleto.hy.paid

import android.content.Intent
import android.webkit.WebView
import com.renleto.hy.R
import com.renleto.hy.StartHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** The H5 cashier page: web pages load in it, other schemes go to their app and the page closes 2 s later. */
@RunWith(RobolectricTestRunner::class)
class AliPayWebviewActivityTest {

    /**
     * Builds an explicit intent carrying the URL and launches the activity with it.
     */
    private fun open(url: String) = StartHost.launch(AliPayWebviewActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), AliPayWebviewActivity::class.java).putExtra("extra_pay_content", url))

    @Test
    fun blankPageIsRefused() {
        val page = open("")
        assertEquals("支付页面内容为空", ShadowToast.getTextOfLatestToast())
        assertTrue(page.isFinishing)
    }

    @Test
    fun appSchemeLeavesThePage() {
        val page = open("https://pay.example/cashier")
        val web = page.findViewById<WebView>(R.id.webView)
        assertEquals("https://pay.example/cashier", shadowOf(web).lastLoadedUrl)
        val client = shadowOf(web).webViewClient
        // False leaves the https link to the WebView, so the page stays in place.
        assertFalse(client.shouldOverrideUrlLoading(web, "https://pay.example/next"))
        // True means the client took the link and started an intent whose data keeps the alipays
        // scheme.
        assertTrue(client.shouldOverrideUrlLoading(web, "alipays://platformapi/startapp?saId=10000007"))
        assertEquals("alipays", StartHost.nextStarted()!!.data!!.scheme)
        // The page is not finished right after handing off the link.
        assertFalse(page.isFinishing)
        // Moving the main looper's clock on 2 seconds runs the delayed finish. The wait that
        // follows then confirms the page is finishing.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertTrue(StartHost.waitUntil(3000) { page.isFinishing })
    }
}
