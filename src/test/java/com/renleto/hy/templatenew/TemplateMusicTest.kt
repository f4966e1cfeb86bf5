/*
 * Drives the material page of a music-video template under Robolectric against the app's API,
 * covering three cases: choosing official music before the task is made, uploading a local audio
 * file, and recording and uploading the user's voice. Each test signs in and launches
 * TemplateMaterialActivity with the one template of a fetched group. It waits for the view model's
 * music before opening the music dialog. Dialog content is found by walking the windows of the
 * activity's DialogFragments, and the paused main looper is advanced by hand. Results are read
 * from the last toast, from started-activity intents and from a second API call.
 */
package com.renleto.hy.templatenew

import android.content.Intent
import android.media.MediaMetadataRetriever
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.renleto.common.network.RetrofitManager
import com.renleto.hy.R
import com.renleto.hy.StartHost
import com.renleto.hy.template.TemplateProduction
import com.renleto.hy.templatenew.TemplateHost.clickText
import com.renleto.hy.templatenew.TemplateHost.lastToast
import com.renleto.hy.templatenew.dialog.CreateAudioBottomDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import java.io.File
import java.time.Duration

/** Music of a music-video template, the user's uploaded and recorded music. */
@RunWith(RobolectricTestRunner::class)
class TemplateMusicTest {
    /**
     * Getters are evaluated on each access rather than once at construction, so each test reads
     * the application and API service of its own Robolectric environment.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val api get() = RetrofitManager.getInstance().apiService

    private fun openMusicTemplate(): TemplateMaterialActivity {
        // The !! calls throw if the response has no data or no template list, and single() fails
        // unless the group holds exactly one template.
        val template = runBlocking { api.getGroupDetail(202) }.data!!.templates!!.single()
        return StartHost.launch(TemplateMaterialActivity::class.java,
            Intent(app, TemplateMaterialActivity::class.java).putExtra("template", template))
    }

    /**
     * Advances the main looper's clock by ms (600 by default) and runs every task that falls due,
     * letting posted clicks, dialog shows and list updates happen.
     */
    private fun idle(ms: Long = 600) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Searches only the dialog windows of DialogFragments currently in the activity's fragment
     * manager; fragments with no dialog or window are skipped, and the first match in fragment
     * order wins, or null if none.
     */
    private fun dialogView(activity: FragmentActivity, match: (View) -> Boolean): View? =
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
            .mapNotNull { it.dialog?.window?.decorView }.firstNotNullOfOrNull { TemplateHost.find(it, match) }

    /** The list of the music page that shows a row named [name]. */
    private fun musicRows(activity: FragmentActivity, name: String): RecyclerView? = dialogView(activity) { v ->
        v is RecyclerView && v.id == R.id.recyclerView && v.isShown && (0 until v.childCount).any { (v.getChildAt(it).findViewById<TextView>(R.id.nameText))?.text == name }
    } as? RecyclerView

    /**
     * The click happens only once templateMusic has a value, and the wait's result is asserted;
     * the idle lets the dialog appear before callers search it.
     */
    private fun openMusicDialog(activity: TemplateMaterialActivity) {
        assertTrue(StartHost.waitUntil { activity.viewModel.templateMusic.value != null })
        activity.findViewById<View>(R.id.tvMusic).performClick()
        idle()
    }

