/*
 * Drives the home shell's second tab under Robolectric against the stub server. A posted
 * bottom-navigation event brings up the muse fragment, and its pager is expected to get one page
 * per server category. The test reads the current page's list fragment through the pager adapter,
 * checks the first template card and the extras of the picker it starts, then posts a category
 * event and expects the pager to move to that category's page. Each check polls, because the
 * categories and templates arrive from network calls.
 */
package com.renleto.hy.tabs

import android.widget.TextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.renleto.common.event.MainEvent
import com.renleto.hy.R
import com.renleto.hy.StartHost
import com.renleto.hy.muse.HyMuseDarkListFragment
import com.renleto.hy.muse.adapter.MusePagerAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MuseTest {
    @Before
    fun setUp() {
        // Each test gets a fresh visitor session, so the server state and saved user start the
        // same every time.
        TabsHost.visitor()
    }

    /** The server's categories become tabs, a tab lists its templates, a tap opens the template picker. */
    @Test
    fun categoriesBecomeTabsWithTheirTemplates() {
        val home = TabsHost.launchHome()
        LiveEventBus.get("main_event", MainEvent::class.java).post(MainEvent.HandleBottomNavigationClick(1))
        val muse = home.museDarkFragment
        val pager = muse.getViewPager2()
        assertTrue(StartHost.waitUntil { pager.adapter?.itemCount == 3 })

        // Both lambdas re-read the adapter on every call, because the page fragment and its list
        // may be created or replaced after the categories load. A failed cast gives null, so the
        // wait keeps polling instead of throwing.
        val page = { (pager.adapter as MusePagerAdapter).getFragment(pager.currentItem) as? HyMuseDarkListFragment }
        val list = { page()?.mBinding?.recyclerView }
        // Needs laid-out children as well as the adapter count, since getChildAt(0) below reads an
        // attached item view.
        assertTrue(StartHost.waitUntil { list()?.adapter?.itemCount == 4 && list()!!.childCount > 0 })
        val first = list()!!.getChildAt(0)
        assertEquals("汉服少女", first.findViewById<TextView>(R.id.tvItemName).text.toString())
        first.performClick()
        val picker = StartHost.nextStarted()!!
        assertEquals("com.renleto.hy.templatenew.TemplateSelectActivity", picker.component!!.className)
        // The card hands its group id and its template id to the picker under separate keys.
        assertEquals(101, picker.getIntExtra("groupId", 0))
        assertEquals(1001, picker.getIntExtra("templateId", 0))

        // The app's event for a category selects its tab ("热门", id 3).
        LiveEventBus.get("main_event", MainEvent::class.java).post(MainEvent.HandleMuseTabNavigationNew(3))
        // Category id 3 is expected at pager index 2, so the event maps an id to a position rather
        // than using it as an index. The list must also switch to that category's two templates.
        assertTrue(StartHost.waitUntil { pager.currentItem == 2 && list()?.adapter?.itemCount == 2 })
    }
}
