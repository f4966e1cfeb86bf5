package com.renleto.common.ext

import android.content.Context

/** [value] dp in pixels of this context's screen. */
fun Context.dp(value: Int): Int = (value * resources.displayMetrics.density + 0.5f).toInt()
fun Context.dp2px(value: Int): Int = dp(value)
fun Context.dpToPx(value: Int): Int = dp(value)
@JvmName("dpToPxOf")
fun dpToPx(context: Context, value: Int): Int = context.dp(value)
