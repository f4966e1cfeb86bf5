package stubserver

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.telephony.TelephonyManager
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.netease.nis.quicklogin.QuickLogin
import com.netease.nis.quicklogin.helper.UnifyUiConfig
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener
import com.netease.nis.quicklogin.ui.YDQuickLoginActivity
import com.pelberio.lib.cos.CosManager
import com.renleto.common.Constants
import com.renleto.common.network.RetrofitManager
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The library stand-ins in stubs/ do their work under the host. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StandInsTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Test
    fun mmkvKeepsValuesAcrossARestart() {
        MMKV.initialize(app)
        MMKV.mmkvWithID("t").encode("k", "v")
        MMKV.defaultMMKV().encode("n", 3)
        MMKV.initialize(app)
        assertEquals("v", MMKV.mmkvWithID("t").decodeString("k"))
        assertEquals(3, MMKV.defaultMMKV().decodeInt("n"))
        MMKV.defaultMMKV().removeValueForKey("n")
        assertEquals(0, MMKV.defaultMMKV().decodeInt("n", 0))
    }

    @Test
    fun toasterShowsAToast() {
        Toaster.init(app)
        Toaster.show("你好")
        assertEquals("你好", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun popupLiesOverTheActivityAndDismissesOnBack() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var dismissed = false
        val pop = object : CenterPopupView(activity) {
            override fun getImplLayoutId() = android.R.layout.simple_list_item_1
        }
        XPopup.Builder(activity).dismissOnBackPressed(true).popupWidth(300)
            .setPopupCallback(object : com.lxj.xpopup.interfaces.SimpleCallback() {
                override fun onDismiss(popupView: com.lxj.xpopup.core.BasePopupView?) { dismissed = true }
            }).asCustom(pop).show()
        assertEquals(activity.window.decorView, pop.parent)
        assertNotNull(pop.popupImplView)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(dismissed)
        assertNull(pop.parent)
    }

    @Test
    fun permissionRequestGoesThroughTheSystemPrompt() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val camera = PermissionLists.getCameraPermission()
        assertTrue(!XXPermissions.isGrantedPermissions(activity, arrayOf(camera)))
        var granted: List<IPermission>? = null
        XXPermissions.with(activity).permission(camera).request(object : OnPermissionCallback {
            override fun onResult(grantedList: MutableList<IPermission>, deniedList: MutableList<IPermission>) { granted = grantedList }
        })
        val asked = shadowOf(activity).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.CAMERA), asked.requestedPermissions)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(listOf(Manifest.permission.CAMERA), granted?.map { it.permissionName })
    }

    @Test
    fun quickLoginHandsBackATokenForTheSimNumber() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS)
        shadowOf(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).setLine1Number("+8613800001234")
        val login = QuickLogin.getInstance(app, "biz")
        var masked: String? = null
        login.prefetchMobileNumber(object : QuickLoginPreMobileListener {
            override fun onGetMobileNumberSuccess(ydToken: String?, mobileNumber: String?) { masked = mobileNumber }
            override fun onGetMobileNumberError(ydToken: String?, code: Int, msg: String?) {}
            override fun onGetTokenSuccess(ydToken: String?, accessCode: String?) {}
            override fun onGetTokenError(ydToken: String?, code: Int, msg: String?) {}
            override fun onExtendMsg(jsonObject: JSONObject?) = false
        })
        ShadowLooper.idleMainLooper()
        assertEquals("138****1234", masked)
        login.setUnifyUiConfig(UnifyUiConfig.Builder().setPrivacyState(true).build(app))
        var accessCode: String? = null
        login.onePass(object : QuickLoginTokenListener {
            override fun onGetMobileNumberSuccess(ydToken: String?, mobileNumber: String?) {}
            override fun onGetMobileNumberError(ydToken: String?, code: Int, msg: String?) {}
            override fun onGetTokenSuccess(ydToken: String?, code: String?) { accessCode = code }
            override fun onGetTokenError(ydToken: String?, code: Int, msg: String?) {}
            override fun onExtendMsg(jsonObject: JSONObject?) = false
        })
        assertEquals(YDQuickLoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        val page = Robolectric.buildActivity(YDQuickLoginActivity::class.java).setup().get()
        val body = page.findViewById<FrameLayout>(com.netease.nis.quicklogin.R.id.yd_rl_body)
        body.getChildAt(2).performClick()
        assertEquals("ydac-13800001234", accessCode)
        login.quitActivity()
        assertTrue(page.isFinishing)
    }

    @Test
    fun cosUploadLandsOnTheServerStandIn() = runBlocking {
        val old = Constants.host
        Constants.host = StubServer.start()
        try {
            val token = RetrofitManager.getInstance().apiService.getCosToken(Constants.host + "/api/open/cosToken").data!!
            val file = File(app.cacheDir, "a.png").apply { writeBytes(byteArrayOf(7, 8, 9)) }
            val latch = CountDownLatch(1)
            var url: String? = null
            CosManager.upload(app, token, file.path, { url = it; latch.countDown() }, { latch.countDown() })
            assertTrue(latch.await(5, TimeUnit.SECONDS))
            val bytes = OkHttpClient().newCall(Request.Builder().url(url!!).build()).execute().body!!.bytes()
            assertArrayEquals(byteArrayOf(7, 8, 9), bytes)
        } finally {
            StubServer.stop()
            Constants.host = old
        }
    }
}
