/*
 * Receives WeChat's payment callback intents. Its own API object parses each one and calls back
 * onReq or onResp, and the activity finishes straight after. Only payment responses reach
 * WxPayHelper.
 */
package com.renleto.hy.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.renleto.hy.utils.WxPayHelper
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/** The entry WeChat opens with a payment's answer; hands it to [WxPayHelper] and closes. */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    /**
     * Created on first use, which is in onCreate, and bound to this activity with the app id
     * written as a literal.
     */
    private val api by lazy { WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api.handleIntent(intent, this)
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        // A callback that arrives while this activity still exists is parsed the same way as the
        // first one.
        api.handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        // Only the error code of a pay-type response is forwarded, and every other response type
        // is dropped.
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) WxPayHelper.onResp(resp.errCode)
    }
}
