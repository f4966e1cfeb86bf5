/*
 * Draws a ring-shaped progress indicator: a faint full-circle track, and over it a clockwise arc
 * that starts at 12 o'clock and is filled with a sweep gradient. onSizeChanged builds the arc
 * bounds and the gradient from the view size. setProgress stores the arc angle and invalidates.
 * onDraw paints the track, then the arc, then erases a disc in the middle.
 */
package com.renleto.hy.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View

class CircleProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Both paints share this width, so the track and the arc always match; 20dp becomes 40px at
     * density 2.
     */
    private val strokeWidth = dpToPx(20f)
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.parseColor("#1A19191A")
        strokeWidth = this@CircleProgressView.strokeWidth
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CircleProgressView.strokeWidth
        strokeCap = Paint.Cap.ROUND
    }

    private val arcRect = RectF()
    private var sweepAngle = 0f
    private val gradientMatrix = Matrix()
    private lateinit var gradient: SweepGradient

    init {
        // The CLEAR erase in onDraw draws into this offscreen layer, so it only wipes pixels the
        // view itself painted.
        setLayerType(LAYER_TYPE_HARDWARE, null)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        val half = strokeWidth / 2
        // The stroke is centred on the rect edge, so insetting by half the stroke keeps the whole
        // stroke inside the view bounds.
        arcRect.set(half, half, w - half, h - half)

        gradient = SweepGradient(
            w / 2f, h / 2f,
            intArrayOf(
                Color.parseColor("#E78FFF"),
                Color.parseColor("#9C9DFF")
            ),
            floatArrayOf(0f, 1f)
        ).also {
            // A sweep gradient begins at 3 o'clock; rotating it -90° about the centre lines its
            // first colour up with the arc's -90° start.
            gradientMatrix.setRotate(-90f, w / 2f, h / 2f)
            it.setLocalMatrix(gradientMatrix)
        }
        progressPaint.shader = gradient
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 轨道
        canvas.drawArc(arcRect, 0f, 360f, false, trackPaint)
        // 进度
        canvas.drawArc(arcRect, -90f, sweepAngle, false, progressPaint)

        // 清空中心
        val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }
        // The disc radius equals the arc's centre-line radius. At w=200px with a 40px stroke, both
        // are 80px, so only the band from 80 to 100px stays visible.
        canvas.drawCircle(width / 2f, height / 2f, (width - strokeWidth) / 2f, clearPaint)
    }

    fun setProgress(percent: Float) {
        // The input is a fraction clamped to 0..1, so 0.25 gives a 90° arc.
        sweepAngle = 360 * percent.coerceIn(0f, 1f)
        invalidate()
    }

    private fun dpToPx(dp: Float): Float = dp * context.resources.displayMetrics.density
}
