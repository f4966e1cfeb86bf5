// Part of the DouYin open SDK stand-in (com.bytedance.sdk.open, opensdk-china-external), not the real
// library (it is not served here). Talks to the DouYin app by intents:
// share() starts DouYin's share entry with the request in extras (only when DouYin is installed), and
// handleIntent() reads DouYin's answer that comes back to the caller's entry activity.
package com.bytedance.sdk.open.douyin.api;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.share.Share;

public class DouYinOpenApi {
    public static final String EXTRA_ERROR_CODE = "_aweme_open_sdk_params_error_code";
    public static final String EXTRA_ERROR_MSG = "_aweme_open_sdk_params_error_msg";
    public static final String EXTRA_STATE = "_aweme_open_sdk_params_state";
    private static final String[] PACKAGES = {"com.ss.android.ugc.aweme", "com.ss.android.ugc.aweme.lite"};
    private static final String SHARE_ACTION = "com.ss.android.ugc.aweme.share.SystemShareActivity";
    /** Share API level this stand-in speaks for an installed DouYin. */
    private static final int SUPPORTED_LEVEL = 10008;

    private final Activity activity;
    private final String clientKey;

    public DouYinOpenApi(Activity activity, String clientKey) {
        this.activity = activity;
        this.clientKey = clientKey;
    }

    private String installedPackage() {
        for (String p : PACKAGES) {
            try {
                activity.getPackageManager().getPackageInfo(p, 0);
                return p;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        return null;
    }

    public boolean isAppInstalled() { return installedPackage() != null; }

    public boolean isSupportApi(int type, int level) { return isAppInstalled() && level <= SUPPORTED_LEVEL; }

    public boolean isAppSupportShareToPublish() { return isAppInstalled(); }

    public boolean share(Share.Request request) {
        String pkg = installedPackage();
        if (pkg == null || request == null || request.mMediaContent == null) return false;
        Intent intent = new Intent(SHARE_ACTION).setPackage(pkg)
                .putExtra("client_key", clientKey)
                .putExtra("caller_package", activity.getPackageName())
                .putExtra("caller_local_entry", request.callerLocalEntry)
                .putExtra(EXTRA_STATE, request.mState)
                .putExtra("share_to_type", request.shareToType)
                .putExtra("share_to_publish", request.shareToPublish)
                .putStringArrayListExtra("hashtags", request.mHashTagList)
                .putStringArrayListExtra("media_paths", request.mMediaContent.mMediaObject == null
                        ? null : request.mMediaContent.mMediaObject.paths());
        if (intent.resolveActivity(activity.getPackageManager()) == null) return false;
        activity.startActivity(intent);
        return true;
    }

    /** True when the intent carries DouYin's answer; then handler.onResp gets it. */
    public boolean handleIntent(Intent intent, IApiEventHandler handler) {
        if (intent == null || handler == null || !intent.hasExtra(EXTRA_ERROR_CODE)) return false;
        Share.Response resp = new Share.Response();
        resp.errorCode = intent.getIntExtra(EXTRA_ERROR_CODE, 0);
        resp.errorMsg = intent.getStringExtra(EXTRA_ERROR_MSG);
        resp.state = intent.getStringExtra(EXTRA_STATE);
        resp.extras = intent.getExtras();
        resp.openExtraData.putAll(intent.getExtras());
        handler.onResp(resp);
        return true;
    }
}