    /** The official music is chosen in the dialog; the music template's task is made with it. */
    @Test
    fun musicTemplateTakesTheChosenMusic() {
        TemplateHost.signIn()
        val activity = openMusicTemplate()
        val tvMusic = activity.findViewById<TextView>(R.id.tvMusic)
        assertTrue(tvMusic.isShown)
        // Fills the first two material slots in turn: the row's ll_add opens a chooser, 相册 is
        // picked and the album answers with a generated photo; the idles let each row update
        // before the next child index is used.
        listOf("a.png", "b.png").forEachIndexed { i, name ->
            (TemplateHost.find(activity.window.decorView) { it.id == R.id.recyclerView } as RecyclerView)
                .getChildAt(i).findViewById<View>(R.id.ll_add).performClick()
            idle()
            clickText(activity, "相册")
            TemplateHost.answerAlbum(activity, TemplateHost.photo(name))
            idle()
        }
        activity.findViewById<View>(R.id.tvNext).performClick()
        // With photos but no music chosen, tvNext is refused with this toast.
        assertEquals("请选择音乐", lastToast())

        openMusicDialog(activity)
        lateinit var rows: RecyclerView
        // The list is captured inside the wait because it exists only once the music page has
        // loaded a row named 轻快午后; the first child is then clicked, and tvMusic must show that
        // name.
        assertTrue(StartHost.waitUntil { musicRows(activity, "轻快午后")?.also { rows = it } != null })
        rows.getChildAt(0).performClick()
        assertEquals("轻快午后", tvMusic.text.toString())
        dialogView(activity) { it.id == R.id.imgClose }!!.performClick()
        idle()

        // The condition never holds, so this only lets the 2000 ms budget pass before tvNext is
        // tapped again.
        TemplateHost.waitClock(2000) { false }
        activity.findViewById<View>(R.id.tvNext).performClick()
        var production: Intent? = null
        assertTrue(TemplateHost.waitClock(20000) {
            // nextStartedActivity removes each intent it returns, so intents for other activities
            // are dropped while polling, and only TemplateProduction's is kept.
            production = shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == TemplateProduction::class.java.name }
            production != null
        })
        assertEquals("video", production!!.getStringExtra("template_type"))
    }

    /**
     * Writes 4000 zero bytes per second of length and registers the duration in milliseconds for
     * that path; for example, audio("short.mp3", 2) gives an 8000-byte file whose duration reads
     * "2000".
     */
    private fun audio(name: String, seconds: Int): File = File(app.cacheDir, name).apply {
        writeBytes(ByteArray(4000 * seconds))
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, (seconds * 1000).toString())
    }

    /**
     * Skips the picker's UI by calling the result listener held in the shared selector config with
     * one LocalMedia whose realPath is the file; each call follows a click on 上传本地音频.
     */
    private fun pickAudio(file: File) {
        val media = LocalMedia.generateLocalMedia(file.path, "audio/mpeg").apply { realPath = file.path }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(media))
    }

    /** A local audio of the user's is checked and uploaded; it shows in 我的音乐. */
    @Test
    fun localAudioIsCheckedAndUploaded() {
        TemplateHost.signIn()
        val activity = openMusicTemplate()
        openMusicDialog(activity)
        clickText(activity, "我的音乐")
        idle()
        clickText(activity, "上传本地音频")
        pickAudio(audio("short.mp3", 2))
        // Two seconds is below the minimum, so the upload is refused with this toast.
        assertEquals("请选择3秒以上的音频", lastToast())

        clickText(activity, "上传本地音频")
        pickAudio(audio("我的歌.mp3", 5))
        assertTrue(TemplateHost.waitClock { lastToast() == "上传成功" })
        // The uploaded row is listed under the file name without its extension.
        assertTrue(StartHost.waitUntil { musicRows(activity, "我的歌") != null })
        // single() requires the signed-in user to have exactly this one upload, and its duration
        // of 5 matches the seconds registered for the file.
        val mine = runBlocking { api.getUserUploadedMusic() }.data!!.list!!.single()
        assertEquals(5, mine.duration)
    }

    /** A recording shorter than 3 s is refused; a longer one is uploaded as the user's music. */
    @Test
    fun recordingIsUploadedAsMyMusic() {
        TemplateHost.signIn()
        // The host's microphone: silence, at about real time.
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
                Thread.sleep(20)
                return sizeInBytes
            }
        })
        val activity = openMusicTemplate()
        openMusicDialog(activity)
        clickText(activity, "我的音乐")
        idle()
        clickText(activity, "录制我的声音")
        idle()
        // single() requires exactly one recorder dialog; it is kept so its audioFilePath can be
        // read after recording stops.
        val recorder = activity.supportFragmentManager.fragments.filterIsInstance<CreateAudioBottomDialog>().single()
        dialogView(activity) { it.id == R.id.imgRecord }!!.performClick()
        // After 1000 ms of main-looper time, stopping is refused with the minimum-length toast.
        idle(1000)
        dialogView(activity) { it.id == R.id.imgRecordComplete }!!.performClick()
        assertEquals("录音时长需至少3秒", lastToast())

        // Another 3500 ms takes the same recording past the 3 s minimum.
        idle(3500)
        dialogView(activity) { it.id == R.id.imgRecordComplete }!!.performClick()
        idle()
        val path = recorder.audioFilePath!!
        assertTrue(File(path).length() > 44)
        clickText(activity, "提交")
        assertTrue(TemplateHost.waitClock { lastToast() == "上传成功" })
        // Once the upload succeeds, the local recording file no longer exists.
        assertTrue(!File(path).exists())
        val mine = runBlocking { api.getUserUploadedMusic() }.data!!.list!!.single()
        assertTrue(mine.name!!.startsWith("我的音乐_"))
    }
}
