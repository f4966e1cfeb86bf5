package com.renleto.common.bean

/** The rights a user can exchange (getRightList). */
data class RightsExchangeBaseBean(
    val list: List<RightsItem>? = null
)

/** One right; status 0 = not bound, 1 = bound to a mobile, 2 = claimed. */
data class RightsItem(
    val id: Int = 0,
    val title: String? = null,
    val desc: String? = null,
    val status: Int = 0
)
