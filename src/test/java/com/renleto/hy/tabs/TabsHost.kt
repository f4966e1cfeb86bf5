package com.renleto.hy.tabs

import android.content.Intent
import com.gcwl.common.utlis.AppMkHelper
import com.gcwl.common.utlis.UserMKHelper
import com.renleto.common.magager.UserManager
import com.renleto.common.network.RetrofitManager
import com.renleto.hy.IndexActivity
import com.renleto.hy.StartHost
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer

/** The tabs tests' part of the host: a session as the start leaves it, and the main shell. */
object TabsHost {
    private val json = "application/json".toMediaType()
    val api get() = RetrofitManager.getInstance().apiService

    /** A visitor on a new device, logged in through the server as the start does; returns its uid. */
    fun visitor(): Int {
        StartHost.startServer()
        StartHost.newDevice()
        StartHost.agreePrivacy()
        val body = JSONObject().put("user_key", AppMkHelper.getString(UserMKHelper.userKey()))
            .put("app_key", AppMkHelper.getString(AppMkHelper.appKey())).toString().toRequestBody(json)
        val user = runBlocking { api.visitorLogin(body) }.data!!
        UserManager.saveUserInfo(user)
        return user.uid!!.toInt()
    }

    /** Buys [productId] for the current user and has the payment provider confirm it. */
    fun buy(productId: String = "HY_WEEK") {
        val body = """{"product_id":"$productId"}""".toRequestBody(json)
        val order = runBlocking { api.aliCreateOrder(body) }.data!!.order_num!!
        check(StubServer.markOrderPaid(order))
    }

    /** Logs the current device in with [phone] and the SMS code the server sent. */
    fun phoneLogin(phone: String) {
        runBlocking { api.getSmsCode("""{"phone":"$phone"}""".toRequestBody(json)) }
        val code = StubServer.lastSmsCode(phone)!!
        val user = runBlocking { api.userPhoneLogin("""{"phone":"$phone","code":"$code"}""".toRequestBody(json)) }.data!!
        UserManager.saveUserInfo(user)
    }

    /** Starts an AI task of [templateId] on [image] for the current user; returns its id. */
    fun createTask(templateId: Int, image: String): Int {
        val body = """{"template_id":$templateId,"images":["$image"],"uid":"${UserManager.getUserId()}"}""".toRequestBody(json)
        return runBlocking { api.createAiSToreTask(body) }.data!!.task_id
    }

    fun homeIntent(): Intent = Intent(RuntimeEnvironment.getApplication(), IndexActivity::class.java)

    fun launchHome(intent: Intent = homeIntent()): IndexActivity =
        Robolectric.buildActivity(IndexActivity::class.java, intent).setup().get()
}
