// Part of the NetEase Yidun quick-login stand-in (com.netease.nis.quicklogin), not the real library
// (it is not served here). Result of prefetching the masked number.
package com.netease.nis.quicklogin.listener;

import org.json.JSONObject;

public interface QuickLoginPreMobileListener {
    void onGetMobileNumberSuccess(String ydToken, String mobileNumber);

    void onGetMobileNumberError(String ydToken, int code, String msg);

    void onGetTokenSuccess(String ydToken, String accessCode);

    void onGetTokenError(String ydToken, int code, String msg);

    boolean onExtendMsg(JSONObject jsonObject);
}
