package com.renleto.common.bean

/**
 * The state of the user's last card payment: 1 paid, 2 failed.
 */
data class UserGignStatusBean(
    val status: Int? = null
)
