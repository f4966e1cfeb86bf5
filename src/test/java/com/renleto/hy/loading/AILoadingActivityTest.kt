/*
 * Checks how the loading screen routes a new device. It goes to the guide first, then to the pay
 * screen with a strong-guide product once the guide is marked shown, and home once the user's
 * order is paid. setUp gives each test a running server, a fresh device and privacy consent.
 * route() launches loading, asserts that it finished and returns the class it started. The same
 * launch is also shown to fetch the agreement URL and version info and to create the visitor
 * session.
 */
package com.renleto.hy.loading

import com.google.gson.Gson
import com.renleto.common.Constants
import com.renleto.common.bean.ProductItem
import com.renleto.common.magager.UserManager
import com.renleto.common.network.RetrofitManager
import com.renleto.hy.StartHost
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer

// The start-path tests share one sandbox (the splash's config), where the server's visitors stay.
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.renleto.hy.splash"])
class AILoadingActivityTest {

    @Before
    fun setUp() {
        StartHost.startServer()
        StartHost.newDevice()
        StartHost.agreePrivacy()
    }

    private fun route(): String {
        val loading = StartHost.launch(AILoadingActivity::class.java)
        val next = StartHost.nextStarted()!!
        // Each route checked here finishes the loading screen once the next activity is started.
        assertTrue(loading.isFinishing)
        return next.component!!.className
    }

    /** Config and version come from the server, then the route: guide, pay screen, home. */
    @Test
    fun loadingRoutesByGuideVipAndVersion() {
        assertEquals(AIGuideActivity::class.java.name, route())
        // Both values are set by the launch: the agreement URL is built on the configured host,
        // and the version status comes back as 1.
        assertEquals("${Constants.host}/agreement/user_service.html", Constants.userAgreementUrl)
        assertEquals(1, UserManager.getVersionInfo()?.status)

        // Guide seen, not VIP, version status 1: the strong-guide product's pay screen.
        runBlocking { AIGuideStore.markShown(RuntimeEnvironment.getApplication()) }
        val loading = StartHost.launch(AILoadingActivity::class.java)
        val pay = StartHost.nextStarted()!!
        assertEquals("com.renleto.hy.loading.AIGuidePayActivity", pay.component!!.className)
        val product = Gson().fromJson(pay.getStringExtra("extra_product_json"), ProductItem::class.java)
        assertTrue(product.isStrongGuide())
        assertTrue(loading.isFinishing)

        // A VIP goes home.
        val api = RetrofitManager.getInstance().apiService
        // Paying for the same product through the API makes this visitor VIP, so the next launch
        // skips the pay screen and goes home.
        val body = """{"product_id":"${product.productId}"}""".toRequestBody("application/json".toMediaType())
        val order = runBlocking { api.aliCreateOrder(body) }.data!!.order_num!!
        assertTrue(StubServer.markOrderPaid(order))
        assertEquals("com.renleto.hy.IndexActivity", route())
    }

    /** The visitor session is created at start. */
    @Test
    fun visitorSessionIsCreatedAtStart() {
        // No user is stored before the launch. The wait covers the visitor login finishing
        // asynchronously, and the stored id then matches the server's current uid.
        assertNull(UserManager.getUserInfo())
        StartHost.launch(AILoadingActivity::class.java)
        assertTrue(StartHost.waitUntil { UserManager.getUserId() != null })
        assertEquals(StubServer.currentUid().toString(), UserManager.getUserId())
        assertEquals(false, UserManager.getUserInfo()?.isVip())
    }
}
