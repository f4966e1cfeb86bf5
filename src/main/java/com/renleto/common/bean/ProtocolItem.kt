package com.renleto.common.bean

/**
 * One linked name in an agreement text: its color and the page it opens.
 */
data class ProtocolItem(
    val name: String,
    val color: String,
    val link: String
) {
    val url: String get() = link
}
