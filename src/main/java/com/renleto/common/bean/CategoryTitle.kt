package com.renleto.common.bean

/**
 * type is the page kind of the category ("play_ai", "portrays", ...).
 */
data class CategoryTitle(
    val categoryName: String = "",
    val type: String = ""
)
