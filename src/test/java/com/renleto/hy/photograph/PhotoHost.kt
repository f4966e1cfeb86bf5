package com.renleto.hy.photograph

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.gcwl.common.utlis.AppMkHelper
import com.renleto.common.magager.UserManager
import com.renleto.common.network.RetrofitManager
import com.renleto.hy.StartHost
import com.renleto.hy.loading.AILoadingActivity
import com.renleto.hy.ui.dialog.UpdateImageDialog
import com.renleto.hy.view.ViewImageSuccess
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.io.File
import java.time.Duration

/** The photo tools' tests: a user on the server stand-in, a picture of their own, the picker. */
object PhotoHost {
    private val app get() = RuntimeEnvironment.getApplication()

    /** A new device whose visitor session the app starts; [vip] buys a membership (paid by the test). */
    fun user(vip: Boolean) {
        StartHost.startServer()
        StartHost.newDevice()
        StartHost.agreePrivacy()
        AppMkHelper.remove("last_image_path") // no photo picked before
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        login { UserManager.getUserId() != null }
        if (vip) {
            val body = """{"product_id":"HY_WEEK"}""".toRequestBody("application/json".toMediaType())
            val order = runBlocking { RetrofitManager.getInstance().apiService.aliCreateOrder(body) }.data!!.order_num!!
            assertTrue(StubServer.markOrderPaid(order))
            login { UserManager.isVip() }
        }
        while (shadowOf(app).nextStartedActivity != null) Unit
    }

    private fun login(done: () -> Boolean) {
        val loading = StartHost.launch(AILoadingActivity::class.java)
        assertTrue(StartHost.waitUntil { done() && loading.isFinishing })
    }

    /** The user's own picture: a [w]x[h] PNG of one colour in the cache. */
    fun picture(w: Int = 120, h: Int = 90, color: Int = Color.rgb(200, 40, 90)): File {
        val file = File(app.cacheDir, "mine_${System.nanoTime()}.png")
        file.outputStream().use { Bitmap.createBitmap(IntArray(w * h) { color }, w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** Answers the open UpdateImageDialog: album, then the system picker hands back [file]. */
    fun pick(activity: FragmentActivity, file: File) {
        assertTrue(StartHost.waitUntil(5000) { activity.supportFragmentManager.findFragmentByTag("UpdateImageDialog") != null })
        val dialog = activity.supportFragmentManager.findFragmentByTag("UpdateImageDialog") as UpdateImageDialog
        StartHost.waitUntil(5000) { dialog.view != null }
        dialog.requireView().findViewById<View>(com.renleto.hy.R.id.tvOpenAlbum).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    /** Waits until the result view shows; returns the bitmap it shows. */
    fun result(view: ViewImageSuccess): Bitmap {
        val image = view.viewBinding.blurImage
        fun shown() = image.bitmap ?: (image.drawable as? BitmapDrawable)?.bitmap
        assertTrue(StartHost.waitUntil { view.visibility == View.VISIBLE && shown() != null })
        return shown()!!
    }

    /** Lets 600 ms pass on the main clock (clicks on one view are throttled to one per 500 ms). */
    fun later() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    /** True when [bitmap] is the user's [file] (same size, its colour at the centre). */
    fun isMine(bitmap: Bitmap, file: File, color: Int = Color.rgb(200, 40, 90)): Boolean {
        val b = android.graphics.BitmapFactory.decodeFile(file.path)
        val c = bitmap.getPixel(bitmap.width / 2, bitmap.height / 2)
        return bitmap.width == b.width && bitmap.height == b.height &&
            listOf(Color.red(c) - Color.red(color), Color.green(c) - Color.green(color), Color.blue(c) - Color.blue(color)).all { it in -12..12 }
    }

    fun dialog(activity: FragmentActivity, tag: String): DialogFragment? =
        activity.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

    /** The first TextView under [root] showing [text]. */
    fun findText(root: View, text: String): TextView? = when {
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { findText(root.getChildAt(it), text) }
        else -> null
    }

    /** The ids of the saveUserData reports the server got. */
    fun savedRecords(): List<String> = StubServer.reports.filter { it.first == "/v1/image/saveUserData" }.map { it.second }
}
