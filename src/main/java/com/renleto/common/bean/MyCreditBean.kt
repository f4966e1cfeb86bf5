package com.renleto.common.bean

/**
 * total is the user's coin balance.
 */
data class MyCreditBean(
    val total: Int? = null
)
