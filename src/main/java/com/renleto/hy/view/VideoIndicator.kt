/*
 * Builds one TextView per title and keeps the highlighted tab in step with a ViewPager2 in both
 * directions. A tap on a tab sets the pager's current item, and the pager's page-selected callback
 * restyles every tab through select. setAdjustMode must be called before bind, because the layout
 * params are chosen only while the tabs are added.
 */
package com.renleto.hy.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2

/** A row of tab titles that follows a ViewPager2 and switches its page on click. */
class VideoIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var adjustMode = false

    /** In adjust mode the titles share the width equally. */
    fun setAdjustMode(adjust: Boolean) {
        adjustMode = adjust
    }

    fun bind(viewPager: ViewPager2, titles: List<String>) {
        // Clearing the old tabs first means calling bind again does not leave duplicate tabs.
        removeAllViews()
        titles.forEachIndexed { index, title ->
            val tab = TextView(context).apply {
                text = title
                gravity = Gravity.CENTER
                setPadding(24, 0, 24, 0)
                setOnClickListener { viewPager.currentItem = index }
            }
            // -1 is MATCH_PARENT and -2 is WRAP_CONTENT. In adjust mode each tab gets zero width
            // and weight 1, so three tabs take a third of the row each.
            addView(tab, if (adjustMode) LayoutParams(0, -1, 1f) else LayoutParams(-2, -1))
        }
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = select(position)
        })
        // Highlights the current page straight away, since the callback only reports later
        // changes.
        select(viewPager.currentItem)
    }

    fun setupWithViewPager(viewPager: ViewPager2, titles: List<String>) = bind(viewPager, titles)

    private fun select(position: Int) {
        for (i in 0 until childCount) {
            // The cast relies on every child having been added by bind as a TextView.
            val tab = getChildAt(i) as TextView
            tab.isSelected = i == position
            // The chosen tab is bold and fully opaque, and the other tabs are drawn at 60 %
            // opacity.
            tab.typeface = if (i == position) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            tab.alpha = if (i == position) 1f else 0.6f
        }
    }
}
