// Stand-in for the WeChat app's share screen (not WeChat): WeChat is not installed under the host,
// so when the open SDK can't send a share, this takes it as WeChat would and answers as WeChat
// does after the user sends it. The last share it received is kept in [last], to be read.
package stubwechat

import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX

object WeChatShareStandIn {
    /** The last share received: its message (the image, video or web-page object, title, description, thumbnail) and scene. */
    @JvmStatic var last: SendMessageToWX.Req? = null

    /** The sending of [req] by the user: kept as [last], answered with ERR_OK. */
    @JvmStatic fun send(req: SendMessageToWX.Req): SendMessageToWX.Resp {
        last = req
        return SendMessageToWX.Resp().apply {
            errCode = BaseResp.ErrCode.ERR_OK
            transaction = req.transaction
        }
    }
}
