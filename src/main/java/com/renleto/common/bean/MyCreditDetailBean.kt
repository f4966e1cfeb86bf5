package com.renleto.common.bean

/**
 * One change of the user's dou coins: what for (title), how many (num, negative when spent) and
 * when (create_time).
 */
data class MyCreditDetailBean(
    val title: String? = null,
    val num: Int? = null,
    val create_time: String? = null
)
