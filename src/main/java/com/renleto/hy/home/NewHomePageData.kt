package com.renleto.hy.home

import com.renleto.common.bean.NewHomeRecommend
import com.renleto.common.bean.NewHomeRecommendItem

/**
 * What the home page shows: the top banners, the jingang (static) entries and the recommend
 * groups. The screen reads the last two as staticItems and recommendItems.
 */
data class NewHomePageData(
    val banners: List<NewHomeRecommendItem>,
    val jingangs: List<NewHomeRecommendItem>,
    val groups: List<NewHomeRecommend>
) {
    val staticItems: List<NewHomeRecommendItem> get() = jingangs

    val recommendItems: List<NewHomeRecommend> get() = groups
}
