package com.renleto.hy.video

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.renleto.hy.R
import com.renleto.hy.StartHost
import com.renleto.hy.generatevideo.VideoSpecialActivity
import com.renleto.hy.indexfunc.FunctionAdapter
import com.renleto.hy.indexfunc.HyIndexFunctionActivity
import com.renleto.hy.magicvideo.MagicVideoActivity
import com.renleto.hy.magicvideo.MakeAVideoThingActivity
import com.renleto.hy.magicvideo.WorkResultActivity
import com.renleto.hy.mine.MineHost
import com.renleto.hy.photograph.PhotoHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer
import java.io.File

/** The AI video tools, from the function list, on the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.renleto.hy.splash"])
class VideoToolsTest {

    private fun click(list: RecyclerView, position: Int) {
        assertTrue(StartHost.waitUntil { (list.adapter?.itemCount ?: 0) > position && list.findViewHolderForAdapterPosition(position) != null })
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        PhotoHost.later()
    }

    /** The next screen of the app started (the system picker's intents skipped). */
    private fun nextScreen(): Intent {
        var next = StartHost.nextStarted()
        while (next != null && next.component == null) next = StartHost.nextStarted()
        return next!!
    }

    /** The function list's [title] entry opens [screen]; returns that screen started from its intent. */
    private fun <T : android.app.Activity> open(title: String, screen: Class<T>): T {
        val list = StartHost.launch(HyIndexFunctionActivity::class.java)
        val functions = list.mBinding.rvFunction
        assertTrue(StartHost.waitUntil { (functions.adapter as FunctionAdapter).items.any { it.title == title } })
        val position = (functions.adapter as FunctionAdapter).items.indexOfFirst { it.title == title }
        functions.scrollToPosition(position)
        MineHost.row(functions, position).performClick()
        val intent = nextScreen()
        assertEquals(screen.name, intent.component!!.className)
        return StartHost.launch(screen, intent)
    }

    /** The last finished video task of [type] of this user: the server's copy of its photo (none while it is made). */
    private fun uploaded(type: String): ByteArray {
        val json = java.net.URL(StubServer.start() + "/api/huanying/v1/index/getOwnAiInfo?type=$type").readText()
        val url = Regex("\"fileUrl\":\"([^\"]+)\"").find(json)?.groupValues?.get(1) ?: ""
        return if (url.isEmpty()) ByteArray(0) else java.net.URL(url).readBytes()
    }

    /** A member picks a magic video, adds photos and makes it; the result list opens. Missing slots are refused. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the slots' pictures are drawn to be merged
    fun magicVideoFromTheUsersPhoto() {
        PhotoHost.user(vip = true)
        val magic = open("魔法视频", MagicVideoActivity::class.java)
        click(magic.mBinding.rv, 1)
        val two = StartHost.launch(MakeAVideoThingActivity::class.java, nextScreen())
        two.mBinding.include.makeItNow.performClick()
        assertEquals("请先上传素材", PhotoHost.lastToast())
        // Both slots filled: what is sent is the merge of the two pictures, the first above the second.
        val colors = listOf(Color.rgb(200, 40, 90), Color.rgb(30, 90, 200))
        fun slot(i: Int) = two.mBinding.rv.findViewHolderForAdapterPosition(i)!!.itemView
        colors.forEachIndexed { i, color ->
            PhotoHost.later()
            slot(i).findViewById<View>(R.id.ll_add).performClick()
            PhotoHost.pick(two, PhotoHost.picture(color = color))
        }
        assertTrue(StartHost.waitUntil { (0..1).all { slot(it).findViewById<ImageView>(R.id.iv_sucai).drawable != null } })
        PhotoHost.later()
        two.mBinding.include.makeItNow.performClick()
        assertEquals(WorkResultActivity::class.java.name, nextScreen().component!!.className)
        assertTrue(StartHost.waitUntil(8000) {
            val merged = uploaded("2").let { BitmapFactory.decodeByteArray(it, 0, it.size) }
            merged != null && merged.height > 1 && listOf(merged.height / 4, merged.height * 3 / 4).zip(colors).all { (y, color) ->
                val c = merged.getPixel(merged.width / 2, y)
                listOf(Color.red(c) - Color.red(color), Color.green(c) - Color.green(color), Color.blue(c) - Color.blue(color)).all { it in -16..16 }
            }
        })

        click(magic.mBinding.rv, 0)
        val mine = PhotoHost.picture()
        PhotoHost.pick(magic, mine)
        val intent = nextScreen()
        assertEquals("dancing", intent.getStringExtra("keyword"))
        val make = StartHost.launch(MakeAVideoThingActivity::class.java, intent)
        PhotoHost.later()
        make.mBinding.include.makeItNow.performClick()
        assertEquals(WorkResultActivity::class.java.name, nextScreen().component!!.className)
        assertTrue(make.isFinishing)
        assertTrue(StartHost.waitUntil(8000) { uploaded("2").contentEquals(File(intent.getStringExtra("path")!!).readBytes()) })
    }

    /** The gate: a non-member's tap on make does nothing. */
    @Test
    fun magicVideoNeedsMembership() {
        PhotoHost.user(vip = false)
        val make = StartHost.launch(MakeAVideoThingActivity::class.java, Intent().putExtra("num", 2).putExtra("keyword", "together"))
        make.mBinding.include.makeItNow.performClick()
        PhotoHost.later()
        assertNull(PhotoHost.lastToast())
        assertNull(StartHost.nextStarted(500))
    }

    /** A member makes the first effect from a photo; the effects result list opens. */
    @Test
    fun videoEffectFromTheUsersPhoto() {
        PhotoHost.user(vip = true)
        val special = open("视频特效", VideoSpecialActivity::class.java)
        assertTrue(StartHost.waitUntil { (special.mBinding.recyclerView.adapter?.itemCount ?: 0) == 2 })
        special.mBinding.includeBinding.makeItNow.performClick()
        val mine = PhotoHost.picture()
        PhotoHost.pick(special, mine)
        val result = nextScreen()
        assertEquals(WorkResultActivity::class.java.name, result.component!!.className)
        assertEquals("3", result.getStringExtra("taskType"))
        assertTrue(StartHost.waitUntil(8000) { uploaded("3").contentEquals(mine.readBytes()) })
    }

    /** Section M: a portrait style's picture with the member's face swapped in (from the old feed's "portrays"). */
    @Test
    fun portraitStyleFromTheUsersPhoto() {
        PhotoHost.user(vip = true)
        val styles = arrayListOf(1, 2).map { com.renleto.common.bean.Item0(title = "古风", img = StubServer.start() + "/media/style_$it.png") }
        val page = StartHost.launch(com.renleto.hy.photograph.HyPortraysGenerateActivity::class.java,
            Intent().putExtra("item_key", styles[1]).putParcelableArrayListExtra("list_key", ArrayList(styles)))
        assertEquals("古风", page.mBinding.titleText.text.toString())
        page.mBinding.includeBinding.makeItNow.performClick()
        PhotoHost.pick(page, PhotoHost.picture())
        assertTrue(StartHost.waitUntil { page.viewModel.faceswapResult.value != null })
        assertEquals(android.view.View.VISIBLE, page.mBinding.viewImageSuccess.visibility)
    }
}
