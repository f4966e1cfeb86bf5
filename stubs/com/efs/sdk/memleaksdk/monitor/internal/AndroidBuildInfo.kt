// Stand-in for the Umeng/efs memleak SDK's AndroidBuildInfo (not served: apm 1.8.0 has no memleaksdk),
// not the real library: the device facts a leak-monitor filter matches on, by default from Build.
package com.efs.sdk.memleaksdk.monitor.internal

import android.os.Build

class AndroidBuildInfo(
    val manufacturer: String = Build.MANUFACTURER,
    val sdkInt: Int = Build.VERSION.SDK_INT
)
