package com.renleto.common.bean

/**
 * A payment subscription; signId 0 means none.
 */
data class SignInfo(
    val signId: Int = 0,
    val signDate: String? = null,
    val lastDay: String? = null
)
