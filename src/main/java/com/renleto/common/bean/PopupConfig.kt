package com.renleto.common.bean

import com.google.gson.annotations.SerializedName

/**
 * A marketing popup configured for a page: its picture or video ([media_url]), title and button.
 * It shows on entering the page ([inPageShow]), on leaving it ([exitShow]) or when the coins run
 * short ([noCoinsShow]).
 */
data class PopupConfig(
    val id: Int = 0,
    val page_type: Int = 0,
    val title: String? = null,
    val media_url: String? = null,
    val button_text: String? = null,
    @SerializedName("in_page_show") val inPageShow: Boolean = false,
    @SerializedName("exit_show") val exitShow: Boolean = false,
    @SerializedName("no_coins_show") val noCoinsShow: Boolean = false,
) {
    val isVideoUrl: Boolean
        get() = media_url?.substringBefore('?')?.lowercase()?.let { u -> VIDEO_EXTS.any { u.endsWith(it) } } == true

    private companion object {
        val VIDEO_EXTS = listOf(".mp4", ".mov", ".3gp", ".webm", ".m3u8")
    }
}
