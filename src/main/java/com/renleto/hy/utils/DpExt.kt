/*
 * Converts dp to pixels with the system density, rounding to the nearest pixel: 12 dp at density
 * 2.75 gives 33 + 0.5, which truncates to 33. All other functions here delegate to dpToPx.
 */
package com.renleto.hy.utils

import android.content.res.Resources

/** This many dp in pixels. */
fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
/**
 * Without the JvmName, this function and the Int.dpToPx extension would share the same JVM
 * signature.
 */
@JvmName("dpToPxOf")
fun dpToPx(value: Int): Int = value.dpToPx()
fun Int.dp2px(): Int = dpToPx()
@JvmName("dp2pxOf")
fun dp2px(value: Int): Int = value.dpToPx()
val Int.dp: Int get() = dpToPx()
fun Int.dp(): Int = dpToPx()
@JvmName("dpOf")
fun dp(value: Int): Int = value.dpToPx()
