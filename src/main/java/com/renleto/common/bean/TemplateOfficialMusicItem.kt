package com.renleto.common.bean

import com.google.gson.annotations.SerializedName

/**
 * One song of the official library; vodVid is what a template task submits for it.
 */
data class TemplateOfficialMusicItem(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("audio_url")
    val audioUrl: String? = null,
    @SerializedName("cover_image")
    val coverImage: String? = null,
    @SerializedName("duration")
    val duration: Int = 0,
    @SerializedName("duration_formatted")
    val durationFormatted: String? = null,
    @SerializedName("vod_vid")
    val vodVid: String? = null
)
