/*
 * Drives the rights exchange page. A right row's exchange button needs a phone number. With one, a
 * bind popup offers 去领取, which claims the right with a toast and closes the page. Claiming the
 * same right again makes the popup report a failure. The popup is looked up by its
 * "EquityPaymentDialog" tag and read through its generated binding. A second test checks that the
 * notices page lists the server's two notices.
 */
package com.renleto.hy.mine

import androidx.fragment.app.DialogFragment
import com.renleto.hy.StartHost
import com.renleto.hy.databinding.DialogEquityExchangeBinding
import com.renleto.hy.mine.activity.MsgNotificationActivity
import com.renleto.hy.mine.activity.RightsExchangeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RightsExchangeActivityTest {

    /**
     * This returns null until the dialog is added, so callers wait for its view before binding.
     */
    private fun dialog(activity: RightsExchangeActivity): DialogFragment? =
        activity.supportFragmentManager.findFragmentByTag("EquityPaymentDialog") as? DialogFragment

    /** No mobile is refused; a right is bound to the mobile, claimed with 去领取, and the page closes. */
    @Test
    fun rightIsBoundToMobileThenClaimed() {
        MineHost.session()
        val page = StartHost.launch(RightsExchangeActivity::class.java)
        assertTrue(StartHost.waitUntil { page.mBinding.recyclerView.adapter!!.itemCount == 2 })
        // Row 0 is the 10元 phone top-up right.
        val row = MineHost.row(page.mBinding.recyclerView, 0)
        assertTrue(MineHost.texts(row).contains("话费充值 10元"))
        // The same button is held and clicked again after entering the number, so both clicks act
        // on the same row.
        val exchange = row.findViewById<android.view.View>(com.renleto.hy.R.id.tvExchange)

        exchange.performClick()
        assertEquals("请输入手机号", MineHost.toast())

        page.mBinding.etPhone.setText("13800001111")
        exchange.performClick()
        assertTrue(StartHost.waitUntil { dialog(page)?.view != null })
        val shown = DialogEquityExchangeBinding.bind(dialog(page)!!.requireView())
        assertEquals("绑定成功", shown.tvTitle.text.toString())
        assertEquals("去领取", shown.tvOpen.text.toString())
        shown.tvOpen.performClick()
        assertTrue(MineHost.toasted("已充值到13800001111"))
        assertTrue(page.isFinishing)

        // The same right again (its row now says 已领取): the server refuses, the popup says so.
        val again = StartHost.launch(RightsExchangeActivity::class.java)
        // The new page pre-fills the phone used last time. Waiting for it means the click below
        // carries that number.
        assertTrue(StartHost.waitUntil { again.mBinding.etPhone.text.toString() == "13800001111" })
        assertTrue(StartHost.waitUntil { again.mBinding.recyclerView.adapter!!.itemCount == 2 })
        MineHost.row(again.mBinding.recyclerView, 0).findViewById<android.view.View>(com.renleto.hy.R.id.tvExchange).performClick()
        assertTrue(StartHost.waitUntil { dialog(again)?.view != null })
        // The title reads 绑定失败 because this right was already claimed in the first half.
        assertEquals("绑定失败", DialogEquityExchangeBinding.bind(dialog(again)!!.requireView()).tvTitle.text.toString())
    }

    /** The bell's messages page lists the server's notices. */
    @Test
    fun noticesAreListed() {
        MineHost.session()
        val page = StartHost.launch(MsgNotificationActivity::class.java)
        // Two notices come from the stub server. Row 0's texts are matched by prefix, since the
        // title may be followed by more text.
        assertTrue(StartHost.waitUntil { page.mBinding.recyclerView.adapter!!.itemCount == 2 })
        assertTrue(MineHost.texts(MineHost.row(page.mBinding.recyclerView, 0)).any { it.startsWith("新模板上线") })
    }
}
