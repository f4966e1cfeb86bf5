package com.renleto.hy.login

import android.app.Activity
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.gcwl.common.utlis.AppMkHelper
import com.gcwl.common.utlis.UserMKHelper
import com.renleto.common.magager.UserManager
import com.renleto.common.network.RetrofitManager
import com.renleto.hy.StartHost
import com.renleto.hy.loading.AILoadingActivity
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** The log-in tests' part of the host: a visitor from the start, a logged-in user, looking at screens. */
object LoginSession {

    /** A new device through the start (AILoading's visitor login); returns the visitor's uid. */
    fun visitor(): String {
        StartHost.startServer()
        StartHost.newDevice()
        StartHost.agreePrivacy()
        UserManager.logout()
        StartHost.launch(AILoadingActivity::class.java)
        assertTrue(StartHost.waitUntil { UserManager.getUserId() != null })
        assertTrue(StartHost.nextStarted() != null) // the start's route on
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        return UserManager.getUserId()!!
    }

    private fun json(vararg pairs: Pair<String, String>): RequestBody =
        pairs.joinToString(",", "{", "}") { "\"${it.first}\":\"${it.second}\"" }.toRequestBody("application/json".toMediaType())

    /** A visitor who then logs in with [phone] at the server, as the phone log-in does. */
    fun loggedIn(phone: String) {
        visitor()
        val api = RetrofitManager.getInstance().apiService
        runBlocking {
            api.getSmsCode(json("phone" to phone))
            api.userPhoneLogin(json("phone" to phone, "code" to StubServer.lastSmsCode(phone)!!))
            val user = api.visitorLogin(json("user_key" to AppMkHelper.getString(UserMKHelper.userKey()))).data!!
            UserManager.saveUserInfo(user)
        }
        assertTrue(UserManager.isLoggedIn())
    }

    /** A plain screen to start gated work from. */
    fun host(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** Lets the clicks' 500 ms throttle pass, as between two taps of a user. */
    fun pause() = SystemClock.sleep(600)

    /** The dialog fragment shown under [tag], once its transaction has run. */
    fun dialog(activity: FragmentActivity, tag: String): DialogFragment {
        var dialog: DialogFragment? = null
        assertTrue(StartHost.waitUntil { dialog = activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?; dialog != null })
        return dialog!!
    }

    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun <T : View> find(view: View, type: Class<T>): T? = if (type.isInstance(view)) type.cast(view)
    else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), type) } }

    fun <T : View> find(activity: Activity, type: Class<T>): T? = find(activity.window.decorView, type)
}
