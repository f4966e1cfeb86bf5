package com.renleto.hy.view

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/** Three pages in view: the middle one full size, its neighbours shrunk to 85 % beside it. */
class ThreePageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        val scale = 0.85f + 0.15f * (1 - abs(position).coerceAtMost(1f))
        page.scaleX = scale
        page.scaleY = scale
    }
}
