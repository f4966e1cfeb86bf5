package com.renleto.hy.view

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A text drawn either in a horizontal colour gradient or in its plain text colour. */
class GradientTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    enum class Mode { HORIZONTAL, SOLID }

    private var mode = Mode.SOLID

    fun setDisplayMode(mode: Mode) {
        this.mode = mode
        applyShader()
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        applyShader()
    }

    private fun applyShader() {
        paint.shader = if (mode == Mode.HORIZONTAL && width > 0) {
            LinearGradient(
                0f, 0f, width.toFloat(), 0f,
                Color.parseColor("#8A33CD"), Color.parseColor("#2E62EE"), Shader.TileMode.CLAMP
            )
        } else {
            null
        }
    }
}
