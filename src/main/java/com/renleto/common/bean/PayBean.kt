package com.renleto.common.bean

/**
 * An Alipay order: body is the order string (or the page URL when pay_type is 2); order_num and
 * buy_app_id identify the order when its result is checked.
 */
data class PayBean(
    val body: String = "",
    val order_num: String? = null,
    val buy_app_id: String? = null,
    val pay_type: Int? = null
)
