package com.renleto.hy.generatevideo

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/** Reaches into a ViewPager2. */
object MyVp2Utils {
    /** The RecyclerView a ViewPager2 lays its pages out in. */
    fun getRecyclerView(viewPager: ViewPager2): RecyclerView? = viewPager.getChildAt(0) as? RecyclerView
}
