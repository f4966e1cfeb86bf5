package com.renleto.hy.muse

/** A pager page that is told when it becomes the shown page and when it stops being shown. */
interface ViewPagerPage {
    fun onPageVisible()
    fun onPageInvisible()
}
