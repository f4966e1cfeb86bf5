/*
 * Checks the marketing popups the home shell shows from server configuration, and that a stored
 * forced version update is offered in their place. Setup starts a visitor and registers three
 * popup configs, for page types 1 to 3. The teardown clears them so they do not reach other test
 * classes. The first test resumes the activity to trigger the home popup and switches tabs for the
 * others. The second stores version info first and expects the popup config never to be requested.
 */
package com.renleto.hy.tabs

import android.os.Looper
import androidx.fragment.app.DialogFragment
import com.renleto.common.bean.VersionUpdateBean
import com.renleto.common.magager.UserManager
import com.renleto.hy.IndexActivity
import com.renleto.hy.StartHost
import com.renleto.hy.ui.popup.MarketingPopupDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PagePopupTest {
    @Before
    fun setUp() {
        TabsHost.visitor()
        // Page type N is expected under the fragment tag popup_N, which popup() looks up.
        listOf(1 to "新人福利", 2 to "灵感上新", 3 to "会员特惠").forEach { (page, title) ->
            StubServer.addPopupConfig("id" to page, "page_type" to page, "title" to title, "in_page_show" to true)
        }
    }

    /** The popups configured here are for these tests only. */
    @After
    fun tearDown() = StubServer.clearPopupConfigs()

    /**
     * A missing tag and a fragment of another type both give null, so a dismissed or never-shown
     * popup reads the same.
     */
    private fun IndexActivity.popup(tag: String) = supportFragmentManager.findFragmentByTag(tag) as? MarketingPopupDialog

    /** The server's HOME popup shows from the second resume after the start-up signal, once; each tab shows its own. */
    @Test
    fun pagePopupsShowOncePerRule() {
        val controller = Robolectric.buildActivity(IndexActivity::class.java, TabsHost.homeIntent()).setup()
        val home = controller.get()
        // Runs the posted delays, then waits a further second, so a popup due on the first resume
        // would have appeared by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        StartHost.waitUntil(1000) { false }
        assertTrue(home.popupConfigRequested)
        assertNull(home.popup("popup_1"))

        // The second resume is the first one allowed to show the HOME popup.
        controller.pause().resume()
        assertTrue(StartHost.waitUntil { home.popup("popup_1") != null })
        assertEquals("新人福利", home.popup("popup_1")!!.config.title)
        (home.popup("popup_1") as DialogFragment).dismiss()
        // After the dismissal, another resume must not bring the popup back, so it is shown only
        // once.
        controller.pause().resume()
        StartHost.waitUntil(1000) { false }
        assertNull(home.popup("popup_1"))

        home.selectTab(1)
        assertTrue(StartHost.waitUntil { home.popup("popup_2") != null })
        home.selectTab(2)
        assertTrue(StartHost.waitUntil { home.popup("popup_3") != null })
    }

    /** On the home: a newer forced version is offered once, before any marketing popup. */
    @Test
    fun newerVersionIsOfferedFirst() {
        // A stored update record whose version is above the app's own is expected to open
        // UpdateVersionDialog on the home.
        UserManager.saveVersionInfo(VersionUpdateBean(version = "9.9.9", remark = "新版本", model = 1, status = 1))
        val home = TabsHost.launchHome()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(StartHost.waitUntil { home.supportFragmentManager.findFragmentByTag("UpdateVersionDialog") != null })
        assertTrue(UserManager.isVersionUpdateShown())
        // While the update dialog is offered, the popup config is not fetched at all.
        assertFalse(home.popupConfigRequested)
    }
}
