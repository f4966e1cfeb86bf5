package com.renleto.hy.templatenew

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.renleto.common.bean.UserInfoBean
import com.renleto.common.magager.UserManager
import com.renleto.common.network.RetrofitManager
import com.renleto.hy.StartHost
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.io.File

/** The host's part of the template tests: a signed-in user, granted permissions, picker answers. */
object TemplateHost {
    private var phone = 13900000000L

    /** Starts the server stand-in, routes the storage host to it and signs a new user in by SMS. */
    fun signIn(): UserInfoBean {
        StartHost.startServer()
        RetrofitManager.hostRoutes["storage.example"] = StubServer.base
        StartHost.newDevice()
        StartHost.agreePrivacy()
        val user = logIn((phone++ + (System.nanoTime() % 1000000) * 100).toString().take(11))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
        )
        return user
    }

    /** Logs [number] in with the SMS code the server sent; the user as the server has it now. */
    fun logIn(number: String): UserInfoBean {
        val api = RetrofitManager.getInstance().apiService
        val user = runBlocking {
            api.getSmsCode("""{"phone":"$number"}""".json())
            api.userPhoneLogin("""{"phone":"$number","code":"${StubServer.lastSmsCode(number)}"}""".json()).data!!
        }
        UserManager.saveUserInfo(user)
        return user
    }

    /** Buys the week's membership (100 coins with it) and has the payment provider confirm it. */
    fun buyVip() = runBlocking {
        val order = RetrofitManager.getInstance().apiService.aliCreateOrder("""{"product_id":"HY_WEEK"}""".json()).data!!.order_num!!
        check(StubServer.markOrderPaid(order))
    }

    private fun String.json() = toRequestBody("application/json".toMediaType())

    /** A PNG of the user's own (a plain coloured picture) in the app's files. */
    fun photo(name: String, size: Int = 64): File {
        val bitmap = android.graphics.Bitmap.createBitmap(size, size, android.graphics.Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(android.graphics.Color.rgb(200, 120, name.length * 20 % 255))
        return File(RuntimeEnvironment.getApplication().filesDir, name).apply {
            outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        }
    }

    /** Answers the photo picker the activity opened last with [file]. */
    fun answerAlbum(activity: Activity, file: File) {
        val started = shadowOf(activity).nextStartedActivityForResult
            ?: error("no picker was opened")
        // The app's own list of started activities holds the picker too: drop it.
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    /** Clicks the view with [text] in the dialogs and the activity's window. */
    fun clickText(activity: FragmentActivity, text: String) {
        val roots = activity.supportFragmentManager.fragments.mapNotNull { (it as? androidx.fragment.app.DialogFragment)?.dialog?.window?.decorView } +
            activity.window.decorView
        val view = roots.firstNotNullOfOrNull { find(it) { v -> v is TextView && v.text.toString() == text && v.isShown } }
            ?: error("no view showing \"$text\"")
        view.performClick()
    }

    fun find(view: View, match: (View) -> Boolean): View? = if (match(view)) view
    else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), match) } }

    /** The device is online (the host's network has internet, validated). */
    fun online() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
    }

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** Waits until the server's tasks are done (their few seconds have passed). */
    fun waitDone(seconds: Int = 4) = Thread.sleep(seconds * 1000L)

    /** Like StartHost.waitUntil, but the main looper's clock moves on too (the app's delays run). */
    fun waitClock(timeoutMs: Long = 30000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
            if (done()) return true
            if (System.currentTimeMillis() > end) return false
            Thread.sleep(50)
        }
    }

    /** Answers the camera app the activity opened last: it "takes" [file] into the asked place. */
    fun answerCamera(activity: Activity, file: File) {
        val started = shadowOf(activity).nextStartedActivityForResult ?: error("no camera was opened")
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit
        val out = started.intent.getParcelableExtra<Uri>(android.provider.MediaStore.EXTRA_OUTPUT)!!
        File(File(activity.cacheDir, "picked"), out.lastPathSegment!!).writeBytes(file.readBytes())
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent())
    }

    /** Uploads [file] as the user would (the picture upload) and returns its URL on the server. */
    fun upload(file: File): String = runBlocking {
        val part = okhttp3.MultipartBody.Part.createFormData("userfile", file.name,
            okhttp3.RequestBody.Companion.run { file.readBytes().toRequestBody("image/png".toMediaType()) })
        RetrofitManager.getInstance().apiService.uploadAiImage(part).data!!.url!!
    }

    /** Creates the user's task of [templateId] from [images] as the app does; returns its id. */
    fun createTask(templateId: Int, images: List<String>): Int = runBlocking {
        val body = com.google.gson.Gson().toJson(mapOf("template_id" to templateId, "images" to images, "uid" to UserManager.getUid()))
        RetrofitManager.getInstance().apiService.createAiSToreTask(body.json()).data!!.task_id
    }
}
