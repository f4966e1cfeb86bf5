package com.renleto.common.bean

/**
 * One recharge package: num coins for money; selected == 1 marks the default choice.
 */
data class DouCoinsList(
    val code: String? = null,
    val money: String? = null,
    val num: Int? = null,
    val subscript: String? = null,
    val selected: Int? = null
)
