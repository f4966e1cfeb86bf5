/*
 * Holds one uploaded audio record, mapped by Gson from snake_case JSON keys, with every field
 * nullable and null by default so absent keys stay null.
 */
package com.renleto.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also emits a no-argument constructor that Gson can
 * use.
 */
data class UserUploadMusicBean(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("user_id")
    val userId: Int? = null,
    @SerializedName("project")
    val project: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("audio_url")
    val audioUrl: String? = null,
    @SerializedName("cover_image")
    val coverImage: String? = null,
    @SerializedName("duration")
    val duration: Int? = null,
    @SerializedName("file_size")
    val fileSize: Float? = null,
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("updated_at")
    val updatedAt: String? = null
)
