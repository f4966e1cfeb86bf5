package com.renleto.hy.paid

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.renleto.hy.R
import com.renleto.hy.StartHost
import com.renleto.hy.ui.dialog.PayErrorDialog
import com.renleto.hy.ui.popup.MarketingPopupDialog
import com.renleto.hy.ui.popup.PopupPageType
import com.renleto.hy.utils.WxPayHelper
import com.renleto.hy.paid.PayTestSupport.api
import com.renleto.hy.paid.PayTestSupport.dialog
import com.renleto.hy.paid.PayTestSupport.json
import com.renleto.hy.paid.PayTestSupport.phoneUser
import com.renleto.hy.paid.PayTestSupport.tap
import com.renleto.hy.paid.PayTestSupport.toast
import com.renleto.hy.paid.PayTestSupport.visitor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer
import java.util.concurrent.TimeUnit

/** The pay page's gates and each pay route against the billing stand-ins. */
@RunWith(RobolectricTestRunner::class)
class PayActivityTest {

    @After
    fun tearDown() {
        PayTask.cashier = null
        StubServer.clearPopupConfigs()
    }

    private fun open(event: PaymentEvent, source: String = "mine"): PayActivity = controller(event, source).get()

    private fun controller(event: PaymentEvent, source: String = "mine"): ActivityController<PayActivity> {
        val intent = Intent(RuntimeEnvironment.getApplication(), PayActivity::class.java)
            .putExtra(PayActivity.EXTRA_PAYMENT_EVENT, event.id).putExtra(PayActivity.EXTRA_SOURCE, source)
        val controller = Robolectric.buildActivity(PayActivity::class.java, intent).setup()
        // The server's list (which selects its first product again) has come, not only the cached one.
        assertTrue(StartHost.waitUntil { controller.get().viewModel.payListData().value != null })
        assertTrue(StartHost.waitUntil { controller.get().mBinding.listRecycler.adapter!!.itemCount >= 7 })
        return controller
    }

    /** Taps the product card at [position] until it is the selected one (a refreshed list drops a tap). */
    private fun selectProduct(pay: PayActivity, position: Int) {
        val list = pay.mBinding.listRecycler
        val products = (list.adapter as com.renleto.hy.paid.adapter.PayMethodAdapter).items
        assertTrue(StartHost.waitUntil(5000) {
            list.scrollToPosition(position)
            ShadowLooper.idleMainLooper()
            list.measure(0, 0); list.layout(0, 0, 4000, 400)
            list.findViewHolderForAdapterPosition(position)?.itemView?.let(::tap)
            products[position].select
        })
    }

    /** Next, agreement dialog (accepted), trial-rules dialog (confirmed) when the product has one. */
    private fun nextThroughGates(pay: PayActivity, trialRules: Boolean) {
        tap(pay.mBinding.tvNext)
        tap(dialog(pay, "AgreementDialog")!!.requireView().findViewById(R.id.btnNext))
        if (trialRules) tap(dialog(pay, "TrialRulesDialog")!!.requireView().findViewById(R.id.linearLayoutCompat))
    }


    /** Log-in first (a visitor outside the first-guide pay is sent to log in), then agreement and trial rules. */
    @Test
    fun nextButtonChecksLoginAgreementAndTrialRulesInOrder() {
        visitor()
        val orders = StubServer.orderNumbers().size
        val pay = open(PaymentEvent.USER_CENTER)
        tap(pay.mBinding.tvNext)
        assertNotNull(StartHost.nextStarted())
        assertEquals(null, pay.supportFragmentManager.findFragmentByTag("AgreementDialog"))

        phoneUser()
        tap(pay.mBinding.tvNext)
        val agreement = dialog(pay, "AgreementDialog")!!
        assertEquals(orders, StubServer.orderNumbers().size)
        tap(agreement.requireView().findViewById(R.id.btnNext))
        assertNotNull(dialog(pay, "TrialRulesDialog"))
        assertEquals(orders, StubServer.orderNumbers().size)
    }

    /** The Alipay route; the stand-in answers unpaid, then a payment the test makes counts. */
    @Test
    fun alipayUnpaidThenPaid() {
        visitor()
        val pay = open(PaymentEvent.FIRST_GUIDE_PAY, "first_yindao_pay")
        nextThroughGates(pay, trialRules = true)
        assertTrue(toast("已取消支付"))
        assertTrue(StubServer.orderNumbers().isNotEmpty())
        assertEquals(false, pay.isFinishing)

        PayTask.cashier = { StubServer.markOrderPaid(it) }
        tap(pay.mBinding.tvNext)
        tap(dialog(pay, "TrialRulesDialog")!!.requireView().findViewById(R.id.linearLayoutCompat))
        assertTrue(toast("支付成功"))
        assertEquals("com.renleto.hy.IndexActivity", StartHost.nextStarted()!!.component!!.className)
        assertTrue(pay.isFinishing)
        val retention = runBlocking { api.getretentionConf(json("{}")) }.data!!
        assertTrue(retention.is_vip)
    }

