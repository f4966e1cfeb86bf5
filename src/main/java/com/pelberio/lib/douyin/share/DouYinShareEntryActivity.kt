/*
 * Receives Douyin share callbacks. Each launch or new intent re-initialises DouYinShareManager and
 * hands the intent to the Douyin open API, which calls back onReq, onResp or onErrorIntent on this
 * activity. The response and error paths report to DouYinShareManager. Every path ends in
 * returnToHost, which closes the activity without animation.
 */
package com.pelberio.lib.douyin.share

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler
import com.bytedance.sdk.open.aweme.common.model.BaseReq
import com.bytedance.sdk.open.aweme.common.model.BaseResp
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory

class DouYinShareEntryActivity : Activity(), IApiEventHandler {

    companion object {
        const val TAG: String = "DouYinShareEntryActivity"
    }

    private fun returnToHost() {
        // As task root nothing sits below this activity, so the app's launch activity is started;
        // CLEAR_TOP with SINGLE_TOP reuses an existing instance instead of stacking a new one.
        if (isTaskRoot) {
            packageManager.getLaunchIntentForPackage(packageName)?.let { launchIntent ->
                launchIntent.addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                            or Intent.FLAG_ACTIVITY_SINGLE_TOP
                )
                startActivity(launchIntent)
            }
        }
        finish()
        // Zero for both animations hides the hop through this activity.
        overridePendingTransition(0, 0)
    }

    private fun handleIntent(intent: Intent?) {
        // handled is true only when the intent is non-null, the API object is created and its
        // handleIntent returns true; anything else is reported as a failure.
        val handled = intent?.let {
            DouYinOpenApiFactory.create(this)?.handleIntent(it, this) == true
        } == true
        if (!handled) {
            DouYinShareManager.notifyShareFailed("抖音回调处理失败")
            returnToHost()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DouYinShareManager.init(application)
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent calls see the newest callback.
        setIntent(intent)
        DouYinShareManager.init(application)
        handleIntent(intent)
    }

    override fun onReq(req: BaseReq) {
        "DouYinShareEntryActivity onReq() extras: ${req.extras}; openExtraData: ${req.openExtraData.toJson()}"
        returnToHost()
    }

    override fun onResp(resp: BaseResp) {
        "DouYinShareEntryActivity onResp() errorCode: ${resp.errorCode}; errorMsg: ${resp.errorMsg}; openExtraData: ${resp.openExtraData.toJson()}"
        DouYinShareManager.handleShareResp(resp)
        returnToHost()
    }

    override fun onErrorIntent(intent: Intent) {
        DouYinShareManager.notifyShareFailed("抖音回调数据异常")
        returnToHost()
    }
}
