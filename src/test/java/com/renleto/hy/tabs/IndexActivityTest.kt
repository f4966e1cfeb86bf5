package com.renleto.hy.tabs

import android.os.Process
import android.view.ViewGroup
import com.jeremyliao.liveeventbus.LiveEventBus
import com.renleto.common.event.MainEvent
import com.renleto.hy.IndexActivity
import com.renleto.hy.StartHost
import com.renleto.hy.loading.AIGuideStore
import com.renleto.hy.loading.AILoadingActivity
import com.renleto.hy.paid.PayActivity
import com.renleto.hy.paid.PaymentEvent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowProcess
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.security.Permission

@RunWith(RobolectricTestRunner::class)
class IndexActivityTest {
    private var uid = 0

    @Before
    fun setUp() {
        uid = TabsHost.visitor()
    }

    private class Exit : SecurityException()

    /** Runs [block] with System.exit turned into an [Exit] thrown at the caller; true if it exited. */
    private fun exits(block: () -> Unit): Boolean {
        val previous = System.getSecurityManager()
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) = Unit
            override fun checkExit(status: Int) = throw Exit()
        })
        return try {
            block()
            false
        } catch (e: Exit) {
            true
        } finally {
            System.setSecurityManager(previous)
        }
    }

    /** The start routes a member home; three tabs; tap, tab_index and main_event switch; double back exits. */
    @Test
    fun shellTabsSwitchAndDoubleBackExits() {
        runBlocking { AIGuideStore.markShown(RuntimeEnvironment.getApplication()) }
        TabsHost.buy()
        StartHost.launch(AILoadingActivity::class.java)
        val route = StartHost.nextStarted()!!
        assertEquals(IndexActivity::class.java.name, route.component!!.className)

        val home = TabsHost.launchHome(route)
        // Entering home reports the attribution (uid and time) once.
        assertTrue(StartHost.waitUntil {
            StubServer.reports.any { it.first == "/v1/system/attributionReport" && it.second.contains("\"uid\":\"$uid\"") }
        })
        assertEquals(3, home.mBinding.G.tabCount)
        assertEquals(listOf("首页", "灵感", "我的"), (0..2).map { home.mBinding.G.getTitleView(it).text.toString() })
        assertEquals(0, home.getCurrentIndex())

        // A tap on the third tab.
        (home.mBinding.G.getChildAt(0) as ViewGroup).getChildAt(2).performClick()
        StartHost.waitUntil { home.getCurrentIndex() == 2 }
        assertEquals(2, home.mBinding.G.currentTab)

        // The app's event bus.
        LiveEventBus.get("main_event", MainEvent::class.java).post(MainEvent.HandleBottomNavigationClick(1))
        assertTrue(StartHost.waitUntil { home.getCurrentIndex() == 1 })

        // The tab_index extra, read once.
        val byExtra = TabsHost.launchHome(TabsHost.homeIntent().putExtra(IndexActivity.EXTRA_TAB_INDEX, 2))
        assertTrue(StartHost.waitUntil { byExtra.getCurrentIndex() == 2 })
        assertFalse(byExtra.intent.hasExtra(IndexActivity.EXTRA_TAB_INDEX))

        // From the guide with the pay flag (version status 1): the guide's pay screen.
        TabsHost.launchHome(TabsHost.homeIntent().putExtra("pay", "pay"))
        val guidePay = StartHost.nextStarted()!!
        assertEquals(PayActivity::class.java.name, guidePay.component!!.className)
        assertEquals(PaymentEvent.GUIDE_PAGE_TO_PAY.id, guidePay.getStringExtra("extra_payment_event"))

        // Back: the first press only warns, a second within a second exits the app.
        assertFalse(exits { home.onBackPressed() })
        assertEquals("再按一次返回键退出！", ShadowToast.getTextOfLatestToast())
        assertFalse(home.isFinishing)
        assertTrue(exits { home.onBackPressed() })
        assertTrue(home.isFinishing)
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
    }
}
