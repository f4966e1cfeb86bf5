/*
 * Creates a paid weekly Alipay subscription through the API and stub server, then exercises both
 * subscription pages. The refund-details page shows the Alipay sign info and cancels it through a
 * confirm popup and a success popup. It then posts one cancel event, and its second pager page
 * submits a refund request. The older details page cancels and finishes. Popups are views in the
 * activity's window, so they are found by type with a depth-first search of the decor view.
 */
package com.renleto.hy.mine

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.jeremyliao.liveeventbus.LiveEventBus
import com.renleto.common.event.MainEvent
import com.renleto.hy.R
import com.renleto.hy.StartHost
import com.renleto.hy.mine.activity.SubscribeCancelConfirmPop
import com.renleto.hy.mine.activity.SubscribeCancelSucPop
import com.renleto.hy.mine.activity.SubscriptionDetailsActivity
import com.renleto.hy.mine.activity.SubscriptionRefundDetailsActivity
import com.renleto.hy.paid.PayTestSupport.api
import com.renleto.hy.paid.PayTestSupport.json
import com.renleto.hy.paid.PayTestSupport.tap
import com.renleto.hy.paid.PayTestSupport.toast
import com.renleto.hy.paid.PayTestSupport.visitor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** The user's auto-renewal is shown, cancelled after a confirmation, and the last order can be refunded. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionTest {

    /** A paid weekly subscription (Alipay) of the current user. */
    private fun subscribe() {
        // The order number is marked paid so the server counts an active Alipay signing for the
        // user.
        val order = runBlocking { api.aliCreateOrder(json("""{"product_id":"HY_WEEK","money":"19.9"}""")) }.data!!.order_num!!
        assertTrue(StubServer.markOrderPaid(order))
    }

    /**
     * Being reified lets the popup's class reach find as T::class.java.
     */
    private inline fun <reified T : View> Activity.popup(): T? = find(window.decorView, T::class.java)

    /**
     * Returns the view itself if it matches the type, or else the first match among its children,
     * searched depth-first in child order. Returns null when nothing matches.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? = if (type.isInstance(view)) type.cast(view)
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), type) } }

    @Test
    fun cancelAutoRenewalAndApplyForRefund() {
        visitor()
        subscribe()
        var cancelEvents = 0
        // observeForever needs no lifecycle owner, so every cancel event posted during the test is
        // counted. Exactly one is expected.
        LiveEventBus.get<MainEvent.CancelEvent>("cancel_event").observeForever { cancelEvents++ }
        val screen = StartHost.launch(SubscriptionRefundDetailsActivity::class.java)
        val signPage = { screen.findViewById<View>(R.id.ll_sign_info_ali) }
        assertTrue(StartHost.waitUntil { signPage()?.visibility == View.VISIBLE })
        // Only Alipay was signed, so the other sign section stays hidden.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.ll_sign_info).visibility)

        tap(screen.findViewById(R.id.cancelYourSubscriptionAli))
        tap(screen.popup<SubscribeCancelConfirmPop>()!!.findViewById(R.id.tvOk))
        assertTrue(StartHost.waitUntil { screen.popup<SubscribeCancelSucPop>() != null })
        tap(screen.popup<SubscribeCancelSucPop>()!!.findViewById(R.id.tvConfirm))
        assertTrue(StartHost.waitUntil { screen.findViewById<View>(R.id.tvEmpty).visibility == View.VISIBLE })
        // After the cancel, the Alipay section is hidden and the empty text shows.
        assertEquals(View.GONE, signPage().visibility)
        assertEquals(1, cancelEvents)

        // Pager page 1 holds the refund request.
        screen.mBinding.viewPager2.currentItem = 1
        assertTrue(StartHost.waitUntil { screen.findViewById<View>(R.id.tvConfirm)?.visibility == View.VISIBLE })
        tap(screen.findViewById(R.id.tvConfirm))
        assertTrue(toast("申请已提交"))
    }

    /** The older details page: cancelling there closes it after the success popup. */
    @Test
    fun legacyDetailsPageCancels() {
        visitor()
        subscribe()
        val screen = StartHost.launch(SubscriptionDetailsActivity::class.java)
        assertTrue(StartHost.waitUntil { screen.mBinding.signInfoAliLayout.visibility == View.VISIBLE })
        tap(screen.mBinding.cancelSubscriptionAliText)
        tap(screen.popup<SubscribeCancelConfirmPop>()!!.findViewById(R.id.tvOk))
        assertTrue(StartHost.waitUntil { screen.popup<SubscribeCancelSucPop>() != null })
        tap(screen.popup<SubscribeCancelSucPop>()!!.findViewById(R.id.tvConfirm))
        // No wait is needed here: the page is already finishing once the success popup is
        // confirmed.
        assertTrue(screen.isFinishing)
        val sign = runBlocking { api.getAlipaySignInfo(json("{}")) }.data!!
        // Read from the server after the cancel, the Alipay sign info carries signId 0.
        assertEquals(0, sign.signId)
    }
}
