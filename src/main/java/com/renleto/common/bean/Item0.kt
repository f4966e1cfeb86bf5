package com.renleto.common.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One entry of a getYqxjConfig list (a template, an effect, a video). link holds its image or
 * video URLs; num is how many photos it needs and keyword the template sent back on creation.
 * img and select are also set by the screens. Every parameter has a default, so Gson uses the
 * no-arg constructor and missing keys keep them.
 */
@Parcelize
data class Item0(
    val id: Int? = null,
    val itemid: Int? = null,
    val title: String? = null,
    var img: String = "",
    val link: List<String> = emptyList(),
    val num: Int = 0,
    val keyword: String = "",
    val video_type: Boolean = false,
    var select: Boolean = false
) : Parcelable
