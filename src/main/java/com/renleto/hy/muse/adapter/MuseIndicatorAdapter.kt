/*
 * Builds one fading title per MuseCategoriesBean for a CommonNavigator, using the category name as
 * text, plus a line indicator. Tapping a title moves the ViewPager2 to that category's page.
 */
package com.renleto.hy.muse.adapter

import android.content.Context
import android.graphics.Color
import androidx.viewpager2.widget.ViewPager2
import com.renleto.common.bean.MuseCategoriesBean
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/** The inspiration page's category tabs: one title per category; a tap shows its page. */
class MuseIndicatorAdapter(
    private val categories: List<MuseCategoriesBean>,
    private val viewPager2: ViewPager2
) : CommonNavigatorAdapter() {
    override fun getCount(): Int = categories.size

    override fun getTitleView(context: Context, index: Int): IPagerTitleView =
        ColorTransitionPagerTitleView(context).apply {
            // A category without a name gets an empty title.
            text = categories[index].name.orEmpty()
            textSize = 16f
            // 12 dp of side padding converted to pixels; e.g. a density of 3 gives 36 px.
            val padding = (12 * context.resources.displayMetrics.density).toInt()
            setPadding(padding, 0, padding, 0)
            // Unselected titles are grey and the selected one is white, fading between the two
            // while scrolling.
            normalColor = Color.parseColor("#888888")
            selectedColor = Color.WHITE
            setOnClickListener { viewPager2.currentItem = index }
        }

    override fun getIndicator(context: Context): IPagerIndicator = LinePagerIndicator(context).apply {
        // MODE_EXACTLY draws the line at the indicator's own line width rather than the title's
        // width.
        mode = LinePagerIndicator.MODE_EXACTLY
    }
}
