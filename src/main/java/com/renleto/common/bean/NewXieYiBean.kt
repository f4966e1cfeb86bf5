package com.renleto.common.bean

/**
 * The agreement line of a product: the full text and the names in it that link to a page.
 */
data class NewXieYiBean(
    val fullProtocalContent: String? = null,
    val protocalList: List<ProtocolItem>? = null
)
