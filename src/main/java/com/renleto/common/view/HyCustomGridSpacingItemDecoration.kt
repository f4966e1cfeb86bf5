package com.renleto.common.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of a GridLayoutManager list: [horizontalSpacing] between columns (also at both sides
 * when [includeEdge]), [verticalSpacing] between rows, and [lastRowBottom] below the last row so
 * it can scroll clear of what covers the list's bottom.
 */
class HyCustomGridSpacingItemDecoration(
    private val horizontalSpacing: Int,
    private val verticalSpacing: Int,
    private val includeEdge: Boolean,
    private val lastRowBottom: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position < 0) return
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val column = position % spanCount
        if (includeEdge) {
            outRect.left = horizontalSpacing - column * horizontalSpacing / spanCount
            outRect.right = (column + 1) * horizontalSpacing / spanCount
        } else {
            outRect.left = column * horizontalSpacing / spanCount
            outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount
        }
        if (position >= spanCount) outRect.top = verticalSpacing
        val itemCount = parent.adapter?.itemCount ?: 0
        if (position >= itemCount - (itemCount - 1) % spanCount - 1) outRect.bottom = lastRowBottom
    }
}
