package com.renleto.common.bean

data class MaterialBean(
    val url: String = ""
)
