package com.renleto.common.bean

/**
 * The pay configuration: the products per payment channel (alipay, yinhangka = bank card) and the
 * agreement links. is_attr == 1 marks an attributed user.
 */
data class PayList(
    val alipay: List<ProductItem>? = null,
    val yinhangka: List<ProductItem>? = null,
    val xieyi: XieYiBean? = null,
    val is_open_video: Int? = null,
    val is_attr: Int? = null,
    val kefu: Kefu? = null
)

/** Customer service: online (QQ / link) and phone, with their hours. */
data class Kefu(
    val onlineUrl: String? = null,
    val onlineTime: String? = null,
    val qq: String? = null,
    val phoneNum: String? = null,
    val phoneTime: String? = null
)
