package com.renleto.common.bean

/**
 * The user's current state, asked again after log-in and payment: profile, VIP and card-sign
 * flags. Callers read the flags both as properties and as is_vip() / is_card_sign(); the JVM name
 * of the is_vip getter is moved so that both can exist.
 */
data class RetentionConfBean(
    val user_id: String? = null,
    val nickname: String? = null,
    val avatar: String? = null,
    val phone: String = "",
    val weixin_gongzhonghao: String? = null,
    @get:JvmName("getIs_vip")
    val is_vip: Boolean = false,
    val vip_date: String? = null,
    val is_card_sign: Boolean? = null
) {
    fun is_vip(): Boolean = is_vip

    fun is_card_sign(): Boolean = is_card_sign == true
}
