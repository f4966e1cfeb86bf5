package com.renleto.common.bean

/**
 * One hairstyle of a getYqxjConfig list, the same record as Item0 plus type, the style code sent
 * to the server. Local styles are built by the screen with localImg and localResId set; select
 * marks the chosen one.
 */
data class PortrayItem(
    val id: Int?,
    val title: String?,
    val num: Int?,
    val img: String?,
    val itemid: Int?,
    val keyword: String?,
    val link: List<String>?,
    val video_type: Boolean?,
    val type: String?
) {
    var localImg: Boolean = false
    var localResId: Int = 0
    var select: Boolean = false
}
