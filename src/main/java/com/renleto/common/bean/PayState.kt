package com.renleto.common.bean

/**
 * The state of a bank-card order: status 1 paid.
 */
data class PayState(
    val status: Int? = null,
    val order_num: String? = null
)
