package com.renleto.common.bean

/**
 * A bank-card order, paid afterwards by its order_num.
 */
data class SuningOrderBean(
    val order_num: String? = null
)
