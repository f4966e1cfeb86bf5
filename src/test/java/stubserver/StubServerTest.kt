package stubserver

import com.renleto.common.Constants
import com.renleto.common.network.ApiService
import com.renleto.common.network.RetrofitManager
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** The server stand-in answers the app's ApiService, read through the app's own beans. */
class StubServerTest {
    private val oldHost = Constants.host
    private lateinit var api: ApiService

    private fun body(vararg pairs: Pair<String, Any?>) =
        JSONObject(mapOf(*pairs)).toString().toRequestBody("application/json".toMediaType())

    @Before
    fun setUp() {
        Constants.host = StubServer.start()
        api = RetrofitManager.getInstance().apiService
    }

    @After
    fun tearDown() {
        StubServer.stop()
        Constants.host = oldHost
    }

    @Test
    fun startPathVisitorLoginAndPayConfig() = runBlocking {
        val user = api.visitorLogin(body("user_key" to "dev1", "app_key" to "")).data
        assertEquals(false, user?.is_vip)
        val pay = api.getPayConfig("").data!!
        assertTrue(pay.xieyi!!.user_service!!.startsWith(Constants.host))
        assertEquals(1, pay.alipay!!.count { it.isStrongGuide() })
        assertEquals(1, api.checkVersion(body("packageName" to "com.renleto.hy", "version" to "1.0.0")).data?.status)
        assertTrue(api.getPaymentBannerList().isSuccess)
        assertTrue(api.getPopupList().data!!.isEmpty())
        assertEquals(false, api.getretentionConf(body()).data?.is_vip)
    }

    @Test
    fun smsLoginWithTheCodeThePhoneGot() = runBlocking {
        api.visitorLogin(body("user_key" to "dev1"))
        assertTrue(api.getSmsCode(body("phone" to "13800001234")).isSuccess)
        val wrong = api.userPhoneLogin(body("phone" to "13800001234", "code" to "0000"))
        assertFalse(wrong.isSuccess && StubServer.lastSmsCode("13800001234") != "0000")
        val code = StubServer.lastSmsCode("13800001234")!!
        val user = api.userPhoneLogin(body("phone" to "13800001234", "code" to code)).data!!
        assertEquals("13800001234", user.phone)
        assertEquals("13800001234", api.visitorLogin(body("user_key" to "dev1")).data?.phone)
    }

    @Test
    fun uploadThenTaskIsDoneFromItsOwnInput() = runBlocking {
        api.visitorLogin(body("user_key" to "dev2"))
        val part = MultipartBody.Part.createFormData("file", "me.png", byteArrayOf(1, 2, 3).toRequestBody("image/png".toMediaType()))
        val url = api.uploadAiImage(part).data!!.url!!
        val fetched = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body!!.bytes()
        assertEquals(3, fetched.size)
        val created = api.createAiSToreTask(body("template_id" to 1004, "images" to listOf(url))).data!!
        assertTrue(created.task_id > 0)
        assertTrue(api.getTask(created.task_id).data!!.isPending)
        Thread.sleep(3100)
        val done = api.getTask(created.task_id).data!!
        assertEquals(listOf(url), done.resultImages)
        assertEquals(1, api.getV3AiTasks(StubServer.currentUid().toString(), 1, 20).data?.list?.size)
    }

    @Test
    fun ordersStayUnpaidUntilMarkedPaid() = runBlocking {
        api.visitorLogin(body("user_key" to "dev3"))
        val order = api.aliCreateOrder(body("product_id" to "HY_WEEK")).data!!
        assertFalse(api.alipaySuccessReport(body("order_num" to order.order_num)).isSuccess)
        assertTrue(StubServer.markOrderPaid(order.order_num!!))
        assertTrue(api.alipaySuccessReport(body("order_num" to order.order_num)).isSuccess)
        assertEquals(true, api.getretentionConf(body()).data?.is_vip)
    }

    @Test
    fun catalogueTemplatesAndCosToken() = runBlocking {
        val config = api.getTemplateGroupConfig("1").data!!
        assertTrue(config.groupList!!.first().templates!!.isNotEmpty())
        assertNotNull(api.getGroupDetail(201).data?.templates?.firstOrNull()?.coverImage)
        assertEquals("hy-uploads", api.getCosToken(Constants.host + "/api/open/cosToken").data?.bucket)
        assertTrue(api.getHomeBannersGrouped("").data!!.banner_list.isNotEmpty())
    }
}
