/*
 * Covers each way a visitor becomes a logged-in user: the verifyLogin gate, one-click log-in when
 * the phone has a line number, phone and SMS code on the new and legacy pages, WeChat, and the
 * permission gate. Each test starts from LoginSession.visitor(). That call runs a fresh device
 * through loading and clears the started activities, so StartHost.nextStarted() shows only what
 * the step under test opened. SMS codes are read from StubServer, and success is judged by
 * UserManager and the toasts.
 */
package com.renleto.hy.login

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import com.netease.nis.quicklogin.R as QuickLoginR
import com.netease.nis.quicklogin.ui.YDQuickLoginActivity
import androidx.lifecycle.ViewModelProvider
import com.renleto.common.magager.UserManager
import com.renleto.hy.mainfg.LoginViewModel
import com.renleto.hy.R
import com.renleto.hy.StartHost
import com.renleto.hy.login.LoginSession.find
import com.renleto.hy.login.LoginSession.toast
import com.renleto.hy.utils.permission.withCameraPermission
import com.renleto.hy.view.HyLoginPop
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer
import stubwechat.WeChatAuthStandIn

// Shares the start tests' sandbox (their config), where the server's visitors stay.
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.renleto.hy.splash"])
class LoginJobsTest {

    /**
     * Read on each use, so it always gives the running test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private fun phonePage(): LoginPhoneFragment {
        // Launches the page that the preceding step opened and picks its phone fragment. single()
        // fails if there is none or more than one.
        val page = StartHost.launch(LoginNewActivity::class.java, StartHost.nextStarted())
        return page.supportFragmentManager.fragments.filterIsInstance<LoginPhoneFragment>().single()
    }

    /** A visitor is sent to the log-in page (no SIM for one-click); a user goes straight on. */
    @Test
    fun gateOpensLogInForAVisitorAndPassesAUser() {
        LoginSession.visitor()
        var result: Boolean? = null
        // The callback isn't called for a visitor. Instead, the gate opens the log-in page on its
        // phone tab, because this device has no line number.
        LoginSession.host().verifyLogin { result = it }
        val next = StartHost.nextStarted()!!
        assertEquals(LoginNewActivity::class.java.name, next.component!!.className)
        assertEquals(LoginNewActivity.PHONE_PAGE_TYPE, next.getStringExtra(LoginNewActivity.PAGE_TYPE_KEY))
        assertNull(result)

        LoginSession.loggedIn("13900000008")
        // Once the user is logged in, the gate reports true at once and starts nothing.
        verifyLogin(LoginSession.host()) { result = it }
        assertEquals(true, result)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    /** With a SIM number the one-click page opens; ticked and tapped, the user is logged in. */
    @Test
    fun oneClickLogInGivesALoggedInUser() {
        LoginSession.visitor()
        val tm = app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // A line number makes the gate choose one-click. It is cleared at the end so later tests
        // get the phone page.
        shadowOf(tm).setLine1Number("+8613900000009")
        var result: Boolean? = null
        val host = LoginSession.host()
        host.verifyLogin { result = it }
        val authIntent = StartHost.nextStarted()!!
        assertEquals(YDQuickLoginActivity::class.java.name, authIntent.component!!.className)
        val auth = Robolectric.buildActivity(YDQuickLoginActivity::class.java, authIntent).setup().get()
        // The page shows the number masked: +8613900000009 appears as 139****0009.
        assertTrue(LoginSession.texts(auth.window.decorView).contains("139****0009"))

        val protocol = auth.findViewById<LinearLayout>(QuickLoginR.id.yd_ll_protocol)
        (protocol.getChildAt(0) as ImageView).performClick()
        find(auth, Button::class.java)!!.performClick()
        assertTrue(StartHost.waitUntil { result == true })
        // the visitor session that follows the log-in
        assertTrue(StartHost.waitUntil { ViewModelProvider(host)[LoginViewModel::class.java].visitorLoginLiveData.value != null })
        // The stored phone is the number without the +86 prefix.
        assertTrue(UserManager.isLoggedIn())
        assertEquals("13900000009", UserManager.getUserInfo()!!.phone)
        assertTrue(auth.isFinishing)
        shadowOf(tm).setLine1Number(null)
    }

    /** Lengths are checked, the code comes by SMS, the agreement is asked for, then logged in. */
    @Test
    fun phoneAndSmsCodeLogIn() {
        LoginSession.visitor()
        LoginSession.host().verifyLogin {}
        val page = phonePage()
        val b = page.mBinding
        // Ten digits, one short, so sending the code is refused with the enter-phone-number toast.
        b.phoneEdit.setText("1390000001")
        b.tvSendCode.performClick()
        assertEquals("请输入手机号", toast())

        val phone = "13900000010"
        b.phoneEdit.setText(phone)
        // Pauses come before clicks that would otherwise fall inside the 500 ms throttle after the
        // previous click.
        LoginSession.pause()
        b.tvSendCode.performClick()
        // A disabled send button shows that the code request went out; only after that can the
        // code be read from the server.
        assertTrue(StartHost.waitUntil { !b.tvSendCode.isEnabled })
        val code = StubServer.lastSmsCode(phone)!!
        // One digit short, so the log-in is refused with the complete-your-details toast.
        b.codeEdit.setText(code.dropLast(1))
        b.tvPhoneLogin.performClick()
        assertEquals("请完善登录信息", toast())

        b.codeEdit.setText(code)
        LoginSession.pause()
        b.tvPhoneLogin.performClick() // not ticked: the agreement dialog comes first
        // The box is unticked, so the test waits for the agreement dialog and checks that nobody
        // is logged in yet. Pressing its OK then completes the log-in.
        val dialog = LoginSession.dialog(page.requireActivity(), "LoginAgreementDialog")
        assertFalse(UserManager.isLoggedIn())
        dialog.requireDialog().findViewById<View>(R.id.tvOk).performClick()
        assertTrue(StartHost.waitUntil { page.requireActivity().isFinishing })
        assertEquals("登录成功", toast())
        // The page finishes with RESULT_OK along with the success toast.
        assertEquals(Activity.RESULT_OK, shadowOf(page.requireActivity()).resultCode)
        assertTrue(UserManager.isLoggedIn())
        assertEquals(phone, UserManager.getUserInfo()!!.phone)
    }

    /** Refused: a wrong code leaves the visitor and shows the error pop. */
    @Test
    fun wrongSmsCodeIsRefused() {
        LoginSession.visitor()
        LoginSession.host().verifyLogin {}
        val page = phonePage()
        val b = page.mBinding
        b.phoneEdit.setText("13900000011")
        b.tvSendCode.performClick()
        assertTrue(StartHost.waitUntil { !b.tvSendCode.isEnabled })
        // Picks a four-digit code that differs from the one sent, whatever that code was.
        val wrong = if (StubServer.lastSmsCode("13900000011") == "1000") "1001" else "1000"
        b.codeEdit.setText(wrong)
        // The agreement is ticked here, so the refusal comes from the code alone.
        b.ivSelect.performClick()
        b.tvPhoneLogin.performClick()
        // The error pop is searched for in the activity's views; meanwhile the user stays a
        // visitor and the page stays open.
        assertTrue(StartHost.waitUntil { find(page.requireActivity(), LoginErrPop::class.java) != null })
        assertFalse(UserManager.isLoggedIn())
        assertFalse(page.requireActivity().isFinishing)
    }

    /** The legacy pop's phone log-in (LoginActivity), confirmed in the tips dialog. */
    @Test
    fun legacyPopPhoneLogIn() {
        LoginSession.visitor()
        val host = LoginSession.host()
        HyLoginPop.show(host)
        val pop = find(host, HyLoginPop::class.java)!!
        // The pop's phone entry starts LoginActivity, which is launched here from that intent.
        pop.popupImplView.findViewById<View>(R.id.llPhoneLogin).performClick()
        val login = StartHost.launch(LoginActivity::class.java, StartHost.nextStarted())
        val b = login.mBinding
        val phone = "13900000012"
        b.phoneNumEdit.setText(phone)
        // A two-digit code is too short, so the log-in is refused before any code has been sent.
        b.verifyCodeEdit.setText("12")
        b.tvLogin.performClick()
        assertEquals("请完善登录信息", toast())
        b.tvSendCode.performClick()
        assertTrue(StartHost.waitUntil { !b.tvSendCode.isEnabled })
        b.verifyCodeEdit.setText(StubServer.lastSmsCode(phone)!!)
        LoginSession.pause()
        b.tvLogin.performClick()
        // This page asks for confirmation in a tips dialog, and its OK finishes the log-in.
        val tips = LoginSession.dialog(login, "LoginTipsDialog")
        tips.requireDialog().findViewById<View>(R.id.tvOk).performClick()
        assertTrue(StartHost.waitUntil { login.isFinishing })
        assertTrue(UserManager.isLoggedIn())
        assertEquals(phone, UserManager.getUserInfo()!!.phone)
    }

    /** WeChat log-in from the legacy pop: the tips dialog first, then WxLoginActivity's auth. */
    @Test
    fun weChatLogIn() {
        LoginSession.visitor()
        val host = LoginSession.host()
        HyLoginPop.show(host)
        find(host, HyLoginPop::class.java)!!.popupImplView.findViewById<View>(R.id.llWechatLogin).performClick()
        // Choosing WeChat closes the pop before the tips dialog appears on the host.
        assertNull(find(host, HyLoginPop::class.java))
        LoginSession.dialog(host, "LoginTipsDialog").requireDialog().findViewById<View>(R.id.tvOk).performClick()
        val next = StartHost.nextStarted()!!
        assertEquals(WxLoginActivity::class.java.name, next.component!!.className)

        // WxLoginActivity runs the authorisation and finishes itself. The stored openid is the
        // WeChat account with a wx_ prefix.
        val wx = StartHost.launch(WxLoginActivity::class.java, next)
        assertTrue(StartHost.waitUntil { wx.isFinishing })
        assertEquals("登录成功", toast())
        assertTrue(UserManager.isLoggedIn())
        assertEquals("wx_" + WeChatAuthStandIn.account, UserManager.getUserInfo()!!.openid)
    }

    /** A visitor's permission request opens log-in first and is dropped. */
    @Test
    fun permissionRequestAsksForLogInFirst() {
        LoginSession.visitor()
        var granted = false
        // For a visitor the camera block never runs; the log-in page opens instead.
        LoginSession.host().withCameraPermission { granted = true }
        assertEquals(LoginNewActivity::class.java.name, StartHost.nextStarted()!!.component!!.className)
        assertFalse(granted)

        LoginSession.loggedIn("13900000070")
        // For a logged-in user whose camera permission is already granted, the block runs straight
        // away.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        LoginSession.host().withCameraPermission { granted = true }
        assertTrue(granted)
    }
}
