/*
 * Walks the template flow screen by screen against the stub server: the group picker, the material
 * screen with its upload slot, the waiting page that polls a task, and the preview of a finished
 * work. Each test signs a new user in through TemplateHost, launches one activity with the extras
 * a preceding screen would send, and checks the next started activity or the last toast. Tasks are
 * made either through the UI or straight through the API. Waits use waitClock where the app's own
 * posted delays must run, and waitDone where the server's task time must pass.
 */
package com.renleto.hy.templatenew

import android.content.Intent
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.renleto.common.bean.TaskItem
import com.renleto.common.bean.TemplateItemBean
import com.renleto.common.network.RetrofitManager
import com.renleto.hy.R
import com.renleto.hy.StartHost
import com.renleto.hy.mine.activity.MineDouCoinsActivity
import com.renleto.hy.template.TemplateProduction
import com.renleto.hy.templatenew.TemplateHost.clickText
import com.renleto.hy.templatenew.TemplateHost.lastToast
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Group picker, material screen, waiting, preview. */
@RunWith(RobolectricTestRunner::class)
class TemplateFlowTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val api get() = RetrofitManager.getInstance().apiService

    /**
     * Fetches a URL's body with a new OkHttp client, outside the app's Retrofit setup; a missing
     * body throws.
     */
    private fun bytesOf(url: String) = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body!!.bytes()

    /**
     * Drains the application's started-activity queue while waitClock advances the looper. It
     * keeps the first intent whose class is name; started intents of other classes are consumed
     * and dropped. Returns null if none arrives within timeoutMs.
     */
    private fun nextOf(name: String, timeoutMs: Long = 20000): Intent? {
        var found: Intent? = null
        TemplateHost.waitClock(timeoutMs) {
            val next = shadowOf(app).nextStartedActivity
            if (next?.component?.className == name) found = next
            found != null
        }
        return found
    }

    /** A group's templates with the chosen one's title and cost; next opens its material screen. */
    @Test
    fun groupPickerLeadsToTheMaterialScreen() {
        TemplateHost.signIn()
        // launch only starts an intent. The activity is then built from the started intent, so it
        // gets exactly the extras that launch writes.
        TemplateSelectActivity.launch(app, 101, templateId = 1002)
        val activity = StartHost.launch(TemplateSelectActivity::class.java, StartHost.nextStarted()!!)
        // The title changes only after the group detail has loaded and template 1002 has been
        // selected in it.
        assertTrue(StartHost.waitUntil { activity.findViewById<TextView>(R.id.titleTextView).text == "江南烟雨" })
        assertEquals("10", activity.findViewById<TextView>(R.id.coinTextView).text.toString())

        activity.findViewById<android.view.View>(R.id.nextLayout).performClick()
        val material = StartHost.nextStarted()!!
        assertEquals(TemplateMaterialActivity::class.java.name, material.component!!.className)
        // The material screen receives the whole template as a Parcelable, and its id must be the
        // chosen one, 1002.
        assertEquals(1002, material.getParcelableExtra<TemplateItemBean>("template")!!.id)

        // A video group: the looping pager of previews.
        TemplateSelectActivity.launch(app, 201, isPhotoAlbum = false)
        val videos = StartHost.launch(TemplateSelectActivity::class.java, StartHost.nextStarted()!!)
        assertTrue(StartHost.waitUntil { videos.findViewById<TextView>(R.id.titleTextView).text == "照片动起来" })
        // The video template costs 20 coins, against 10 for the photo template above.
        assertEquals("20", videos.findViewById<TextView>(R.id.coinTextView).text.toString())

        // Group 999 does not exist on the server, so the screen is expected to toast and finish
        // itself.
        val missing = StartHost.launch(TemplateSelectActivity::class.java,
            Intent(app, TemplateSelectActivity::class.java).putExtra("groupId", 999))
        assertTrue(StartHost.waitUntil { missing.isFinishing })
        assertEquals("获取模板数据失败", lastToast())
    }

    /** The template's slot takes a camera photo; the upload and the task open the waiting page. */
    @Test
    fun materialScreenUploadsAndSubmits() {
        val user = TemplateHost.signIn()
        val template = runBlocking { api.getGroupDetail(101) }.data!!.templates!!.first()
        val activity = StartHost.launch(TemplateMaterialActivity::class.java,
            Intent(app, TemplateMaterialActivity::class.java).putExtra("template", template))
        // The warning is set from the template when the screen is created, so no wait is needed
        // here.
        assertEquals("素材建议：正脸、光线充足、无遮挡", activity.findViewById<TextView>(R.id.tvWarning).text.toString())

        activity.findViewById<android.view.View>(R.id.tvNext).performClick()
        assertEquals("请先上传素材", lastToast())

        // find walks the window's view tree depth-first and returns the first view with this id.
        TemplateHost.find(activity.window.decorView) { it.id == R.id.ll_add }!!.performClick()
        // The condition never holds, so the wait runs its full 500 ms and the chooser has time to
        // appear.
        StartHost.waitUntil(500) { false }
        clickText(activity, "拍照")
        val photo = TemplateHost.photo("camera.png")
        // answerCamera writes the photo into cacheDir/picked under the last path segment of the
        // EXTRA_OUTPUT URI, then returns RESULT_OK with an empty intent, as a camera app writing
        // to that place would.
        TemplateHost.answerCamera(activity, photo)
        StartHost.waitUntil(500) { false }

        // Gives the upload two seconds of looper time before Next is tapped.
        TemplateHost.waitClock(2000) { false }
        activity.findViewById<android.view.View>(R.id.tvNext).performClick()
        val production = nextOf(TemplateProduction::class.java.name)!!
        assertEquals("image", production.getStringExtra("template_type"))
        val taskId = production.getIntExtra("temp_task_id", 0)
        // A positive id shows the task was really created before the waiting page opened.
        assertTrue(taskId > 0)

        TemplateHost.waitDone()
        val work = runBlocking { api.getV3AiTasks(user.uid!!, 1, 20) }.data!!.list!!.single()
        // The only work in the user's list is the task the waiting page was given, and its image
        // is the camera photo.
        assertEquals(taskId, work.taskId)
        assertArrayEquals(photo.readBytes(), bytesOf(work.resultImages.single()))
    }

    /** Coins short on the material screen: a member is sent to the coin page. */
    @Test
    fun shortCoinsSendAMemberToTheCoinPage() {
        val user = TemplateHost.signIn()
        TemplateHost.buyVip()
        // Logging in again reads the user as the server has it now, so the saved profile carries
        // the membership.
        assertTrue(TemplateHost.logIn(user.phone!!).isVip())
        // The tasks use template 2001 at 20 coins each. Six of them spend the 20 coins a new user
        // starts with plus the 100 that come with the membership.
        repeat(6) { TemplateHost.createTask(2001, listOf("x.png")) } // 120 coins go first
        val template = runBlocking { api.getGroupDetail(201) }.data!!.templates!!.first()
        val activity = StartHost.launch(TemplateMaterialActivity::class.java,
            Intent(app, TemplateMaterialActivity::class.java).putExtra("template", template))
        TemplateHost.find(activity.window.decorView) { it.id == R.id.ll_add }!!.performClick()
        StartHost.waitUntil(500) { false }
        clickText(activity, "相册")
        TemplateHost.answerAlbum(activity, TemplateHost.photo("vip.png"))
        TemplateHost.waitClock(2000) { false }
        activity.findViewById<android.view.View>(R.id.tvNext).performClick()
        // A member short of coins goes to the coin page, where the non-member in
        // NewModelActivityTest is sent to the pay screen.
        assertTrue(nextOf(MineDouCoinsActivity::class.java.name) != null)
        assertEquals("音贝不足", lastToast())
    }

    /** The waiting page polls the task; done opens the preview, failed shows the reason. */
    @Test
    fun waitingOpensThePreviewOrShowsTheFailure() {
        TemplateHost.signIn()
        val url = TemplateHost.upload(TemplateHost.photo("wait.png"))
        val id = TemplateHost.createTask(1001, listOf(url))
        StartHost.launch(TemplateProduction::class.java, Intent(app, TemplateProduction::class.java)
            .putExtra("temp_task_id", id).putExtra("template_type", "image"))
        // The waiting page polls the task. waitClock moves the looper's clock on, so the page's
        // poll delays run and the completed task leads to the preview.
        val preview = nextOf(TemplatePreviewActivity::class.java.name)!!
        val task = preview.getParcelableExtra<TaskItem>("taskItem")!!
        // The stub's result is the uploaded image itself, so the preview's task lists exactly that
        // URL.
        assertEquals(listOf(url), task.resultImages)

        // A zero-byte upload is expected to make the server fail the task with the reason checked
        // below.
        val empty = File(app.filesDir, "empty.png").apply { writeBytes(ByteArray(0)) }
        val failedId = TemplateHost.createTask(1001, listOf(TemplateHost.upload(empty)))
        // Launched without template_type, so only the task id drives this waiting page.
        val waiting = StartHost.launch(TemplateProduction::class.java, Intent(app, TemplateProduction::class.java)
            .putExtra("temp_task_id", failedId))
        assertTrue(TemplateHost.waitClock { lastToast() == "素材无法识别，请更换后重试" })
        // On failure the page shows the reason as a toast and stays open.
        assertTrue(!waiting.isFinishing)
    }

    /** A finished work shows the user's picture and saves it to the album; other states say so. */
    @Test
    fun previewShowsAndSavesTheWork() {
        TemplateHost.signIn()
        // Size 96 differs from photo's default of 64, so the width check below can tell which
        // picture was saved.
        val url = TemplateHost.upload(TemplateHost.photo("result.png", 96))
        val id = TemplateHost.createTask(1001, listOf(url))
        TemplateHost.waitDone()
        val task = runBlocking { api.getTask(id) }.data!!
        val activity = StartHost.launch(TemplatePreviewActivity::class.java,
            Intent(app, TemplatePreviewActivity::class.java).putExtra("taskItem", task))
        val container = activity.mBinding.previewContainer
        // The picture is added as the container's first child, and only once its drawable has
        // loaded.
        assertTrue(StartHost.waitUntil { (container.getChildAt(0) as? ImageView)?.drawable != null })
        assertTrue(activity.mBinding.tvTime.text.startsWith("完成时间："))

        // album.rows holds what the save wrote; the single row's second element gives the file
        // path decoded below.
        val album = TestAlbum.install()
        activity.findViewById<android.view.View>(R.id.saveLayout).performClick()
        // The save finishes after posted work runs, so the clock is advanced until the toast
        // appears or eight seconds pass.
        TemplateHost.waitClock(8000) { lastToast() == "图片已保存到相册" }
        assertEquals("图片已保存到相册", lastToast())
        val saved = android.graphics.BitmapFactory.decodeFile(album.rows.single().second.path)
        assertEquals(96, saved.width)

        // Copies of the finished task with another status show the in-progress text, and for a
        // failed task the error message in the tip line.
        val pending = StartHost.launch(TemplatePreviewActivity::class.java,
            Intent(app, TemplatePreviewActivity::class.java).putExtra("taskItem", task.copy(status = "processing")))
        assertEquals("努力创作中...", pending.mBinding.tvStatus.text.toString())
        val failed = StartHost.launch(TemplatePreviewActivity::class.java,
            Intent(app, TemplatePreviewActivity::class.java).putExtra("taskItem", task.copy(status = "failed", errorMessage = "素材无法识别")))
        assertEquals("创作失败", failed.mBinding.tvStatus.text.toString())
        assertEquals("素材无法识别", failed.mBinding.tvStatusTip.text.toString())
        // Launched without a taskItem extra, the preview toasts and finishes at once.
        val none = StartHost.launch(TemplatePreviewActivity::class.java)
        assertEquals("数据异常，请稍后！", lastToast())
        assertTrue(none.isFinishing)
    }
}
