// Part of the NetEase Yidun quick-login stand-in (com.netease.nis.quicklogin), not the real library
// (it is not served here). Ids of the auth page's own views (yd_*), which the app looks up to lay its
// custom layout over them. They are generated view ids, so they never clash with the app's resource
// ids (0x7f......) or the framework's (0x01......).
package com.netease.nis.quicklogin;

import android.view.View;

public final class R {
    public static final class id {
        public static final int yd_rl_root = View.generateViewId();
        public static final int yd_rl_body = View.generateViewId();
        public static final int yd_ll_protocol = View.generateViewId();
        public static final int yd_rl_loading = View.generateViewId();
    }
}
