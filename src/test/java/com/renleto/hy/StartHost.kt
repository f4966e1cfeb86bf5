package com.renleto.hy

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.gcwl.common.utlis.AppMkHelper
import com.gcwl.common.utlis.UserMKHelper
import com.renleto.common.Constants
import com.renleto.hy.splash.SplashPrivacyPop
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.util.UUID

/** The host's part of the start-path tests and run: the server stand-in, intents, waiting. */
object StartHost {
    /** Starts the server stand-in and points the app at it. */
    fun startServer(): String = StubServer.start().also { Constants.host = it }

    /** A device of its own: the server keeps one visitor per stored key. */
    fun newDevice() = AppMkHelper.put(UserMKHelper.userKey(), "device-" + UUID.randomUUID())

    fun agreePrivacy() = AppMkHelper.put(AppMkHelper.privacyAgreedKey(), true)

    /** Runs the main looper until [done] holds or [timeoutMs] passes; returns [done]. */
    fun waitUntil(timeoutMs: Long = 20000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            if (System.currentTimeMillis() > end) return false
            Thread.sleep(20)
        }
    }

    fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().get()

    /** The next activity the app starts, waiting up to [timeoutMs] for it. */
    fun nextStarted(timeoutMs: Long = 5000): Intent? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var intent: Intent? = null
        waitUntil(timeoutMs) { intent = app.nextStartedActivity; intent != null }
        return intent
    }

    fun privacyPop(activity: Activity): SplashPrivacyPop? = find(activity.window.decorView)

    private fun find(view: View): SplashPrivacyPop? = view as? SplashPrivacyPop
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
}
