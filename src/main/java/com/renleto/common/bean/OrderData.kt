package com.renleto.common.bean

/**
 * The user's last paid order: its number, amount and product name.
 */
data class OrderData(
    val order_num: String? = null,
    val money: String? = null,
    val name: String? = null
)
