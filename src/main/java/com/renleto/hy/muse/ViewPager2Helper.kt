package com.renleto.hy.muse

import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

/** Ties a MagicIndicator to a ViewPager2: the indicator follows the pager's scrolling and pages. */
object ViewPager2Helper {
    /** Returns the registered callback, so a later bind can unregister it first. */
    fun bind(indicator: MagicIndicator, viewPager: ViewPager2): ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) =
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)

            override fun onPageSelected(position: Int) = indicator.onPageSelected(position)

            override fun onPageScrollStateChanged(state: Int) = indicator.onPageScrollStateChanged(state)
        }.also { viewPager.registerOnPageChangeCallback(it) }
}
