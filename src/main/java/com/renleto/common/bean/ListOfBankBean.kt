package com.renleto.common.bean

/**
 * A bank the card payment supports: its name and code.
 */
data class ListOfBankBean(
    val bank_name: String? = null,
    val bank_code: String? = null
)
