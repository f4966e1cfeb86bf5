package com.renleto.common.bean

/**
 * progress reaches 100 when video_url holds the finished video.
 */
data class FaceMovieStatus(
    val progress: Int? = null,
    val video_url: String = ""
)