    /** H5 routes: a link order opens the Alipay app's link; a page order opens the cashier page, and back on the pay page the loading shows while the state is asked again (now and 2 s later). */
    @Test
    fun alipayLinkAndPageRoutes() {
        visitor()
        val controller = controller(PaymentEvent.FIRST_GUIDE_PAY)
        val pay = controller.get()
        selectProduct(pay, 6)
        nextThroughGates(pay, trialRules = false)
        val link = StartHost.nextStarted()!!
        assertEquals("alipays", link.data!!.scheme)

        selectProduct(pay, 5)
        tap(pay.mBinding.tvNext)
        val page = StartHost.nextStarted()!!
        assertEquals(AliPayWebviewActivity::class.java.name, page.component!!.className)
        val url = page.getStringExtra("extra_pay_content")!!
        assertTrue(url.startsWith(StubServer.base + "/h5pay/"))

        var answers = 0
        pay.viewModel.retentionLiveData.observeForever { answers++ }
        val before = answers
        controller.pause().resume()
        assertNotNull(dialog(pay, "H5PayLoadingDialog"))
        assertTrue(StartHost.waitUntil { answers > before }) // the state asked on return: not paid yet
        StubServer.markOrderPaid(url.substringAfter("out_trade_no="))
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertTrue(StartHost.waitUntil { pay.isFinishing })
        assertEquals("com.renleto.hy.IndexActivity", StartHost.nextStarted()!!.component!!.className)
    }

    /** WeChat pay: not installed here, so the hand-off fails; WeChat's success answer counts once the order is paid. */
    @Test
    fun wechatPayRoute() {
        visitor()
        val pay = open(PaymentEvent.FIRST_GUIDE_PAY)
        selectProduct(pay, 3)
        nextThroughGates(pay, trialRules = false)
        assertTrue(toast("调用微信支付失败，请重试"))

        WxPayHelper.onResp(0)
        assertTrue(toast("订单未支付"))
        assertEquals(false, pay.isFinishing)
        StubServer.markOrderPaid(StubServer.orderNumbers().last())
        WxPayHelper.onResp(0)
        assertTrue(toast("支付成功"))
        assertTrue(pay.isFinishing)
    }

    /** Bank-card pay: an unpaid card order comes back as the pay-failure dialog; a paid one succeeds. */
    @Test
    fun bankCardPayRoute() {
        visitor()
        val pay = open(PaymentEvent.FIRST_GUIDE_PAY)
        selectProduct(pay, 4)
        nextThroughGates(pay, trialRules = false)
        val intent = StartHost.nextStarted()!!
        assertEquals(BankListActivity::class.java.name, intent.component!!.className)
        assertEquals("HY_WEEK_CARD", intent.getStringExtra("product_id"))

        fun payWithCard(paid: Boolean): BankListActivity {
            val bank = StartHost.launch(BankListActivity::class.java, intent)
            val list = bank.findViewById<RecyclerView>(R.id.recyclerView)
            assertTrue(StartHost.waitUntil { list.adapter!!.itemCount > 0 })
            val orders = StubServer.orderNumbers().size
            tap(bank.findViewById(R.id.tvNext))
            assertTrue(StartHost.waitUntil { StubServer.orderNumbers().size == orders + 1 && bank.findViewById<android.widget.TextView>(R.id.tvNext).text == "确认支付" })
            if (paid) StubServer.markOrderPaid(StubServer.orderNumbers().last())
            tap(bank.findViewById(R.id.tvNext))
            assertTrue(StartHost.waitUntil { bank.isFinishing })
            return bank
        }
        payWithCard(paid = false)
        // The failure dialog's 重新支付 runs the next button again.
        val error = dialog(pay, "payErrorDialog") as PayErrorDialog
        tap(error.requireView().findViewById(R.id.tvContent))
        assertEquals(BankListActivity::class.java.name, StartHost.nextStarted()!!.component!!.className)
        payWithCard(paid = true)
        assertTrue(toast("支付成功"))
    }

    /** Leaving without an exit offer goes home; with one, its button pays the retention price and closing it goes home. */
    @Test
    fun exitOffer() {
        visitor()
        val plain = open(PaymentEvent.HOME_VIP, "home_vip")
        plain.onBackPressed()
        assertEquals("com.renleto.hy.IndexActivity", StartHost.nextStarted()!!.component!!.className)
        assertTrue(plain.isFinishing)

        StubServer.addPopupConfig("id" to 601, "page_type" to PopupPageType.VIP.type, "title" to "限时特惠",
            "button_text" to "继续开通", "exit_show" to true)
        fun offer(pay: PayActivity): MarketingPopupDialog {
            var d: MarketingPopupDialog? = null
            StartHost.waitUntil(5000) { d = pay.supportFragmentManager.fragments.filterIsInstance<MarketingPopupDialog>().firstOrNull(); d?.dialog != null }
            return d!!
        }
        fun View.find(text: String): View? = if (this is TextView && this.text == text) this
            else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(text) } }

        val pay = open(PaymentEvent.FIRST_GUIDE_PAY)
        assertTrue(StartHost.waitUntil { pay.onBackPressed(); pay.supportFragmentManager.fragments.any { it is MarketingPopupDialog } })
        PayTask.cashier = { StubServer.markOrderPaid(it) }
        tap(offer(pay).dialog!!.window!!.decorView.find("继续开通")!!)
        nextThroughGatesAfterClick(pay)
        assertTrue(toast("支付成功"))
        assertEquals("9.9", runBlocking { api.getLastSuccessOrder(json("{}")) }.data!!.money)
    }

    /** Agreement dialog (accepted) and trial-rules dialog (confirmed) after a click that started the flow. */
    private fun nextThroughGatesAfterClick(pay: PayActivity) {
        tap(dialog(pay, "AgreementDialog")!!.requireView().findViewById(R.id.btnNext))
        tap(dialog(pay, "TrialRulesDialog")!!.requireView().findViewById(R.id.linearLayoutCompat))
    }
}
