package com.renleto.hy.templatenew.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The recording panel's meter: a progress ring that fills over the recording time, and a bar that
 * follows the microphone level while recording is active.
 */
class AudioRecordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#2E62EE")
        style = Paint.Style.STROKE
        strokeWidth = 6 * resources.displayMetrics.density
    }
    private var progress = 0f
    private var active = false
    private var level = 0f

    /** Part of the recording time used, from 0 to 1. */
    fun setProgress(progress: Float) {
        this.progress = progress.coerceIn(0f, 1f)
        invalidate()
    }

    fun setRecordingActive(active: Boolean) {
        this.active = active
        if (!active) level = 0f
        invalidate()
    }

    /** The microphone's latest peak amplitude, from 0 to 32767. */
    fun updateAmplitude(amplitude: Int) {
        if (!active) return
        level = (amplitude / 32767f).coerceIn(0f, 1f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val inset = paint.strokeWidth
        val size = minOf(width, height) - 2 * inset
        if (size <= 0) return
        val left = (width - size) / 2
        val top = (height - size) / 2
        canvas.drawArc(left, top, left + size, top + size, -90f, 360f * progress, false, paint)
        val bar = size / 2 * level
        canvas.drawLine(width / 2f - bar, height / 2f, width / 2f + bar, height / 2f, paint)
    }
}
