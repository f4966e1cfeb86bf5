package com.renleto.hy.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

/**
 * A top bar laid over scrolling content. While it is still mostly see-through (its overlay alpha
 * below the threshold), touches go through it to the content under it.
 */
class PassThroughToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var interactiveView: View? = null
    private var interceptThreshold = 0f
    private var interactiveAlpha = 1f

    /** The content that gets the touches while the bar lets them through. */
    fun setOverlayInteractiveView(view: View?) {
        interactiveView = view
    }

    fun setOverlayInterceptThreshold(threshold: Float) {
        interceptThreshold = threshold
    }

    fun setOverlayInteractiveAlpha(alpha: Float) {
        interactiveAlpha = alpha
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Not handling the touch lets the parent hand it to the content under the bar.
        if (interactiveView != null && interactiveAlpha < interceptThreshold) return false
        return super.dispatchTouchEvent(ev)
    }
}
