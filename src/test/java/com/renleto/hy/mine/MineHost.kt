package com.renleto.hy.mine

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renleto.common.bean.UserInfoBean
import com.renleto.common.magager.UserManager
import com.renleto.common.network.RetrofitManager
import com.renleto.hy.StartHost
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.shadows.ShadowToast

/** Mine screens' test helpers: a signed-in session on the server stand-in, lists, toasts. */
object MineHost {
    /** A fresh device's visitor session, kept by the app as its user; returns the user. */
    fun session(): UserInfoBean {
        StartHost.startServer()
        StartHost.newDevice()
        val key = com.gcwl.common.utlis.AppMkHelper.getString(com.gcwl.common.utlis.UserMKHelper.userKey())
        val body = """{"user_key":"$key","app_key":"$key"}""".toRequestBody("application/json".toMediaType())
        val user = runBlocking { RetrofitManager.getInstance().apiService.visitorLogin(body) }.data!!
        UserManager.saveUserInfo(user)
        return user
    }

    /** A tap after a pause, so the screens' click throttle (500 ms) lets it through. */
    fun tap(view: View) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
        view.performClick()
    }

    /** Logs the device's user in with [phone] (SMS code from the server stand-in); returns the user. */
    fun loggedIn(phone: String): UserInfoBean {
        session()
        val api = RetrofitManager.getInstance().apiService
        fun json(s: String) = s.toRequestBody("application/json".toMediaType())
        runBlocking { api.getSmsCode(json("""{"phone":"$phone"}""")) }
        val code = stubserver.StubServer.lastSmsCode(phone)
        val user = runBlocking { api.userPhoneLogin(json("""{"phone":"$phone","code":"$code"}""")) }.data!!
        UserManager.saveUserInfo(user)
        return user
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** Waits for [text] to be the latest toast. */
    fun toasted(text: String) = StartHost.waitUntil(5000) { toast() == text }

    /** The [position]th row of [list], laid out. */
    fun row(list: RecyclerView, position: Int): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Every text shown under [view]. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
