package com.renleto.common.utils

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat

/** App facts read from the package manager. */
object OSUtil {
    /** The installed version code of this app. */
    fun getAppVersionCode(context: Context): Long =
        PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))
}
