/*
 * Reads the Settings.Secure ANDROID_ID value, empty rather than null when unavailable.
 */
package com.renleto.common.utils

import android.content.Context
import android.provider.Settings

object Android_ID_Utils {
    fun getAndroidId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
}
