package com.renleto.common.bean

/**
 * Agreement page URLs of the pay configuration.
 */
data class XieYiBean(
    val user_service: String? = null,
    val privacy: String? = null,
    val huiyuan_service: String? = null,
    val rights_exchange: String? = null,
    val cancel: String? = null,
    val bangka: String? = null,
    val pay_hebing: String? = null
)
