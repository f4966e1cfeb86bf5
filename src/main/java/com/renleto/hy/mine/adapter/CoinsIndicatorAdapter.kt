/*
 * Supplies a CommonNavigator with one colour-fading title per tab string and a default line
 * indicator. Tapping a title moves the ViewPager2. The pager's scrolling has to be fed back into
 * the indicator separately, as SubscriptionRefundDetailsActivity does with ViewPager2Helper.
 */
package com.renleto.hy.mine.adapter

import android.content.Context
import android.graphics.Color
import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/** Tab titles of the dou-coin history; a tap shows that page of [viewPager]. */
class CoinsIndicatorAdapter(
    private val tabs: List<String>,
    private val viewPager: ViewPager2
) : CommonNavigatorAdapter() {
    override fun getCount(): Int = tabs.size

    override fun getTitleView(context: Context, index: Int): IPagerTitleView =
        ColorTransitionPagerTitleView(context).apply {
            // The selected title is white and the others grey; the title fades between the two
            // colours as pages scroll.
            setSelectedColor(Color.WHITE)
            setNormalColor(Color.parseColor("#999999"))
            text = tabs[index]
            // Setting currentItem scrolls to the page with animation.
            setOnClickListener { viewPager.currentItem = index }
        }

    /**
     * Uses LinePagerIndicator with its default settings.
     */
    override fun getIndicator(context: Context): IPagerIndicator =
        LinePagerIndicator(context)
}
