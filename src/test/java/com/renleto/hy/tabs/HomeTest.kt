package com.renleto.hy.tabs

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renleto.hy.R
import com.renleto.hy.StartHost
import com.renleto.hy.paid.PaymentEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @Before
    fun setUp() {
        TabsHost.visitor()
    }

    /** The home shows the server's banners and groups; a tap opens the screen TemplateManager picks. */
    @Test
    fun homeShowsServerGroupsAndOpensTemplates() {
        val home = TabsHost.launchHome().newHomeDarkFragment
        val groups = home.mBinding.recyclerView
        assertTrue(StartHost.waitUntil { groups.adapter!!.itemCount == 2 && groups.childCount > 0 })
        assertEquals(2, home.mBinding.homeBanner.realCount)
        assertEquals(3, home.mBinding.staticRecyclerView.adapter!!.itemCount)

        // The first group's first item ("汉服少女", link_type 1): the picker of its template group.
        val row = groups.getChildAt(0)
        assertEquals("古风写真", row.findViewById<android.widget.TextView>(R.id.titleText).text.toString())
        val items = row.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(StartHost.waitUntil { items.childCount > 0 })
        items.getChildAt(0).performClick()
        val picker = StartHost.nextStarted()!!
        assertEquals("com.renleto.hy.templatenew.TemplateSelectActivity", picker.component!!.className)
        assertEquals(101, picker.getIntExtra("groupId", 0))
        assertEquals(true, picker.getBooleanExtra("isPhotoAlbum", false))

        // A jingang entry of link_type 2: the one-photo creation page of its category.
        val statics = home.mBinding.staticRecyclerView
        assertTrue(StartHost.waitUntil { statics.childCount > 0 })
        statics.getChildAt(0).performClick()
        val creation = StartHost.nextStarted()!!
        assertEquals("com.renleto.hy.templatenew.NewModelActivity", creation.component!!.className)
        assertEquals("1", creation.getStringExtra("linkValue"))
        assertEquals("AI写真", creation.getStringExtra("mainTitle"))
    }

    /** The VIP icon opens the pay screen for a non-member and is hidden for a member. */
    @Test
    fun vipIconOpensPayForNonMembersOnly() {
        val vip = TabsHost.launchHome().newHomeDarkFragment.mBinding.imgHomeVip
        assertTrue(StartHost.waitUntil { vip.visibility == View.VISIBLE })
        vip.performClick()
        val pay = StartHost.nextStarted()!!
        assertEquals("com.renleto.hy.paid.PayActivity", pay.component!!.className)
        assertEquals(PaymentEvent.HOME_VIP.id, pay.getStringExtra("extra_payment_event"))

        TabsHost.buy()
        val memberVip = TabsHost.launchHome().newHomeDarkFragment.mBinding.imgHomeVip
        assertTrue(StartHost.waitUntil { memberVip.visibility == View.GONE })
    }
}
