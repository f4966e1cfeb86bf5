package com.renleto.common.bean

data class OptionBean(
    val img: String? = null,
    val title: String? = null
)
