package com.renleto.common.bean

/**
 * type is the key HyRouterManager.navigateByType opens.
 */
data class FunctionItem(
    val image: String? = null,
    val title: String? = null,
    val type: String? = null
)
