package com.renleto.hy.utils

import android.graphics.Bitmap
import com.renleto.common.HyAiApplication
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXVideoObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import stubwechat.WeChatAuthStandIn
import stubwechat.WeChatShareStandIn

/**
 * WeChat log-in and sharing through the WeChat open SDK. Answers come back through
 * [com.renleto.hy.wxapi.WXEntryActivity] to [onResp]. When the SDK can't reach WeChat (not
 * installed), the log-in and a share are answered by the WeChat stand-ins.
 */
object WxLoginHelper {
    const val APP_ID = "YOUR_WECHAT_APP_ID"
    private const val THUMB_SIZE = 150

    val api: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(HyAiApplication.getAppContext(), APP_ID, true).apply { registerApp(APP_ID) }
    }

    private var loginCallback: WXLoginCallback? = null

    fun isWechatInstalled(): Boolean = api.isWXAppInstalled

    /** Asks WeChat for an auth code; the answer goes to [callback]. */
    fun login(callback: WXLoginCallback) {
        loginCallback = callback
        val req = SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            state = "hy_wx_login"
            transaction = "login" + System.currentTimeMillis()
        }
        if (!api.sendReq(req)) onResp(WeChatAuthStandIn.authorize(req))
    }

    /** WeChat's answer to a request of this helper. */
    fun onResp(resp: BaseResp) {
        if (resp !is SendAuth.Resp) return
        val callback = loginCallback ?: return
        loginCallback = null
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_OK -> callback.onSuccess(resp.code)
            BaseResp.ErrCode.ERR_USER_CANCEL -> callback.onCancel()
            else -> callback.onError(resp.errStr ?: "授权失败(${resp.errCode})")
        }
    }

    /** Shares [bitmap] as an image to a chat (scene 0) or the moments (scene 1). */
    fun shareImage(bitmap: Bitmap, scene: Int = SendMessageToWX.Req.WXSceneSession) {
        val msg = WXMediaMessage(WXImageObject(bitmap))
        send(msg, bitmap, "img", scene)
    }

    fun shareBitmap(bitmap: Bitmap) = shareImage(bitmap)

    /** Shares the video at [url] to a chat. */
    fun shareVideo(url: String, title: String, description: String, thumb: Bitmap?) {
        val msg = WXMediaMessage(WXVideoObject().apply { videoUrl = url })
        msg.title = title
        msg.description = description
        send(msg, thumb, "video", SendMessageToWX.Req.WXSceneSession)
    }

    /** Shares the page at [url] to a chat (scene 0) or the moments (scene 1). */
    fun shareWebPage(url: String, title: String, description: String, thumb: Bitmap?, scene: Int) {
        val msg = WXMediaMessage(WXWebpageObject(url))
        msg.title = title
        msg.description = description
        send(msg, thumb, "webpage", scene)
    }

    private fun send(msg: WXMediaMessage, thumb: Bitmap?, type: String, scene: Int) {
        thumb?.let { msg.setThumbImage(Bitmap.createScaledBitmap(it, THUMB_SIZE, THUMB_SIZE, true)) }
        val req = SendMessageToWX.Req().apply {
            transaction = type + System.currentTimeMillis()
            message = msg
            this.scene = scene
        }
        if (!api.sendReq(req)) onResp(WeChatShareStandIn.send(req))
    }
}
