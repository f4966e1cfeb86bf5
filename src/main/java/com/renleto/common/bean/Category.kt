package com.renleto.common.bean

data class Category(
    val cateList: List<CategoryTitle> = emptyList()
)
