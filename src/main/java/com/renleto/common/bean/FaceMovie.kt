package com.renleto.common.bean

data class FaceMovie(
    val task_id: String? = null
)
