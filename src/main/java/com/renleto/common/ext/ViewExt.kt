package com.renleto.common.ext

import android.os.SystemClock
import android.view.View
import com.renleto.common.R

/** Click listener that drops a click coming within 500 ms of the last one it ran. */
fun View.onClick(action: (View) -> Unit) = setOnClickListener { v ->
    val now = SystemClock.elapsedRealtime()
    val last = getTag(R.id.last_click_time) as? Long
    if (last != null && now - last < 500) return@setOnClickListener
    setTag(R.id.last_click_time, now)
    action(v)
}
