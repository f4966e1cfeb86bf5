package com.renleto.common.bean

/**
 * One template image of a picker grid, built by the screens; free and hot pick its label.
 */
data class ImageBean(
    val imageUrl: String,
    val free: Boolean = false,
    val hot: Boolean = false
)
