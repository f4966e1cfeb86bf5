/*
 * Draws a circular progress ring for a value from 0 to 100: a light grey full track and, over it,
 * an arc from 12 o'clock clockwise tinted by a sweep gradient. setProgress clamps and stores the
 * value, then invalidates. onDraw recomputes the geometry and the gradient from the current size
 * on every pass.
 */
package com.renleto.hy.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

class CircularProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var progress: Float = 0f
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = Color.LTGRAY
        strokeWidth = 20f
    }

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 20f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val width = width.toFloat()
        val height = height.toFloat()
        // Subtracting the full 20px stroke leaves a 10px margin outside the stroke. A 200px square
        // gives radius 80, with the stroke spanning 70 to 90px.
        val radius = (min(width, height) / 2) - trackPaint.strokeWidth
        val centerX = width / 2
        val centerY = height / 2

        // 背景轨道
        canvas.drawCircle(centerX, centerY, radius, trackPaint)

        // 设置角度渐变 Shader（从 0° 开始）
        val shader = SweepGradient(
            centerX, centerY,
            intArrayOf(Color.parseColor("#9C9DFF"), Color.parseColor("#E78FFF")),
            null
        )

        // 修正渐变起点（-90°）
        val matrix = Matrix()
        // With null positions the two colours spread evenly around the whole circle. The rotation
        // moves the gradient start from 3 o'clock to the top, where the arc begins.
        matrix.postRotate(-90f, centerX, centerY)
        shader.setLocalMatrix(matrix)

        progressPaint.shader = shader

        // A progress of 50 gives 180°, which is half the ring.
        val sweepAngle = 360 * (progress / 100f)
        val rectF = RectF(
            centerX - radius,
            centerY - radius,
            centerX + radius,
            centerY + radius
        )
        canvas.drawArc(rectF, -90f, sweepAngle, false, progressPaint)
    }

    fun setProgress(value: Float) {
        // Clamping keeps the arc between 0° and 360°.
        progress = value.coerceIn(0f, 100f)
        invalidate()
    }
}
