package com.renleto.common.bean

/**
 * The logged-in user. Callers read VIP both as isVip and isVip(); the property is a nullable
 * view of is_vip so the two have different JVM signatures. isvisitor is set to 1 after a
 * one-click log-in. sex is "1" for male, "0" for female; free_num counts the free creations left.
 */
data class UserInfoBean(
    val uid: String? = null,
    val openid: String? = null,
    val phone: String? = null,
    val is_vip: Boolean? = null,
    val is_h5_vip: Boolean? = null,
    var isvisitor: Int? = null,
    val sex: String? = null,
    val free_num: Int? = null,
    val avatar: String? = null
) {
    val isVip: Boolean? get() = is_vip

    fun isVip(): Boolean = is_vip == true
}
