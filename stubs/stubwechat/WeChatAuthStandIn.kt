// Stand-in for the WeChat app's authorisation screen (not WeChat): WeChat is not installed under
// the host, so when the open SDK can't send an auth request, this answers it as WeChat would after
// the user approves, with a code "wxcode-<account>" that the server stand-in's wxlogin turns into
// the user with openid "wx_<account>". The account is this device's WeChat user, fixed per run.
package stubwechat

import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import java.util.UUID

object WeChatAuthStandIn {
    /** The WeChat account signed in on this "device". */
    @JvmStatic var account: String = UUID.randomUUID().toString().take(8)

    /** The approval of [req]: a response with a one-time code for [account]. */
    @JvmStatic fun authorize(req: SendAuth.Req): SendAuth.Resp = SendAuth.Resp().apply {
        errCode = BaseResp.ErrCode.ERR_OK
        code = "wxcode-$account"
        state = req.state
        transaction = req.transaction
    }
}
