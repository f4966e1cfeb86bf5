package com.renleto.common.bean

/**
 * The retention offer of a product (price, unit and texts of the retention dialog).
 */
data class Wanliu(
    val code: String? = null,
    val money: String? = null,
    val dollar_money: String? = null,
    val free_button_describe: String? = null,
    val wanliu_title: String? = null,
    val wanliu_price: String? = null,
    val wanliu_unit: String? = null
)
