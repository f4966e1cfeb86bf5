/*
 * Click and visibility helpers for views. Every click alias ends in onClick, which keeps the time
 * of the last click it ran in the view's R.id.last_click_time tag and drops any click within 500
 * ms of it. The visibility helpers set VISIBLE, GONE or INVISIBLE, and the ones with a nullable
 * receiver do nothing on null.
 */
package com.renleto.common.ext

import android.os.SystemClock
import android.view.View
import com.renleto.common.R

/** Click listener that drops a click coming within 500 ms of the last one it ran. */
fun View.onClick(action: (View) -> Unit) = setOnClickListener { v ->
    val now = SystemClock.elapsedRealtime()
    // The tag is empty before the first click, so that click always runs.
    val last = getTag(R.id.last_click_time) as? Long
    if (last != null && now - last < 500) return@setOnClickListener
    // Only clicks that run update the tag, so quick taps cannot keep extending the window: taps at
    // 0, 300 and 600 ms run the first and third.
    setTag(R.id.last_click_time, now)
    action(v)
}

@JvmName("onClickView")
fun onClick(view: View, action: (View) -> Unit) = view.onClick(action)
fun View.click(action: (View) -> Unit) = onClick(action)
fun View.clickWithTrigger(action: (View) -> Unit) = onClick(action)
fun View.setOnClick(action: (View) -> Unit) = onClick(action)
fun View.singleClick(action: (View) -> Unit) = onClick(action)
fun View.onSingleClick(action: (View) -> Unit) = onClick(action)
fun View.onSafeClick(action: (View) -> Unit) = onClick(action)
fun View.setOnSafeClick(action: (View) -> Unit) = onClick(action)
@JvmName("setOnSafeClickView")
fun setOnSafeClick(view: View, action: (View) -> Unit) = view.onClick(action)
fun View.setSafeClick(action: (View) -> Unit) = onClick(action)
fun View.setSingleClickListener(action: (View) -> Unit) = onClick(action)
fun View.onViewClick(action: (View) -> Unit) = onClick(action)

fun View?.visible() { this?.visibility = View.VISIBLE }
@JvmName("visibleView")
fun visible(view: View?) = view.visible()
fun View.show() = visible()
fun View.customVisible() = visible()
fun View?.gone() { this?.visibility = View.GONE }
@JvmName("goneView")
fun gone(view: View?) = view.gone()
fun View.hide() = gone()
/**
 * Unlike visible and gone, this needs a non-null view.
 */
fun View.invisible() { visibility = View.INVISIBLE }
fun View.visibleOrGone(show: Boolean) = if (show) visible() else gone()
