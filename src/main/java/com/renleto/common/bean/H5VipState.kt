package com.renleto.common.bean

data class H5VipState(
    val isvip: Boolean = false
)
