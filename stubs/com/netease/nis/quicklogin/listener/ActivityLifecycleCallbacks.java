// Part of the NetEase Yidun quick-login stand-in (com.netease.nis.quicklogin), not the real library
// (it is not served here). Life-cycle of the auth page activity, for the app's own additions.
package com.netease.nis.quicklogin.listener;

import android.app.Activity;

public interface ActivityLifecycleCallbacks {
    void onCreate(Activity activity);

    void onStart(Activity activity);

    void onResume(Activity activity);

    void onPause(Activity activity);

    void onStop(Activity activity);

    void onDestroy(Activity activity);
}
