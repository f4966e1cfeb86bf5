package com.renleto.common.bean

data class CategoryTab(
    val cateList: List<Item0>? = null
)
