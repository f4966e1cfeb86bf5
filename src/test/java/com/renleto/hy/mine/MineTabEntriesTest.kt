/*
 * Reaches the Mine tab of the home activity and checks three of its entries: settings, the
 * customer-service popup, and rights. Rights sends a visitor to log in and a logged-in user to the
 * exchange page. `mineTab` agrees to the privacy prompt, launches IndexActivity, selects tab index
 * 2 and returns its fragment. It is called again after log-in so the tab is built with the new
 * session.
 */
package com.renleto.hy.mine

import android.content.ClipboardManager
import android.content.Context
import com.renleto.hy.IndexActivity
import com.renleto.hy.StartHost
import com.renleto.hy.login.LoginNewActivity
import com.renleto.hy.mine.activity.MineSettingActivity
import com.renleto.hy.mine.activity.RightsExchangeActivity
import com.renleto.hy.ui.pop.PopClientService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MineTabEntriesTest {

    private fun mineTab(): HyMineDarkFragment {
        StartHost.agreePrivacy()
        val home = StartHost.launch(IndexActivity::class.java)
        home.selectTab(2)
        // The condition is never true, so this just waits out its full timeout, letting the tab
        // switch settle before the fragment is read.
        StartHost.waitUntil(200) { false }
        return home.mineDarkFragment
    }

    /** From the Mine tab: settings; customer service (online copies the QQ); rights after log-in. */
    @Test
    fun settingsCustomerServiceAndRightsFromTheMineTab() {
        MineHost.session()
        var mine = mineTab()
        MineHost.tap(mine.mBinding.imgMineSetting)
        assertEquals(MineSettingActivity::class.java.name, StartHost.nextStarted()!!.component!!.className)

        // 客服 works once the pay list (with the service's hours and numbers) has loaded.
        assertTrue(StartHost.waitUntil { mine.viewModel.payListLiveData.value != null })
        // Tapping too early could leave the popup without the service's hours and numbers, which
        // is why the pay list is awaited first.
        MineHost.tap(mine.mBinding.customerServiceLayout)
        var pop: PopClientService? = null
        assertTrue(StartHost.waitUntil {
            // The popup is looked up in the hosting activity's fragment manager, not the
            // fragment's child manager.
            pop = mine.requireActivity().supportFragmentManager.findFragmentByTag("PopClientService") as? PopClientService
            pop?.view != null
        })
        // The Mine tab shows the online hours, whereas the feedback test checks the call hours.
        assertEquals("9:00-21:00", pop!!.mBinding.tvOnlineTime.text.toString())
        MineHost.tap(pop!!.mBinding.tvOnlineCs)
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("800012345", clipboard.primaryClip!!.getItemAt(0).text.toString())

        // 权益 asks a visitor to log in first; a logged-in user gets the exchange page.
        MineHost.tap(mine.mBinding.rightsLayout)
        assertEquals(LoginNewActivity::class.java.name, StartHost.nextStarted()!!.component!!.className)
        MineHost.loggedIn("13800005353")
        // A fresh tab is built so the rights entry sees the logged-in session rather than the
        // visitor one.
        mine = mineTab()
        MineHost.tap(mine.mBinding.rightsLayout)
        assertEquals(RightsExchangeActivity::class.java.name, StartHost.nextStarted()!!.component!!.className)
    }
}
