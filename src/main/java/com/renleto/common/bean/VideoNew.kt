package com.renleto.common.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A category of videos or templates: its items (list) and its own URLs (JSON "link", read as
 * link). The user's own material is built by the screen with isMaterial, which makes it a video.
 */
@Parcelize
data class VideoNew(
    val category: String = "",
    val list: List<Item0> = emptyList(),
    @SerializedName("link")
    val urlList: List<String> = emptyList(),
    val isMaterial: Boolean = false,
    val video_type: Boolean = isMaterial
) : Parcelable {
    val link: List<String> get() = urlList
}
