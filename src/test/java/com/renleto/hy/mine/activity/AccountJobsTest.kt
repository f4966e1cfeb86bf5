/*
 * Covers the account pages for a phone user. AccountManagerActivity shows the user, and both it
 * and UserInfoActivity open UnRegisterActivity with jump "phone". Logging out leaves a visitor
 * with a new id. The second test walks deletion from settings: the notice must be agreed to first.
 * The confirm page refuses while an Alipay subscription is signed. After the signing is cancelled
 * through the API, deletion succeeds and StubServer no longer holds the user. The test's own
 * requests use the app's shared Retrofit service with JSON bodies built by body.
 */
package com.renleto.hy.mine.activity

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.renleto.common.magager.UserManager
import com.renleto.common.network.RetrofitManager
import com.renleto.hy.StartHost
import com.renleto.hy.login.LoginSession
import com.renleto.hy.login.LoginSession.toast
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

// Shares the start tests' sandbox (their config), where the server's visitors stay.
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.renleto.hy.splash"])
class AccountJobsTest {

    /**
     * A getter, so each use reads whatever service RetrofitManager holds at that moment.
     */
    private val api get() = RetrofitManager.getInstance().apiService
    private fun body(json: String) = json.toRequestBody("application/json".toMediaType())

    /** The account page shows the user; both it and the user page open account deletion; log-out leaves a visitor session. */
    @Test
    fun accountPageShowsTheUserAndLogsOut() {
        LoginSession.loggedIn("13900000014")
        // Kept to compare with the id left after logout.
        val uid = UserManager.getUserId()
        val page = StartHost.launch(AccountManagerActivity::class.java)
        val b = page.mBinding
        assertTrue(StartHost.waitUntil { b.tvUsername.text.isNotEmpty() })
        assertEquals("ID $uid", b.tvUserid.text.toString())
        assertEquals("13900000014", b.tvPhoneNo.text.toString())
        assertEquals(View.VISIBLE, b.llPhone.visibility)

        b.tvUnregister.performClick()
        val unregister = StartHost.nextStarted()!!
        assertEquals(UnRegisterActivity::class.java.name, unregister.component!!.className)
        assertEquals("phone", unregister.getStringExtra("jump"))

        // The user page's 注销账号, once confirmed, opens the same flow; the user stays signed in.
        val info = StartHost.launch(UserInfoActivity::class.java)
        assertTrue(StartHost.waitUntil { info.mBinding.tvPhone.text.isNotEmpty() })
        // Cancelling asks first through a CommonDialog, and its positive button confirms.
        info.mBinding.cancelYourAccount.performClick()
        var confirm: DialogFragment? = null
        assertTrue(StartHost.waitUntil { confirm = info.supportFragmentManager.findFragmentByTag("CommonDialog") as? DialogFragment; confirm?.dialog != null })
        (confirm!!.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val fromInfo = StartHost.nextStarted()!!
        assertEquals(UnRegisterActivity::class.java.name, fromInfo.component!!.className)
        assertEquals("phone", fromInfo.getStringExtra("jump"))
        // Opening the deletion flow does not sign the user out.
        assertTrue(UserManager.isLoggedIn())

        // b still belongs to the account page launched first, so this logout finishes that page.
        b.tvLogout.performClick()
        assertTrue(StartHost.waitUntil { page.isFinishing })
        assertEquals("登出成功", toast())
        assertFalse(UserManager.isLoggedIn())
        // The visitor session that follows has a different id from the logged-in user.
        assertNotEquals(uid, UserManager.getUserId())
    }

    /** From the settings page: the notice must be agreed; deletion is refused while a subscription is signed, then done. */
    @Test
    fun deletionIsRefusedWhileSubscribedThenDeletes() {
        LoginSession.loggedIn("13900000015")
        val uid = UserManager.getUserId()!!.toInt()
        val order = runBlocking { api.aliCreateOrder(body("""{"product_id":"HY_WEEK"}""")) }.data!!.order_num!!
        // The paid order gives the user an active signing, which later blocks deletion.
        assertTrue(StubServer.markOrderPaid(order))

        val settings = StartHost.launch(MineSettingActivity::class.java)
        // The write-off tap is made only after the retention data has loaded.
        assertTrue(StartHost.waitUntil { settings.viewModel.retentionLiveData.value != null })
        settings.mBinding.tvWriteOff.performClick()
        val firstIntent = StartHost.nextStarted()!!
        assertEquals("phone", firstIntent.getStringExtra("jump"))
        // The started intent is only recorded, so it is launched here by hand to reach the next
        // page.
        val first = StartHost.launch(UnRegisterActivity::class.java, firstIntent)
        first.mBinding.nextLayout.performClick()
        assertEquals("请先阅读并同意注销须知", toast())
        // Ticking the notice makes the next tap go on to the confirm page instead of toasting.
        first.mBinding.selectImage.performClick()
        LoginSession.pause()
        first.mBinding.nextLayout.performClick()
        val confirmIntent = StartHost.nextStarted()!!
        assertEquals(UnRegisterConfirmActivity::class.java.name, confirmIntent.component!!.className)

        val confirm = StartHost.launch(UnRegisterConfirmActivity::class.java, confirmIntent)
        // Waits until both the WeChat and Alipay sign info are in the merged value, so the check
        // sees the Alipay signing.
        assertTrue(StartHost.waitUntil { confirm.viewModel.mergedSignInfoLiveData.value?.let { it.WECHAT != null && it.ALIPAY != null } == true })
        confirm.mBinding.llDo.performClick()
        assertEquals("请先取消会员订阅", toast())
        // tvFix is shown while a subscription is still signed.
        assertEquals(View.VISIBLE, confirm.mBinding.tvFix.visibility)

        // The signing is cancelled through the API rather than the UI. A new confirm page launched
        // with the same intent then loads the unsigned state.
        runBlocking { api.cancelAlipaySign(body("{}")) }
        val again = StartHost.launch(UnRegisterConfirmActivity::class.java, confirmIntent)
        assertTrue(StartHost.waitUntil { again.mBinding.tvFix.visibility == View.GONE })
        again.mBinding.llDo.performClick()
        assertTrue(StartHost.waitUntil { toast() == "注销成功" })
        // The server no longer has a record for the deleted user.
        assertFalse(StubServer.hasUser(uid))
    }
}
