/*
 * Turns a nullable NewHomeData into NewHomePageData. Null gives three empty lists. Otherwise the
 * banner and jingang lists are copied, and groups gets the tool list first with itemType 1, then
 * every group banner with itemType 0.
 */
package com.renleto.hy.home

import com.renleto.common.bean.NewHomeData

fun toHomePageData(data: NewHomeData?): NewHomePageData = data.buildHomePageData()

private fun NewHomeData?.buildHomePageData(): NewHomePageData {
    if (this == null) {
        return NewHomePageData(
            banners = emptyList(),
            jingangs = emptyList(),
            groups = emptyList()
        )
    }

    // toList makes new lists, so later changes to the source lists do not reach the page data.
    val banners = this.banner_list.toList()
    val jingangs = this.jingang_list.toList()

    val groups = buildList {
        this@buildHomePageData.tool_list
            ?.let { add(it.copy(homeItems = it.homeItems?.toMutableList(), itemType = 1)) }

        this@buildHomePageData.group_banner_list
            .map { it.copy(homeItems = it.homeItems?.toMutableList(), itemType = 0) }
            .let(::addAll)
    }

    val result = NewHomePageData(
        banners = banners,
        jingangs = jingangs,
        groups = groups
    )
    return result
}
