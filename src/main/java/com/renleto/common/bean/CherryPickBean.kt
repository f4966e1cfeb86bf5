package com.renleto.common.bean

/**
 * total is the number of showcase cases on the server, compared with what the loaded pages hold.
 */
data class CherryPickBean(
    val total: Int = 0
)
