/*
 * Draws a ConstraintLayout's own background as a rounded card beneath its children. onDraw fills a
 * rectangle with a 10 dp corner radius using fillPaint, then strokes the same rectangle with
 * borderPaint, whose shader is rebuilt at every draw from the gradient flag and the two colours.
 * The setters only change paint state or flags and then call invalidate, so they can be called in
 * any order. setGradientBorder stores the colours that setStrokeState reuses for its selected
 * state. Fill and border both start transparent, so nothing shows until a colour is set.
 */
package com.renleto.hy.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * A ConstraintLayout drawn as a rounded card: a filled content colour and a border that is either
 * one colour or a left-to-right gradient.
 */
class StrokeConstraint @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val density = resources.displayMetrics.density
    /**
     * The corner radius in pixels: at density 3 this is 30 px.
     */
    private val radius = 10 * density
    private val rect = RectF()
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * STROKE style outlines the rectangle without filling it, so the fill drawn first stays
     * visible inside the border.
     */
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private var gradient = false
    private var startColor = Color.parseColor("#8A33CD")
    private var endColor = Color.parseColor("#2E62EE")

    init {
        // A ViewGroup skips onDraw by default, and without this call the card would never be
        // drawn.
        setWillNotDraw(false)
        fillPaint.color = Color.TRANSPARENT
        borderPaint.strokeWidth = 2 * density
        borderPaint.color = Color.TRANSPARENT
    }

    /** Gradient on: the border runs from startColor to endColor. Off: it is startColor alone. */
    fun setGradientBorder(enabled: Boolean, startColor: Int, endColor: Int) {
        gradient = enabled
        this.startColor = startColor
        this.endColor = endColor
        // This is the solid colour used when gradient is off. When gradient is on, the shader set
        // in onDraw takes the place of this colour.
        borderPaint.color = startColor
        invalidate()
    }

    /**
     * Same as setGradientBorder.
     */
    fun setBorderGradient(enabled: Boolean, startColor: Int, endColor: Int) = setGradientBorder(enabled, startColor, endColor)

    fun setContentBackgroundColor(color: Int) {
        fillPaint.color = color
        invalidate()
    }

    fun setBorderWidthDp(widthDp: Float) {
        // For example, 1.5 dp at density 2 gives a 3 px stroke. A width of 0 hides the border,
        // because onDraw checks for it.
        borderPaint.strokeWidth = widthDp * density
        invalidate()
    }

    /** Selected: the gradient border. Not selected: a border of the given colour. */
    fun setStrokeState(selected: Boolean, unselectedColor: Int) {
        gradient = selected
        // When selected, the border keeps the colours last given to setGradientBorder, or the
        // initial ones if it was never called.
        borderPaint.color = if (selected) startColor else unselectedColor
        invalidate()
    }

    fun setSelectState(selected: Boolean, unselectedColor: Int) = setStrokeState(selected, unselectedColor)

    override fun onDraw(canvas: Canvas) {
        // A stroke straddles its path, so insetting by half its width keeps the whole border
        // inside the view. With a 4 px stroke on a 100 px wide view, the rectangle runs from 2 to
        // 98.
        val half = borderPaint.strokeWidth / 2
        rect.set(half, half, width - half, height - half)
        canvas.drawRoundRect(rect, radius, radius, fillPaint)
        borderPaint.shader = if (gradient) {
            // The gradient runs horizontally across the full current width and is clamped at both
            // ends. It is rebuilt on every draw, so it follows size changes.
            LinearGradient(0f, 0f, width.toFloat(), 0f, startColor, endColor, Shader.TileMode.CLAMP)
        } else {
            null
        }
        // On Android a stroke width of 0 draws a one-pixel hairline, so a zero width skips the
        // border entirely.
        if (borderPaint.strokeWidth > 0f) canvas.drawRoundRect(rect, radius, radius, borderPaint)
        super.onDraw(canvas)
    }
}
