/*
 * Drives the pay screen that the loading route reaches, using Robolectric against the stub server.
 * setUp puts a fresh device through privacy consent, and the main test launches loading twice to
 * get past the guide. It then taps through the agreement and trial-rules dialogs to place orders.
 * Orders are counted on the server, which shows that no order exists before the rules dialog is
 * confirmed. PayTask.cashier decides whether an order ends cancelled or paid, and tearDown clears
 * it. A second test covers a missing or malformed product extra.
 */
package com.renleto.hy.loading

import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.renleto.common.bean.ProductItem
import com.renleto.hy.IndexActivity
import com.renleto.hy.R
import com.renleto.hy.StartHost
import com.renleto.hy.paid.PayTestSupport.visitor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.util.concurrent.TimeUnit

/** The strong-guide pay screen of the start path. */
@RunWith(RobolectricTestRunner::class)
class AIGuidePayActivityTest {

    /**
     * The order matters: server first, then a new device, then consent, so that loading sees a
     * first run.
     */
    @Before
    fun setUp() {
        StartHost.startServer()
        StartHost.newDevice()
        StartHost.agreePrivacy()
    }

    @After
    fun tearDown() {
        // The first test sets this hook to mark orders paid. Left set, a later test's order would
        // succeed instead of ending cancelled.
        PayTask.cashier = null
    }

    private fun tap(view: View) {
        // Idling 600 ms first lets the screen's click throttle pass, so back-to-back taps both
        // register. The second idle runs whatever the click posted.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        view.performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun dialog(activity: AIGuidePayActivity, tag: String): DialogFragment? {
        var d: DialogFragment? = null
        // Polls for up to 5000 ms until the fragment under the tag has a view, then returns the
        // last lookup. The result is null if the tag never appeared, and the callers' !! turns
        // that into a failure.
        StartHost.waitUntil(5000) { d = activity.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment; d?.view != null }
        return d
    }

    /** Agreement, then trial rules, then the order: unpaid stays on the screen, paid goes home. */
    @Test
    fun agreementAndTrialRulesBeforePayingThenUnpaidStaysPaidGoesHome() {
        // From the start: the guide was seen, the user isn't VIP, so loading opens this screen.
        StartHost.launch(AILoadingActivity::class.java)
        // On a new device the first launch goes to the guide. Marking the guide shown then makes
        // the second launch route to the pay screen.
        assertEquals(AIGuideActivity::class.java.name, StartHost.nextStarted()!!.component!!.className)
        runBlocking { AIGuideStore.markShown(RuntimeEnvironment.getApplication()) }
        StartHost.launch(AILoadingActivity::class.java)
        val intent = StartHost.nextStarted()!!
        assertEquals(AIGuidePayActivity::class.java.name, intent.component!!.className)
        // The product is read from the same extra the screen parses, so the button text can be
        // checked against it.
        val product = Gson().fromJson(intent.getStringExtra(AIGuidePayActivity.EXTRA_PRODUCT_JSON), ProductItem::class.java)
        val screen = StartHost.launch(AIGuidePayActivity::class.java, intent)
        assertEquals(product.guideButtonText, screen.mBinding.tvGuideButton.text.toString())
        // Baseline order count. Comparing against it shows that the agreement step alone places no
        // order and that each confirmed rules dialog places one.
        val orders = StubServer.orderNumbers().size

        tap(screen.mBinding.llNext)
        val agreement = dialog(screen, "AgreementDialog")!!
        assertNull(screen.supportFragmentManager.findFragmentByTag("TrialRulesDialog"))
        tap(agreement.requireView().findViewById(R.id.btnNext))
        val rules = dialog(screen, "TrialRulesDialog")!!
        assertEquals(orders, StubServer.orderNumbers().size)
        tap(rules.requireView().findViewById(R.id.linearLayoutCompat))
        // With no cashier hook the payment comes back cancelled: the toast says so, exactly one
        // order was made and the screen stays open.
        assertTrue(StartHost.waitUntil { ShadowToast.getTextOfLatestToast() == "已取消支付" })
        assertEquals(orders + 1, StubServer.orderNumbers().size)
        assertTrue(!screen.isFinishing)

        // From here on each order is marked paid at the server, so the second attempt succeeds and
        // routes home.
        PayTask.cashier = { StubServer.markOrderPaid(it) }
        tap(screen.mBinding.llNext)
        // The agreement isn't asked for again; after next, the test goes straight to the rules
        // dialog.
        tap(dialog(screen, "TrialRulesDialog")!!.requireView().findViewById(R.id.linearLayoutCompat))
        assertTrue(StartHost.waitUntil { ShadowToast.getTextOfLatestToast() == "支付成功" })
        assertEquals(IndexActivity::class.java.name, StartHost.nextStarted()!!.component!!.className)
        assertTrue(screen.isFinishing)
    }

    /** A missing product closes the screen for home at once; a product without price or id is refused. */
    @Test
    fun missingOrBrokenProduct() {
        // Only a visitor session is needed. With no product extra the screen finishes and opens
        // home straight away.
        visitor()
        val intent = Intent(RuntimeEnvironment.getApplication(), AIGuidePayActivity::class.java)
        val screen = StartHost.launch(AIGuidePayActivity::class.java, intent)
        assertEquals(IndexActivity::class.java.name, StartHost.nextStarted()!!.component!!.className)
        assertTrue(screen.isFinishing)

        // This product has an id but no price, so tapping next is refused with the product-error
        // toast and the screen stays open.
        val broken = StartHost.launch(AIGuidePayActivity::class.java,
            Intent(intent).putExtra(AIGuidePayActivity.EXTRA_PRODUCT_JSON, """{"product_id":"HY_WEEK","auto_check":true}"""))
        tap(broken.mBinding.llNext)
        assertEquals("商品信息异常，请稍后重试", ShadowToast.getTextOfLatestToast())
        assertTrue(!broken.isFinishing)
    }
}
