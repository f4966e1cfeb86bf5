package com.renleto.common.bean

import com.google.gson.annotations.SerializedName

data class ImageUploadResponse(
    @SerializedName("url")
    val url: String? = null
)
