/*
 * Draws a sticky section header over the top of a list that uses LinearLayoutManager.
 * getHeaderTitle gives the title for a position. The header is drawn only when the first visible
 * item has a non-blank title and its top has reached the list's top edge. When the next item
 * starts a different non-blank section within headerHeight of the top, the header moves up so the
 * new section pushes it out. Its height comes from the 20sp text metrics plus padding.
 */
package com.renleto.hy.home

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renleto.common.ext.dpToPx
import kotlin.math.ceil

/**
 * 通用的推荐页顶部黏贴头实现，支持替换标题提供器。
 */
class RecommendStickyHeaderDecoration(
    context: Context,
    private val getHeaderTitle: (position: Int) -> String
) : RecyclerView.ItemDecoration() {
    private val paddingTop = dpToPx(context, 4)
    private val paddingBottom = dpToPx(context, 10)
    private val textStart = dpToPx(context, 12).toFloat()
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            20f,
            context.resources.displayMetrics
        )
    }
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
    }
    private val fontMetrics = textPaint.fontMetrics
    /**
     * Text height is rounded up, then 4dp and 10dp of padding are added; for example, a 26.3px
     * text height with paddings of 12px and 30px gives 27 + 12 + 30 = 69px.
     */
    private val headerHeight =
        ceil((fontMetrics.descent - fontMetrics.ascent)).toInt() + paddingTop + paddingBottom
    /**
     * ascent is negative, so the baseline sits paddingTop plus the text's ascent height below the
     * header top.
     */
    private val textBaseline = paddingTop - fontMetrics.ascent

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // No space is reserved, so the header is drawn over item content and does not push items
        // down.
        outRect.top = 0
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // With any other layout manager, no header is drawn.
        val layoutManager = parent.layoutManager as? LinearLayoutManager ?: return
        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
        if (firstVisibleItem == RecyclerView.NO_POSITION) {
            return
        }

        val firstVisibleView = layoutManager.findViewByPosition(firstVisibleItem) ?: return
        val currentTitle = getHeaderTitle(firstVisibleItem)
        if (currentTitle.isBlank()) {
            return
        }

        // 没有滑动到顶部时，不显示黏贴头
        if (firstVisibleView.top > 0) {
            return
        }

        val nextItem = firstVisibleItem + 1
        // The view holder is null when the next item is not laid out; the header then stays at 0.
        val nextViewHolder = parent.findViewHolderForAdapterPosition(nextItem)
        val nextTitle = getHeaderTitle(nextItem)
        val startY = if (nextViewHolder != null && !nextTitle.isBlank() && nextTitle != currentTitle) {
            val nextViewTop = nextViewHolder.itemView.top.toFloat()
            // With headerHeight 69, a next item whose top is at 40 gives startY -29, so the header
            // spans -29 to 40 and ends at that item's top; a top of 69 or more leaves startY at 0.
            if (nextViewTop < headerHeight) nextViewTop - headerHeight else 0f
        } else {
            0f
        }

        // The header spans the list's inner width between its padding, and the title starts 12dp
        // in from the left edge.
        val left = parent.paddingLeft.toFloat()
        val right = (parent.width - parent.paddingRight).toFloat()
        c.drawRect(left, startY, right, startY + headerHeight.toFloat(), backgroundPaint)
        c.drawText(currentTitle, left + textStart, startY + textBaseline, textPaint)
    }
}
