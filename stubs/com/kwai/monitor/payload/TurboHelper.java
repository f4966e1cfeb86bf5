// Stand-in for Kuaishou's TurboHelper channel reader (com.kwai.monitor.payload), not the real library
// (it is vendor-distributed, not served). The real one reads a channel stamped into the installed apk
// by Kuaishou's ad platform; the app under the JVM host has no such apk, so there is none: null.
package com.kwai.monitor.payload;

import android.content.Context;

public final class TurboHelper {
    private TurboHelper() {}

    public static String getChannel(Context context) {
        return null;
    }
}
