package com.renleto.hy.paid

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.renleto.common.magager.UserManager
import com.renleto.common.network.RetrofitManager
import com.renleto.hy.StartHost
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.util.UUID
import java.util.concurrent.TimeUnit

/** The pay tests' part of the host: sessions at the server stand-in, taps, dialogs, toasts. */
object PayTestSupport {
    val api get() = RetrofitManager.getInstance().apiService

    fun json(s: String) = s.toRequestBody("application/json".toMediaType())

    /** A visitor session of a new device, as the start makes it. */
    fun visitor() {
        StartHost.startServer()
        StartHost.newDevice()
        StartHost.agreePrivacy()
        UserManager.saveUserInfo(runBlocking { api.visitorLogin(json("""{"user_key":"${UUID.randomUUID()}"}""")) }.data!!)
    }

    /** A user logged in with phone and SMS code. */
    fun phoneUser(phone: String = "139" + (10000000..99999999).random()) {
        runBlocking { api.getSmsCode(json("""{"phone":"$phone"}""")) }
        val code = StubServer.lastSmsCode(phone)
        UserManager.saveUserInfo(runBlocking { api.userPhoneLogin(json("""{"phone":"$phone","code":"$code"}""")) }.data!!)
    }

    /** A tap after the click throttle of the previous one. */
    fun tap(view: View) {
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        view.performClick()
        ShadowLooper.idleMainLooper()
    }

    /** The dialog shown under [tag], once its view is there. */
    fun dialog(activity: FragmentActivity, tag: String): DialogFragment? {
        var d: DialogFragment? = null
        StartHost.waitUntil(5000) { d = activity.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment; d?.view != null }
        return d
    }

    fun toast(text: String) = StartHost.waitUntil { ShadowToast.getTextOfLatestToast() == text }
}
