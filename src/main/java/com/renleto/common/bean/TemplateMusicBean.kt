package com.renleto.common.bean

import com.google.gson.annotations.SerializedName

/**
 * The official music library.
 */
data class TemplateMusicBean(
    @SerializedName("list")
    val list: List<TemplateOfficialMusicItem> = emptyList()
)
