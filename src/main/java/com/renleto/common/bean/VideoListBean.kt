/*
 * Holds a list of VideoNew categories, empty by default.
 */
package com.renleto.common.bean

data class VideoListBean(
    val videos: List<VideoNew> = emptyList()
)
