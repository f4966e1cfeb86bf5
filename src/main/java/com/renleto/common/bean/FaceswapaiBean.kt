package com.renleto.common.bean

data class FaceswapaiBean(
    val image: String = ""
)
