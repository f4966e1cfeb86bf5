/*
 * Receives WeChat's callback intents. WxLoginHelper's API object parses each one and calls back
 * onReq or onResp on this activity, which then finishes at once.
 */
package com.renleto.hy.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.renleto.hy.utils.WxLoginHelper
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/** The entry WeChat opens with its answers; hands them to [WxLoginHelper] and closes. */
class WXEntryActivity : Activity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WxLoginHelper.api.handleIntent(intent, this)
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so getIntent returns the newest callback.
        setIntent(intent)
        WxLoginHelper.api.handleIntent(intent, this)
        finish()
    }

    /**
     * Requests coming from WeChat are ignored, and only responses are passed on.
     */
    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) = WxLoginHelper.onResp(resp)
}
