package com.renleto.common.bean

/**
 * func is the function code HyRouterManager.openFunction opens; a missing func reads as 0.
 */
data class BannerBean(
    val img: String? = null,
    val buttonText: String? = null,
    val buttonSubText: String? = null,
    val func: Int = 0
)
