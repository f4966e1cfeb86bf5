/*
 * Holds the URL under JSON key "cos_url"; null when the key is missing.
 */
package com.renleto.common.bean

import com.google.gson.annotations.SerializedName

data class VideoEditUploadResponse(
    @SerializedName("cos_url")
    val cosUrl: String? = null
)
