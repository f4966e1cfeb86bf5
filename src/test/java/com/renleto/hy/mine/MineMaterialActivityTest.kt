/*
 * Drives the material page's video upload checks under Robolectric. The test opens the page with a
 * visitor session and video-read permission. `pick` then feeds each file into the gallery's result
 * listener. A file is refused on its byte size alone. Resolution and frame rate come from shadow
 * metadata and extractor tracks keyed to the file's path, so those are registered before that file
 * is picked. Each accepted file appends a row to the page's list.
 */
package com.renleto.hy.mine

import android.Manifest
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.renleto.hy.StartHost
import com.renleto.hy.mine.activity.MineMaterialActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MineMaterialActivityTest {

    /** The user picks [file] in the gallery that 上传素材 opened. */
    private fun pick(page: MineMaterialActivity, file: File) {
        // The tap opens the gallery. The shared selector config's result listener is then called
        // directly with one LocalMedia whose realPath is the file, as if the user had chosen it.
        MineHost.tap(page.mBinding.titleBar.moreText)
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia().apply { realPath = file.absolutePath }))
    }

    /** A video over 5 MB or over 30 fps is refused; a small one, upright or sideways, is uploaded and listed. */
    @Test
    fun tooLargeRefusedSmallUploadedAndListed() {
        MineHost.session()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO)
        val page = StartHost.launch(MineMaterialActivity::class.java)
        // The empty view means the first load of the list has finished, so later item counts start
        // from zero.
        assertTrue(StartHost.waitUntil { page.mBinding.emptyView.visibility == android.view.View.VISIBLE })

        // 6 × 1024 × 1024 = 6,291,456 bytes, which is over the 5 MB limit, so the size toast is
        // shown.
        val big = File(app.cacheDir, "big.mp4").apply { writeBytes(ByteArray(6 * 1024 * 1024)) }
        pick(page, big)
        assertEquals("请选择小于 5MB 的视频", MineHost.toast())

        val fast = File(app.cacheDir, "fast.mp4").apply { writeBytes(ByteArray(1024)) }
        // The shadow retriever and extractor look data up by this DataSource. It is built from the
        // same absolute path that `pick` hands over, so the page finds the values registered here.
        val source = DataSource.toDataSource(fast.absolutePath)
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "720")
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1280")
        // 720×1280 is within 1080p, so the 60 fps frame rate alone causes the refusal.
        ShadowMediaExtractor.addTrack(source, MediaFormat.createVideoFormat("video/avc", 720, 1280)
            .apply { setInteger(MediaFormat.KEY_FRAME_RATE, 60) }, ByteArray(16))
        pick(page, fast)
        assertEquals("视频分辨率不能超过1080p或帧率大于30fps", MineHost.toast())

        // 64 KB with no registered metadata passes both checks, is uploaded, and becomes the one
        // listed item whose url ends with the file name.
        val small = File(app.cacheDir, "clip.mp4").apply { writeBytes(ByteArray(64 * 1024) { it.toByte() }) }
        pick(page, small)
        assertTrue(StartHost.waitUntil { page.mBinding.recyclerView.adapter!!.itemCount == 1 })
        assertTrue((page.mBinding.recyclerView.adapter as MineMaterialActivity.PhotoAdapter).items[0].url.endsWith("clip.mp4"))

        // 1080p held sideways is 1080p too.
        val wide = File(app.cacheDir, "wide.mp4").apply { writeBytes(ByteArray(2048)) }
        val wideSource = DataSource.toDataSource(wide.absolutePath)
        // Width 1920 and height 1080 with no frame rate registered; this is accepted like the
        // upright case.
        ShadowMediaMetadataRetriever.addMetadata(wideSource, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "1920")
        ShadowMediaMetadataRetriever.addMetadata(wideSource, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1080")
        pick(page, wide)
        // A count of 2 shows the earlier clip stays and this one is added after it.
        assertTrue(StartHost.waitUntil { page.mBinding.recyclerView.adapter!!.itemCount == 2 })
    }
}
