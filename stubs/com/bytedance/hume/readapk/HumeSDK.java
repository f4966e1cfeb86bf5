// Stand-in for ByteDance's Hume channel reader (com.bytedance.hume.readapk), not the real library (it
// is vendor-distributed, not served). The real SDK reads a channel that ByteDance's ad platform
// stamps into the installed apk; the app under the JVM host is not installed from such an apk, so
// there is no channel: null.
package com.bytedance.hume.readapk;

import android.content.Context;

public final class HumeSDK {
    private HumeSDK() {}

    public static String getChannel(Context context) {
        return null;
    }
}
