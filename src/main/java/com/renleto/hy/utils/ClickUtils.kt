package com.renleto.hy.utils

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View

/** Widens a small view's touch area through a TouchDelegate on its parent. */
object ClickUtils {
    /** Grows [view]'s touch area by these pixels on each side (set once the parent is laid out). */
    fun expandClickArea(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        val parent = view.parent as? View ?: return
        parent.post {
            val rect = Rect()
            view.getHitRect(rect)
            rect.left -= left
            rect.top -= top
            rect.right += right
            rect.bottom += bottom
            parent.touchDelegate = TouchDelegate(rect, view)
        }
    }

    fun expandTouchArea(view: View, left: Int, top: Int, right: Int, bottom: Int) =
        expandClickArea(view, left, top, right, bottom)

    /** Called on a close icon with the same sizes as the other close icons: the same widening. */
    fun setImageMargin(view: View, left: Int, top: Int, right: Int, bottom: Int) =
        expandClickArea(view, left, top, right, bottom)
}
