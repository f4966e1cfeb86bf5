package com.renleto.common.bean

/**
 * The template groups of a getYqxjConfig category, one per sex.
 */
data class VideoData(
    val images: List<VideoNew> = emptyList()
)
