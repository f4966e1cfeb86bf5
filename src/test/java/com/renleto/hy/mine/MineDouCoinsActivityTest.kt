/*
 * Checks the dou-coin screen against the server. A new visitor's 20-coin gift shows in both the
 * balance and the history. A recharge first needs a log-in, then the agreement tick, before it
 * places an order. PayTask.cashier decides whether that order ends cancelled or paid, and only a
 * paid order raises the balance, by 100; tearDown clears the hook. The helpers read the recharge
 * dialog and the visible history list from the screen's fragments.
 */
package com.renleto.hy.mine

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.renleto.hy.R
import com.renleto.hy.StartHost
import com.renleto.hy.mine.activity.MineDouCoinsActivity
import com.renleto.hy.mine.activity.MineDouCoinsRechargeDialog
import com.renleto.hy.paid.PayActivity
import com.renleto.hy.paid.PayTestSupport.phoneUser
import com.renleto.hy.paid.PayTestSupport.tap
import com.renleto.hy.paid.PayTestSupport.toast
import com.renleto.hy.paid.PayTestSupport.visitor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** The dou-coin balance and history, and a recharge through the Alipay stand-in. */
@RunWith(RobolectricTestRunner::class)
class MineDouCoinsActivityTest {

    @After
    fun tearDown() {
        PayTask.cashier = null
    }

    private fun rechargeDialog(screen: MineDouCoinsActivity): MineDouCoinsRechargeDialog {
        var d: MineDouCoinsRechargeDialog? = null
        // The dialog is found among the fragments by type, waiting until its view exists.
        assertTrue(StartHost.waitUntil { d = screen.supportFragmentManager.fragments.filterIsInstance<MineDouCoinsRechargeDialog>().firstOrNull(); d?.view != null })
        return d!!
    }

    private fun history(screen: MineDouCoinsActivity): List<String> {
        // The history is whichever fragment is resumed and has a view. It is laid out at 1000 by
        // 2000 so its rows exist, and each row is read as title and amount, such as 新用户赠送 +20.
        val list = screen.supportFragmentManager.fragments.first { it.isResumed && it.view != null }.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        return (0 until list.childCount).map { i ->
            val row = list.getChildAt(i)
            row.findViewById<TextView>(R.id.tvTitle).text.toString() + " " + row.findViewById<TextView>(R.id.tvNum).text
        }
    }

    /** Balance and history from the server; a non-VIP sees 获取 (to the pay page). */
    @Test
    fun balanceAndHistory() {
        visitor()
        val screen = StartHost.launch(MineDouCoinsActivity::class.java)
        // A fresh visitor starts with 20 coins, and the gift is the only history row.
        assertTrue(StartHost.waitUntil { screen.mBinding.tvCoins.text == "20" })
        assertTrue(StartHost.waitUntil { history(screen) == listOf("新用户赠送 +20") })
        assertEquals(View.VISIBLE, screen.mBinding.tvGetCoins.visibility)
        tap(screen.mBinding.tvGetCoins)
        assertEquals(PayActivity::class.java.name, StartHost.nextStarted()!!.component!!.className)
    }

    /** Log-in, then the agreement tick, then the order: unpaid leaves the coins, paid adds them. */
    @Test
    fun rechargeChecksThenCoinsGrowOnlyWhenPaid() {
        visitor()
        val screen = StartHost.launch(MineDouCoinsActivity::class.java)
        tap(screen.mBinding.tvRechargeCoins)
        val dialog = rechargeDialog(screen)
        val confirm = dialog.requireView().findViewById<View>(R.id.tvConfirm)
        val orders = StubServer.orderNumbers().size
        tap(confirm)
        // A visitor's confirm opens log-in and places no order.
        assertTrue(StartHost.nextStarted() != null) // a visitor is sent to log in
        assertEquals(orders, StubServer.orderNumbers().size)

        phoneUser()
        tap(confirm)
        // Logged in but unticked, the agreement toast comes first. Once ticked, an order is
        // placed, and with no cashier hook it ends cancelled.
        assertTrue(toast("请先勾选协议"))
        tap(dialog.requireView().findViewById(R.id.imSelect))
        tap(confirm)
        assertTrue(toast("已取消支付"))
        assertEquals(orders + 1, StubServer.orderNumbers().size)

        PayTask.cashier = { StubServer.markOrderPaid(it) }
        tap(confirm)
        assertTrue(toast("充值成功"))
        // Paid, the balance goes from 20 to 120 and the recharge row moves to the top of the
        // history.
        assertTrue(StartHost.waitUntil { screen.mBinding.tvCoins.text == "120" })
        assertTrue(StartHost.waitUntil { history(screen).firstOrNull() == "充值 +100" })
    }
}
