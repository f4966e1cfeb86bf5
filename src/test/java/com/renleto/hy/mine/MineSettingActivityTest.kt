/*
 * Covers the settings, about-us and feedback pages, and the customer-service popup opened from
 * feedback. Each test starts a session through MineHost and launches the page with StartHost. It
 * then asserts on bound views, toasts, started intents and the feedback records kept by
 * StubServer. Values loaded in the background, such as the version text, service numbers and
 * popups, are awaited with StartHost.waitUntil before acting on them. Started intents and toasts
 * are read right after a tap.
 */
package com.renleto.hy.mine

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.renleto.common.magager.UserManager
import com.renleto.hy.StartHost
import com.renleto.hy.mine.activity.AboutUsActivity
import com.renleto.hy.mine.activity.FeedbackActivity
import com.renleto.hy.mine.activity.MineSettingActivity
import com.renleto.hy.ui.pop.PopClientService
import com.renleto.hy.webview.ClientWebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class MineSettingActivityTest {

    /** A visitor's settings: no logout, the channel after five taps, version, agreement, feedback. */
    @Test
    fun settingsRows() {
        // A visitor session, which is why the logout and account-deletion rows are hidden.
        MineHost.session()
        val page = StartHost.launch(MineSettingActivity::class.java)
        assertEquals(View.GONE, page.mBinding.tvLogout.visibility)
        assertEquals(View.GONE, page.mBinding.tvWriteOff.visibility)

        // Four taps must not yet give the channel toast and the next single tap must, so exactly
        // five taps are needed.
        repeat(4) { MineHost.tap(page.mBinding.viewChannel) }
        // Comparing with `!= true` also passes when no toast has been shown at all.
        assertTrue(MineHost.toast()?.startsWith("渠道：") != true)
        MineHost.tap(page.mBinding.viewChannel)
        assertTrue(MineHost.toast()!!.startsWith("渠道："))

        // The version arrives in the background. Settings prefixes it with a lowercase v, while
        // about-us uses an uppercase V.
        assertTrue(StartHost.waitUntil { page.mBinding.tvVersion.text.toString() == "v1.0.0" })
        MineHost.tap(page.mBinding.versionLayout)
        assertEquals("已是最新版本", MineHost.toast())

        MineHost.tap(page.mBinding.userAgreementLayout)
        // The `!!` fails the test if the tap started no activity.
        val web = StartHost.nextStarted()!!
        assertEquals(ClientWebActivity::class.java.name, web.component!!.className)
        assertEquals("用户协议", web.getStringExtra("title"))

        MineHost.tap(page.mBinding.opinionLayout)
        assertEquals(FeedbackActivity::class.java.name, StartHost.nextStarted()!!.component!!.className)
    }

    /** A logged-in user logs out from settings; a visitor session follows and the page closes. */
    @Test
    fun loggedInUserLogsOut() {
        // Logged in with a phone number, so the logout row is shown.
        MineHost.loggedIn("13800004848")
        val page = StartHost.launch(MineSettingActivity::class.java)
        assertEquals(View.VISIBLE, page.mBinding.tvLogout.visibility)
        MineHost.tap(page.mBinding.tvLogout)
        assertTrue(MineHost.toasted("登出成功"))
        assertTrue(StartHost.waitUntil { page.isFinishing })
        assertEquals(false, UserManager.isLoggedIn())
        // After logout a visitor id remains, so the user id is non-null while isLoggedIn is false.
        assertTrue(UserManager.getUserId() != null)
    }

    /** About us shows the version and checks it. */
    @Test
    fun aboutUsVersion() {
        MineHost.session()
        val page = StartHost.launch(AboutUsActivity::class.java)
        assertTrue(StartHost.waitUntil { page.mBinding.versionText.text.toString() == "V1.0.0" })
        MineHost.tap(page.mBinding.conVersionInformation)
        assertEquals("已是最新版本", MineHost.toast())
    }

    /** Each refused input shows its toast; a good one (with a picture) is sent and the page closes. */
    @Test
    fun feedbackChecksThenSends() {
        MineHost.session()
        val page = StartHost.launch(FeedbackActivity::class.java)
        val b = page.mBinding
        // The checks fire in order: empty content first, then a missing phone, then the phone
        // format. Each later step fixes only the field just refused.
        MineHost.tap(b.tvSubmit)
        assertEquals("请输入反馈内容", MineHost.toast())
        b.etContent.setText("模板很好看")
        // "模板很好看" has 5 characters, so the counter reads 5 out of 200.
        assertEquals("5/200", b.tvCount.text.toString())
        MineHost.tap(b.tvSubmit)
        assertEquals("请先输入手机号", MineHost.toast())
        // Ten digits starting with 2 fails the format check. The 11-digit number set afterwards
        // passes.
        b.etPhone.setText("2380000111")
        MineHost.tap(b.tvSubmit)
        assertEquals("手机号格式不正确", MineHost.toast())
        b.etPhone.setText("13800001111")

        // With camera and image permissions granted, the tap on the first slot starts the picker.
        // The test reads it back as the next activity started for a result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        MineHost.tap(b.f01)
        val picker = shadowOf(page).nextStartedActivityForResult
        val photo = File(page.cacheDir, "shot.png").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        // Returning the file's URI as the result fills the first thumbnail and reveals the second
        // slot.
        shadowOf(page).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        assertTrue(StartHost.waitUntil { b.iv01.visibility == View.VISIBLE && b.f02.visibility == View.VISIBLE })

        MineHost.tap(b.tvSubmit)
        assertTrue(MineHost.toasted("提交成功"))
        assertTrue(page.isFinishing)
        assertEquals("模板很好看", StubServer.feedback.last()["content"])
        assertEquals("13800001111", StubServer.feedback.last()["mobile"])
        // One picture was added, so the images field splits on commas into one entry.
        assertEquals(1, StubServer.feedback.last()["images"]!!.split(',').size)
    }

    /** Customer service from the feedback page: call dials the service phone, online copies the QQ. */
    @Test
    fun customerServiceCallsOrCopiesQq() {
        MineHost.session()
        val page = StartHost.launch(FeedbackActivity::class.java)
        // The service phone and QQ load from the server. Waiting for them keeps the popup from
        // showing empty values.
        assertTrue(StartHost.waitUntil { page.phoneNum.isNotEmpty() && page.qq.isNotEmpty() })
        // Taps the 客服 entry and waits until the popup fragment, found by its tag, has a view,
        // since it is added asynchronously.
        fun pop(): PopClientService {
            MineHost.tap(page.mBinding.tvCs)
            var p: PopClientService? = null
            assertTrue(StartHost.waitUntil { p = page.supportFragmentManager.findFragmentByTag("PopClientService") as? PopClientService; p?.view != null })
            return p!!
        }
        val first = pop()
        assertEquals("9:00-18:00", first.mBinding.tvCallTime.text.toString())
        MineHost.tap(first.mBinding.tvCall)
        val dial = StartHost.nextStarted()!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // ACTION_DIAL with a tel URI built from the service phone opens the dialer without placing
        // the call.
        assertEquals("tel:4000000000", dial.dataString)

        // The call closes the popup. Waiting until the tag is gone keeps the next lookup from
        // finding the old fragment; the wait's result is not asserted.
        StartHost.waitUntil { page.supportFragmentManager.findFragmentByTag("PopClientService") == null }
        MineHost.tap(pop().mBinding.tvOnlineCs)
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The online option copies the QQ number as the clipboard's first item.
        assertEquals("800012345", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
