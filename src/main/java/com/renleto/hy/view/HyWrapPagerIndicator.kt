package com.renleto.hy.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.view.View
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

/**
 * MagicIndicator indicator that wraps the selected title in a rounded pill filled with a
 * left-to-right gradient; [horizontalPadding] insets the pill from each side of the tab.
 */
class HyWrapPagerIndicator(context: Context?) : View(context), IPagerIndicator {
    var roundRadius = 0f
    var horizontalPadding = 0
    private var colors = intArrayOf(0xFF86ACFD.toInt(), 0xFF4AEFB9.toInt())
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    private var positions: List<PositionData> = emptyList()
    private var position = 0
    private var offset = 0f

    fun setGradientColors(colors: IntArray) {
        this.colors = colors
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val current = positions.getOrNull(position) ?: return
        val next = positions.getOrNull(position + 1) ?: current
        val left = current.mLeft + (next.mLeft - current.mLeft) * offset + horizontalPadding
        val right = current.mRight + (next.mRight - current.mRight) * offset - horizontalPadding
        rect.set(left, 0f, right, height.toFloat())
        paint.shader = if (colors.size > 1) LinearGradient(left, 0f, right, 0f, colors, null, Shader.TileMode.CLAMP) else null
        if (colors.size == 1) paint.color = colors[0]
        canvas.drawRoundRect(rect, roundRadius, roundRadius, paint)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        this.position = position
        offset = positionOffset
        invalidate()
    }

    override fun onPageSelected(position: Int) {
        this.position = position
        offset = 0f
        invalidate()
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPositionDataProvide(dataList: List<PositionData>) {
        positions = dataList
        invalidate()
    }
}
