/*
 * Draws a thin circular progress ring for a value from 0 to 100: a light grey full track and a
 * clockwise arc from 12 o'clock tinted by a two-colour sweep gradient. Stroke widths come from
 * density-converted 2dp. setProgress clamps and stores the value, then invalidates. onDraw
 * rebuilds the radius, shader and bounds from the current size each time.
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

import com.luck.picture.lib.utils.DensityUtil

class HyCircularProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var progress: Float = 0f
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = Color.LTGRAY
        // dip2px returns an Int pixel count, so the 2dp width is a whole number of pixels before
        // toFloat.
        strokeWidth = DensityUtil.dip2px(context, 2f).toFloat()
    }

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = DensityUtil.dip2px(context, 2f).toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val width = width.toFloat()
        val height = height.toFloat()
        // The 20px inset is fixed and does not follow the 2dp stroke, so a 100px square gives
        // radius 30.
        val radius = (min(width, height) / 2) - 20
        val centerX = width / 2
        val centerY = height / 2

        // 背景轨道
        canvas.drawCircle(centerX, centerY, radius, trackPaint)

        // 设置角度渐变 Shader（从 0° 开始）
        val shader = SweepGradient(
            centerX, centerY,
            intArrayOf(Color.parseColor("#4AEFB9"), Color.parseColor("#86ACFD")),
            null
        )

        // 修正渐变起点（-90°）
        val matrix = Matrix()
        // The rotation shifts the gradient's start from 3 o'clock to the top, so the colour change
        // follows the arc from its -90° start.
        matrix.postRotate(-90f, centerX, centerY)
        shader.setLocalMatrix(matrix)

        progressPaint.shader = shader

        // A progress of 25 gives a 90° arc.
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
        // Out-of-range input is clamped, so the arc never sweeps past a full circle or backwards.
        progress = value.coerceIn(0f, 100f)
        invalidate()
    }
}
