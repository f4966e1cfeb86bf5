/*
 * Exercises the category-based template screen end to end against the stub server. A signed-in
 * user picks a template, supplies a photo through the album picker and submits. The first test
 * follows the task to completion and compares the work's image bytes with the uploaded photo. The
 * second checks that a blank category closes the screen and that a non-VIP user without enough
 * coins is sent to the pay screen. TemplateHost drives the picker dialogs and their results, and
 * idle() advances the main looper between clicks so posted steps run.
 */
package com.renleto.hy.templatenew

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.renleto.common.network.RetrofitManager
import com.renleto.hy.R
import com.renleto.hy.StartHost
import com.renleto.hy.templatenew.TemplateHost.answerAlbum
import com.renleto.hy.templatenew.TemplateHost.clickText
import com.renleto.hy.templatenew.TemplateHost.lastToast
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NewModelActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * linkValue carries the category id; the second test shows that a blank value makes the screen
     * toast and finish.
     */
    private fun open(linkValue: String?) = StartHost.launch(NewModelActivity::class.java,
        Intent(app, NewModelActivity::class.java).putExtra("linkValue", linkValue).putExtra("mainTitle", "AI写真"))

    /**
     * Waits for the template list to have items, taps the first one, and expects its cost of 10 in
     * the coin label.
     */
    private fun NewModelActivity.pickFirstTemplate() {
        // Assigned inside the wait's lambda once a match is found. It is read only after the wait
        // has returned true, so it is set by then.
        lateinit var list: RecyclerView
        assertTrue(StartHost.waitUntil {
            (TemplateHost.find(window.decorView) { it is RecyclerView && it.id == R.id.recyclerView && it.childCount > 0 } as? RecyclerView)
                ?.also { list = it } != null
        })
        list.getChildAt(0).performClick()
        assertEquals("10", findViewById<android.widget.TextView>(R.id.tvDouCoinsNum).text.toString())
    }

    /**
     * Moves the main looper's clock on by one second, so delayed posts such as a dialog being
     * shown get to run.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** A category's template and one photo of the user's make a task; the work is the user's photo. */
    @Test
    fun onePhotoAndATemplateMakeAWork() {
        val user = TemplateHost.signIn()
        val activity = open("1")
        // The hint text appears once the category has loaded, so it serves as the screen's ready
        // signal.
        assertTrue(StartHost.waitUntil { activity.findViewById<android.widget.TextView>(R.id.tvUploadHint).text == "请上传一张清晰的正脸照片" })

        // Submitting before any photo is chosen only shows a toast and starts nothing.
        activity.findViewById<android.view.View>(R.id.nextLayout).performClick()
        assertEquals("请先上传素材", lastToast())

        activity.pickFirstTemplate()
        val photo = TemplateHost.photo("me.png")
        // singleLayout opens a chooser. clickText finds the album option in the dialog's window,
        // and answerAlbum returns the file's URI as the picker's RESULT_OK.
        activity.findViewById<android.view.View>(R.id.singleLayout).performClick()
        idle()
        clickText(activity, "相册")
        answerAlbum(activity, photo)
        idle()

        activity.findViewById<android.view.View>(R.id.nextLayout).performClick()
        // Submitting uploads the photo and creates the task over the network, so the wait is
        // longer. The user lands on the home with tab_index 2, the mine tab.
        val home = StartHost.nextStarted(15000)!!
        assertEquals("com.renleto.hy.IndexActivity", home.component!!.className)
        assertEquals(2, home.getIntExtra("tab_index", 0))
        assertTrue(activity.isFinishing)

        // waitDone only sleeps (four seconds by default) so that the server's task time can pass.
        TemplateHost.waitDone()
        val work = runBlocking { RetrofitManager.getInstance().apiService.getV3AiTasks(user.uid!!, 1, 20) }.data!!.list!!.single()
        assertEquals("completed", work.status)
        // Equal bytes show that the finished work's image is the user's own photo, carried through
        // the upload and the task unchanged.
        val bytes = OkHttpClient().newCall(Request.Builder().url(work.resultImages.single()).build()).execute().body!!.bytes()
        assertArrayEquals(photo.readBytes(), bytes)
    }

    /** The category is required; short coins lead a non-VIP user to the pay screen. */
    @Test
    fun categoryAndCoinsAreChecked() {
        TemplateHost.signIn()
        val blank = open(" ")
        assertEquals("模板分类信息异常", lastToast())
        assertTrue(blank.isFinishing)

        // The new user's 20 coins go on two works first.
        val api = RetrofitManager.getInstance().apiService
        // Each create must answer code 200, so the coins are known to be spent before the screen
        // is opened.
        val uid = com.renleto.common.magager.UserManager.getUid()!!
        repeat(2) {
            val body = """{"template_id":1001,"images":["x.png"],"uid":"$uid"}""".toRequestBody("application/json".toMediaType())
            assertEquals(200, runBlocking { api.createAiSToreTask(body) }.data!!.code)
        }
        val activity = open("1")
        activity.pickFirstTemplate()
        activity.findViewById<android.view.View>(R.id.singleLayout).performClick()
        idle()
        clickText(activity, "相册")
        answerAlbum(activity, TemplateHost.photo("me2.png"))
        idle()
        activity.findViewById<android.view.View>(R.id.nextLayout).performClick()
        val pay = StartHost.nextStarted(15000)!!
        assertEquals("com.renleto.hy.paid.PayActivity", pay.component!!.className)
        // A non-VIP user who is short of coins reaches the pay screen with payment event id "2".
        assertEquals("2", pay.getStringExtra("extra_payment_event"))
    }
}
