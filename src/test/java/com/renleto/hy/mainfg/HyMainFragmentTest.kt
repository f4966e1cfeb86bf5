/*
 * Hosts HyMainFragment alone in a plain FragmentActivity for a non-VIP user and checks what it
 * loads from the server: four tool options, the banner and the inter layout, two portraits and two
 * magic videos. Taps on the first option, on the more-tools text and on the first portrait are
 * each checked by the activity they start.
 */
package com.renleto.hy.mainfg

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.renleto.hy.StartHost
import com.renleto.hy.indexfunc.HyIndexFunctionActivity
import com.renleto.hy.photograph.HyPortraysGenerateActivity
import com.renleto.hy.photograph.NewPortraitPhotographyActivity
import com.renleto.hy.photograph.PhotoHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Section M: the older home, hosted by itself, shows the server's home config, portraits and magic videos, and opens the tools. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.renleto.hy.splash"])
class HyMainFragmentTest {

    @Test
    fun homeConfigShowsAndOpensTheTools() {
        PhotoHost.user(vip = false)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val home = HyMainFragment()
        // commitNow attaches the fragment synchronously, so mBinding exists when it is read below.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        val options = home.mBinding.optionsRecycler
        // The options arrive asynchronously, so the test waits until the first row is bound before
        // counting them or clicking it.
        assertTrue(StartHost.waitUntil { options.findViewHolderForAdapterPosition(0) != null })
        assertEquals(4, options.adapter!!.itemCount)
        assertEquals(View.VISIBLE, home.mBinding.banner.visibility)
        assertEquals(View.VISIBLE, home.mBinding.interLayout.visibility)

        options.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(NewPortraitPhotographyActivity::class.java.name, StartHost.nextStarted()!!.component!!.className)
        home.mBinding.funcMoreText.performClick()
        assertEquals(HyIndexFunctionActivity::class.java.name, StartHost.nextStarted()!!.component!!.className)

        // The portraits and the magic videos are listed too; a portrait opens its maker.
        assertTrue(StartHost.waitUntil { home.mBinding.portraysRecycler.findViewHolderForAdapterPosition(0) != null })
        assertEquals(2, home.mBinding.portraysRecycler.adapter!!.itemCount)
        // Only the number of magic videos is checked, so the test waits on the adapter's count
        // rather than on a bound row.
        assertTrue(StartHost.waitUntil { home.mBinding.magicRecycler.adapter?.itemCount == 2 })
        home.mBinding.portraysRecycler.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(HyPortraysGenerateActivity::class.java.name, StartHost.nextStarted()!!.component!!.className)
    }
}
