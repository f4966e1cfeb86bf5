/*
 * Seeds the stub server with two images and one video for the session's user, then checks the
 * works page. Each kind sits in its own pager tab, and the split survives a recreation. Edit mode
 * refuses a delete with nothing selected, and after confirmation removes every image. The tab
 * fragments are found by the ViewPager2 tags "f0" and "f1" and used only once their view exists.
 */
package com.renleto.hy.mine

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.renleto.hy.StartHost
import com.renleto.hy.mine.activity.MineWorkActivity
import com.renleto.hy.mine.activity.MyWorkFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class MineWorkActivityTest {

    /** Works listed by kind, also after a rotation; deleting with nothing selected is refused; select all, confirm, gone. */
    @Test
    fun worksListedSelectedAndDeleted() {
        // The session's uid is a string, so it is converted to Int for addWork.
        val uid = MineHost.session().uid!!.toInt()
        StubServer.addWork(uid, "${StubServer.base}/media/work1.png")
        StubServer.addWork(uid, "${StubServer.base}/media/work2.png")
        StubServer.addWork(uid, "${StubServer.base}/media/clip.mp4")
        // The controller is kept so recreate can be called. Recreate returns a new activity, so
        // page is reassigned after it.
        val screen = Robolectric.buildActivity(MineWorkActivity::class.java).setup()
        var page = screen.get()
        // FragmentStateAdapter tags each page "f" plus its item id. Here tab 0 holds the single
        // video.
        fun videos() = (page.supportFragmentManager.findFragmentByTag("f0") as? MyWorkFragment)?.takeIf { it.view != null }
        assertTrue(StartHost.waitUntil { videos()?.mBinding?.recyclerView?.adapter?.itemCount == 1 })
        page = screen.recreate().get() // a rotation: each tab comes back with its own kind
        // Switching to the second tab is what creates its fragment.
        page.mBinding.vp2.currentItem = 1
        fun images() = (page.supportFragmentManager.findFragmentByTag("f1") as? MyWorkFragment)?.takeIf { it.view != null }
        assertTrue(StartHost.waitUntil { images()?.mBinding?.recyclerView?.adapter?.itemCount == 2 })
        // The edit button shows only once the lists are there.
        assertTrue(StartHost.waitUntil { page.mBinding.tvRight.visibility == View.VISIBLE })

        MineHost.tap(page.mBinding.tvRight)
        // In edit mode the right-hand button reads 退出.
        assertEquals("退出", page.mBinding.tvRight.text.toString())
        MineHost.tap(page.mBinding.delete)
        assertEquals("请先选择要删除的写真", MineHost.toast())

        MineHost.tap(page.mBinding.selectAll)
        MineHost.tap(page.mBinding.delete)
        var confirm: DialogFragment? = null
        assertTrue(StartHost.waitUntil { confirm = page.supportFragmentManager.findFragmentByTag("CommonDialog") as? DialogFragment; confirm?.dialog != null })
        (confirm!!.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Only the image tab is emptied. The video tab still holds its one item afterwards.
        assertTrue(StartHost.waitUntil { images()!!.mBinding.recyclerView.adapter!!.itemCount == 0 })
        assertEquals(View.VISIBLE, images()!!.mBinding.emptyBinding.root.visibility)
        assertEquals(1, videos()!!.mBinding.recyclerView.adapter!!.itemCount)
    }
}
