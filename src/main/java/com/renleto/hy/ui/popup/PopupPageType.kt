package com.renleto.hy.ui.popup

/** The pages that have marketing popups; [type] is the page_type the server knows them by. */
enum class PopupPageType(val type: Int) {
    HOME(1), INSPIRATION(2), MINE(3), VIP(4), TEMPLATE(5), MATERIAL(6);

    val value: Int get() = type
}
