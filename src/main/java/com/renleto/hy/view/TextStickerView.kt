package com.renleto.hy.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text sticker laid over a picture: shows its text large and bold, and while touch is on it
 * can be dragged inside its parent.
 */
class TextStickerView(context: Context) : AppCompatTextView(context) {
    private var touchEnabled = true
    private var lastX = 0f
    private var lastY = 0f

    init {
        setTextColor(Color.WHITE)
        setShadowLayer(4f, 0f, 2f, Color.BLACK)
        textSize = 48f
        paint.isFakeBoldText = true
        gravity = Gravity.CENTER
    }

    fun setText(text: String) = super.setText(text)

    /** Turns dragging on or off (off once the avatar is made). */
    fun setTouch(enabled: Boolean) {
        touchEnabled = enabled
    }

    /** Centres the sticker in [container] once both are laid out. */
    fun centerInContainer(container: ViewGroup) {
        post {
            x = (container.width - width) / 2f
            y = (container.height - height) / 2f
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!touchEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> { lastX = event.rawX; lastY = event.rawY }
            MotionEvent.ACTION_MOVE -> {
                val parent = parent as? View
                val maxX = ((parent?.width ?: 0) - width).coerceAtLeast(0).toFloat()
                val maxY = ((parent?.height ?: 0) - height).coerceAtLeast(0).toFloat()
                x = (x + event.rawX - lastX).coerceIn(0f, maxX)
                y = (y + event.rawY - lastY).coerceIn(0f, maxY)
                lastX = event.rawX; lastY = event.rawY
            }
        }
        return true
    }
}
