/*
 * Lists the pages AI launch routing can lead to; only GuidePay carries data, the ProductItem
 * involved.
 */
package com.renleto.hy.loading

import com.renleto.common.bean.ProductItem

/**
 * AI 启动编排后的目标页面。
 */
sealed class AILaunchDestination {
    object Home : AILaunchDestination()
    object Guide : AILaunchDestination()
    object Pay : AILaunchDestination()
    data class GuidePay(val product: ProductItem) : AILaunchDestination()
}
