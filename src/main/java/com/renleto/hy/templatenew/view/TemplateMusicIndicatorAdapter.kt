/*
 * Gives a CommonNavigator one ColorTransitionPagerTitleView per entry of pageTitles, plus a
 * LinePagerIndicator. The navigator reads getCount and then builds a title for each index. A
 * tapped title sets the ViewPager2's current item to that index, and the pager's scrolling in turn
 * drives the colour change and the line.
 */
package com.renleto.hy.templatenew.view

import android.content.Context
import android.graphics.Color
import androidx.viewpager2.widget.ViewPager2
import com.renleto.hy.utils.dp
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/** Text tabs over [viewPager]: one title a page, a tap shows that page, a line under the current one. */
open class TemplateMusicIndicatorAdapter(
    private val pageTitles: List<String>,
    private val viewPager: ViewPager2,
) : CommonNavigatorAdapter() {

    override fun getCount() = pageTitles.size

    override fun getTitleView(context: Context, index: Int): IPagerTitleView =
        ColorTransitionPagerTitleView(context).apply {
            // Titles that are not selected are white at 0x99 alpha and blend to full white as
            // their page becomes current.
            normalColor = Color.parseColor("#99FFFFFF")
            selectedColor = Color.WHITE
            textSize = 15f
            text = pageTitles[index]
            // Adds 12 dp of padding on each side, converted to pixels by the Int.dp extension.
            setPadding(12.dp, 0, 12.dp, 0)
            // The index is captured per title, so each tap selects the page that the title was
            // built for.
            setOnClickListener { viewPager.currentItem = index }
        }

    override fun getIndicator(context: Context): IPagerIndicator = LinePagerIndicator(context)
}
