package com.renleto.common.bean

data class ConverPhoto(
    val image: String = ""
)
