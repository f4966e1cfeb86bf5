package com.renleto.hy.video

import android.content.Intent
import android.os.Looper
import android.view.View
import com.renleto.common.bean.VideoNew
import com.renleto.hy.StartHost
import com.renleto.hy.generatevideo.GenerateVideoActivity
import com.renleto.hy.login.LoginSession
import com.renleto.hy.paid.PayActivity
import com.renleto.hy.photograph.PhotoHost
import com.renleto.hy.view.HyLoginPop
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer
import java.time.Duration

/** Job 38: face swap into a template video (GenerateVideoActivity), from its intent. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.renleto.hy.splash"])
class FaceSwapVideoTest {

    private fun video(amusement: Boolean = false): Intent {
        val template = VideoNew(urlList = listOf(StubServer.start() + "/media/dance.mp4"), isMaterial = true)
        return Intent().putExtra("item_key", template).putExtra("list_key", arrayListOf(template))
            .putExtra("payAction", "video_dance").putExtra("amusement", amusement)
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

    /** A member's photo goes into the video; after the first status check (25 s) the result plays and can be saved. */
    @Test
    fun memberMakesTheVideo() {
        VideoHost.member(vip = true)
        val album = VideoHost.album()
        val page = StartHost.launch(GenerateVideoActivity::class.java, video())
        page.mBinding.tvMake.performClick()
        PhotoHost.pick(page, PhotoHost.picture())
        assertTrue(StartHost.waitUntil { page.viewModel.faceMovie.value != null })
        Thread.sleep(3000) // the server makes it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(26))
        assertTrue(StartHost.waitUntil { page.mBinding.cardView.visibility == View.VISIBLE })
        page.mBinding.imSave.performClick()
        assertTrue(StartHost.waitUntil { album.files.isNotEmpty() })
    }
}

/** Job 39: face swap from the inspiration feed (HyGenerateVideoActivity), from its intent. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.renleto.hy.splash"])
class FeedFaceSwapTest {

    private fun item(): Intent {
        val video = com.renleto.common.bean.Item0(itemid = 7, title = "换脸", link = listOf(StubServer.start() + "/media/face.mp4"), video_type = true)
        return Intent().putExtra("item_key", video).putExtra("list_key", arrayListOf(video)).putExtra("payAction", "video_change_face")
    }

    /** A visitor is asked to log in; a member's photo is swapped in and the result shows; 去记录 opens my works. */
    @Test
    fun memberSwapsTheFace() {
        PhotoHost.user(vip = false)
        val visitor = StartHost.launch(com.renleto.hy.generatevideo.HyGenerateVideoActivity::class.java, item())
        visitor.mBinding.include.makeItNow.performClick()
        assertNotNull(LoginSession.find(visitor, HyLoginPop::class.java))

        VideoHost.member(vip = true)
        val page = StartHost.launch(com.renleto.hy.generatevideo.HyGenerateVideoActivity::class.java, item())
        PhotoHost.later()
        page.mBinding.include.makeItNow.performClick()
        PhotoHost.pick(page, PhotoHost.picture())
        assertTrue(StartHost.waitUntil { page.mBinding.includeLoading.root.visibility == View.VISIBLE && page.viewModel.faceMovie.value != null })
        Thread.sleep(3000) // the server makes it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(26))
        assertTrue(StartHost.waitUntil { page.mBinding.includeGenerateSuc.root.visibility == View.VISIBLE })
        page.mBinding.includeLoading.goRecord.performClick()
        var next = StartHost.nextStarted()
        while (next != null && next.component == null) next = StartHost.nextStarted()
        assertEquals(com.renleto.hy.mine.activity.MineWorkActivity::class.java.name, next!!.component!!.className)
    }
}
