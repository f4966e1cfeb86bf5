package com.renleto.common.bean

data class MessagesBean(
    val is_remind: Boolean? = null
) {
    /** True when there are unread messages to flag. */
    fun isRemind(): Boolean = is_remind == true
}
