package com.renleto.common.utils

import android.annotation.SuppressLint
import android.content.Context

/** Device measures. */
object DeviceUtils {
    /** Height of the system status bar in pixels (0 when the system has none). */
    @SuppressLint("DiscouragedApi", "InternalInsetResource")
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
