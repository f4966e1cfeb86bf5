/*
 * Points the app's global host at a MockWebServer on the loopback address, makes one getPayConfig
 * call through RetrofitManager and checks both sides. The request side checks the path and query,
 * and the response side checks how the JSON body is read. tearDown restores the host and stops the
 * server so later tests are unaffected.
 */
package com.renleto.common.network

import com.renleto.common.Constants
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A call through RetrofitManager's ApiService reaches a server on 127.0.0.1 and its reply is read. */
@RunWith(RobolectricTestRunner::class)
class ApiServiceTest {
    private val server = MockWebServer()
    /**
     * The host is saved here, when the test object is built, so tearDown can put it back.
     */
    private val oldHost = Constants.host

    @After
    fun tearDown() {
        Constants.host = oldHost
        server.shutdown()
    }

    @Test
    fun payConfigIsReadFromLocalServer() = runBlocking {
        server.enqueue(
            MockResponse().setBody(
                """{"status":200,"message":"ok","data":{"is_attr":1,
                   "alipay":[{"product_id":"vip_month","name":"月卡","money":"19.9"}]}}"""
            )
        )
        // Port 0 lets the system pick a free port, so the server must be started before
        // server.port is read below.
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0)
        Constants.host = "http://127.0.0.1:${server.port}"

        val response = RetrofitManager.getInstance().apiService.getPayConfig("u1")

        val request = server.takeRequest()
        // Checks the route and that the user id is sent as a query parameter.
        assertEquals("/api/huanying/v1/pay/getconfig?user_id=u1", request.path)
        assertTrue(response.isSuccess)
        assertEquals(1, response.data?.is_attr)
        // The JSON field product_id is read into productId.
        assertEquals("vip_month", response.data?.alipay?.first()?.productId)
    }
}
