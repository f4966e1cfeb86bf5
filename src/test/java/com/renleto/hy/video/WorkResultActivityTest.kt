/*
 * Runs the finished-work page and the template preview against the test server. First a magic
 * video task is created through the API. Its row is then saved into the album provider and shared
 * to a WeChat chat. Next a template picture task is made and shared from its preview to a chat and
 * to moments. Each share is observed through WeChatShareStandIn.last, which is cleared before
 * every tap so that a wait passes only on a new share.
 */
package com.renleto.hy.video

import android.content.Intent
import android.graphics.BitmapFactory
import android.view.View
import com.renleto.common.network.RetrofitManager
import com.renleto.hy.R
import com.renleto.hy.StartHost
import com.renleto.hy.magicvideo.WorkResultActivity
import com.renleto.hy.mine.MineHost
import com.renleto.hy.templatenew.TemplateHost
import com.renleto.hy.templatenew.TemplatePreviewActivity
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXVideoObject
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubwechat.WeChatShareStandIn
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class WorkResultActivityTest {

    /** My magic videos: a finished one is saved to the album and shared to WeChat; so is a finished picture from its preview. */
    @Test
    fun finishedVideoIsSavedToTheAlbum() {
        val user = MineHost.session()
        val album = VideoHost.album()
        val photo = URL(StartHost.startServer() + "/media/me.png").readBytes()
        val text = "text/plain".toMediaType()
        runBlocking {
            // The task is created directly through the API with the photo as its image, so the
            // page's single row belongs to this task.
            RetrofitManager.getInstance().apiService.createVideo("猫".toRequestBody(text), user.uid!!.toRequestBody(text),
                MultipartBody.Part.createFormData("image", "me.png", photo.toRequestBody("image/png".toMediaType())))
        }
        val page = Robolectric.buildActivity(WorkResultActivity::class.java, Intent().putExtra("taskType", "2")).setup()
        val list = page.get().mBinding.rvPhotos
        assertTrue(StartHost.waitUntil { list.adapter!!.itemCount == 1 })
        // Still being made: come back to the page once it is done.
        if (MineHost.row(list, 0).findViewById<View>(R.id.llInTheWorks).visibility == View.VISIBLE) {
            // If the row still shows its in-progress state, the test sleeps and then pauses and
            // resumes the activity. This gives the page a chance to load the list again once the
            // task is done.
            Thread.sleep(3000)
            page.pause().resume()
        }
        assertTrue(StartHost.waitUntil { MineHost.row(list, 0).findViewById<View>(R.id.imSave).visibility == View.VISIBLE })
        MineHost.row(list, 0).findViewById<View>(R.id.imSave).performClick()
        assertTrue(MineHost.toasted("视频保存成功"))
        // Exactly one item reaches the album, and the provider numbers items from 1, so this
        // item's URI ends in id 1.
        assertEquals(1, album.files.size)
        // The test server returns the uploaded image as the video's file, so the saved bytes must
        // equal the photo.
        assertArrayEquals(photo, album.files[0].second.readBytes())

        // Tapping the row opens the success view, whose share button is pressed next.
        MineHost.row(list, 0).performClick()
        WeChatShareStandIn.last = null
        page.get().mBinding.viewImageSuccess.viewBinding.llShare.performClick()
        assertTrue(StartHost.waitUntil { WeChatShareStandIn.last != null })
        var share = WeChatShareStandIn.last!!
        assertEquals(SendMessageToWX.Req.WXSceneSession, share.scene)
        assertEquals("魔法视频", share.message.title)
        assertArrayEquals(photo, URL((share.message.mediaObject as WXVideoObject).videoUrl).readBytes())

        // A finished picture of the user's, shared from its preview to a chat and to the moments.
        val id = TemplateHost.createTask(1001, listOf(TemplateHost.upload(TemplateHost.photo("mine.png", 80))))
        // The template task must be finished before it is fetched, so that the preview receives a
        // completed task.
        TemplateHost.waitDone()
        val task = runBlocking { RetrofitManager.getInstance().apiService.getTask(id) }.data!!
        TemplateHost.online()
        val preview = StartHost.launch(TemplatePreviewActivity::class.java, Intent().putExtra("taskItem", task))
        // Each button is paired with its WeChat scene: imgShareWx goes to the chat session and
        // imgSharePyq goes to the timeline. The loop checks both with the same steps.
        for ((button, scene) in listOf(R.id.imgShareWx to SendMessageToWX.Req.WXSceneSession, R.id.imgSharePyq to SendMessageToWX.Req.WXSceneTimeline)) {
            WeChatShareStandIn.last = null
            MineHost.tap(preview.findViewById(button))
            assertTrue(TemplateHost.waitClock(8000) { WeChatShareStandIn.last != null })
            share = WeChatShareStandIn.last!!
            assertEquals(scene, share.scene)
            val data = (share.message.mediaObject as WXImageObject).imageData
            // The shared image must decode to the same 80 that was passed to TemplateHost.photo.
            // This shows the user's own picture is shared at that size.
            assertEquals(80, BitmapFactory.decodeByteArray(data, 0, data.size).width)
        }
    }
}
