/*
 * Device model and app version name; the latter needs UtilsApp.init first.
 */
package com.renleto.common.utils

import android.os.Build

object AppSystemInfo {
    fun getSystemModel(): String = Build.MODEL

    fun getVersionName(): String = UtilsApp.versionName
}
