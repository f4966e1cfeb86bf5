package com.renleto.hy.utils

import android.content.Context

/** Screen measures. */
object ScreenUtils {
    /** Width of the screen in pixels. */
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
