package com.renleto.common.bean

data class FuncListItemBean(
    val img: String? = null,
    val title: String? = null,
    val func: Int = 0
)
