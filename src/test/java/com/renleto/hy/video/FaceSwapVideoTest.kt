package com.renleto.hy.video

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.renleto.common.bean.Item0
import com.renleto.common.bean.VideoNew
import com.renleto.common.magager.UserManager
import com.renleto.hy.StartHost
import com.renleto.hy.generatevideo.GenerateVideoActivity
import com.renleto.hy.login.LoginSession
import com.renleto.hy.muse.MuseFragment
import com.renleto.hy.muse.MuseItemFragment
import com.renleto.hy.paid.PayActivity
import com.renleto.hy.photograph.PhotoHost
import com.renleto.hy.view.HyLoginPop
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import stubserver.StubServer
import java.time.Duration

/** The old tab [tab] hosted by itself; returns its host's controller. */
private fun hostTab(tab: androidx.fragment.app.Fragment): ActivityController<FragmentActivity> =
    Robolectric.buildActivity(FragmentActivity::class.java).setup().also {
        it.get().supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
    }

/** The tab's list shows the catalogue's three items; a tap on the first ([title]) opens the face swap, whose intent is returned. */
private fun tapFirstOfThree(list: () -> androidx.recyclerview.widget.RecyclerView?, title: String): Intent {
    assertTrue(StartHost.waitUntil { list()?.findViewHolderForAdapterPosition(0) != null })
    assertEquals(3, list()!!.adapter!!.itemCount)
    list()!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
    val next = StartHost.nextStarted()!!
    assertEquals(title, next.getParcelableExtra<Item0>("item_key")!!.title)
    return next
}

/** Face swap into a template video (GenerateVideoActivity), from its intent and from the old video tab. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.renleto.hy.splash"])
class FaceSwapVideoTest {

    private fun video(amusement: Boolean = false): Intent {
        val template = VideoNew(urlList = listOf(StubServer.start() + "/media/dance.mp4"), isMaterial = true)
        return Intent().putExtra("item_key", template).putExtra("list_key", arrayListOf(template))
            .putExtra("payAction", "video_dance").putExtra("amusement", amusement)
    }

    /** The old video tab (视频唱歌) lists the catalogue's videos, also after a rotation; a tap opens the face swap with that video. */
    private fun fromTheVideoTab(): Intent {
        val host = hostTab(VideoFragment())
        val list = { host.get().supportFragmentManager.fragments.first().childFragmentManager.fragments.firstOrNull()?.childFragmentManager?.fragments?.firstOrNull()?.let { (it as VideoSonFragment).mBinding.recyclerView } }
        assertTrue(StartHost.waitUntil { list()?.findViewHolderForAdapterPosition(0) != null })
        host.recreate()
        return tapFirstOfThree(list, "晴天")
    }

    /** Refused without an item; a visitor is asked to log in; amusement mode sends a non-member to pay. */
    @Test
    fun checksAndGates() {
        PhotoHost.user(vip = false)
        StartHost.launch(GenerateVideoActivity::class.java)
        assertEquals("请传入内容", PhotoHost.lastToast())

        val visitor = StartHost.launch(GenerateVideoActivity::class.java, video())
        visitor.mBinding.tvMake.performClick()
        assertNotNull(LoginSession.find(visitor, HyLoginPop::class.java))

        VideoHost.member(vip = false)
        val amusement = StartHost.launch(GenerateVideoActivity::class.java, video(amusement = true))
        PhotoHost.later()
        amusement.mBinding.tvMake.performClick()
        PhotoHost.pick(amusement, PhotoHost.picture())
        var next = StartHost.nextStarted()
        while (next != null && next.component == null) next = StartHost.nextStarted()
        assertEquals(PayActivity::class.java.name, next!!.component!!.className)
    }

    /** A member picks a video on the old video tab; after a rotation their photo goes into it; after the first status check (25 s) the result plays and can be saved. */
    @Test
    fun memberMakesTheVideo() {
        VideoHost.member(vip = true)
        val album = VideoHost.album()
        val page = Robolectric.buildActivity(GenerateVideoActivity::class.java, fromTheVideoTab()).setup().recreate().get()
        page.mBinding.tvMake.performClick()
        PhotoHost.pick(page, PhotoHost.picture())
        assertTrue(StartHost.waitUntil { page.viewModel.faceMovie.value != null })
        assertNotNull(UserManager.getUserInfo()) // making it keeps the member signed in
        Thread.sleep(3000) // the server makes it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(26))
        assertTrue(StartHost.waitUntil { page.mBinding.cardView.visibility == View.VISIBLE })
        page.mBinding.imSave.performClick()
        assertTrue(StartHost.waitUntil { album.files.isNotEmpty() })
    }
}

/** Face swap from the inspiration feed (HyGenerateVideoActivity), from its intent and from the old feed. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.renleto.hy.splash"])
class FeedFaceSwapTest {

    private fun item(): Intent {
        val video = com.renleto.common.bean.Item0(itemid = 7, title = "换脸", link = listOf(StubServer.start() + "/media/face.mp4"), video_type = true)
        return Intent().putExtra("item_key", video).putExtra("list_key", arrayListOf(video)).putExtra("payAction", "video_change_face")
    }

    /** The old feed (MuseFragment) lists the catalogue's categories and the first one's items; a tap opens the face swap. */
    private fun fromTheFeed(): Intent {
        val host = hostTab(MuseFragment())
        val list = { host.get().supportFragmentManager.fragments.filterIsInstance<MuseItemFragment>().firstOrNull()?.mBinding?.recyclerView }
        return tapFirstOfThree(list, "古装换脸")
    }

    /** A visitor is asked to log in; a member picks a video in the old feed, their photo is swapped in and the result shows; 去记录 opens my works. */
    @Test
    fun memberSwapsTheFace() {
        PhotoHost.user(vip = false)
        val visitor = StartHost.launch(com.renleto.hy.generatevideo.HyGenerateVideoActivity::class.java, item())
        visitor.mBinding.include.makeItNow.performClick()
        assertNotNull(LoginSession.find(visitor, HyLoginPop::class.java))

        VideoHost.member(vip = true)
        val page = StartHost.launch(com.renleto.hy.generatevideo.HyGenerateVideoActivity::class.java, fromTheFeed())
        PhotoHost.later()
        page.mBinding.include.makeItNow.performClick()
        PhotoHost.pick(page, PhotoHost.picture())
        assertTrue(StartHost.waitUntil { page.mBinding.includeLoading.root.visibility == View.VISIBLE && page.viewModel.faceMovie.value != null })
        Thread.sleep(3000) // the server makes it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(26))
        assertTrue(StartHost.waitUntil { page.mBinding.includeGenerateSuc.root.visibility == View.VISIBLE })
        // Leaving an unsaved result asks first.
        page.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(page.supportFragmentManager.findFragmentByTag("SaveTipsDialog"))
        page.mBinding.includeLoading.goRecord.performClick()
        var next = StartHost.nextStarted()
        while (next != null && next.component == null) next = StartHost.nextStarted()
        assertEquals(com.renleto.hy.mine.activity.MineWorkActivity::class.java.name, next!!.component!!.className)
    }
}
