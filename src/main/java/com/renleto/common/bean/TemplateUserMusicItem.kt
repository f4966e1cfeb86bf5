package com.renleto.common.bean

import com.google.gson.annotations.SerializedName

/**
 * A song the user made with a task: resultAudio is its audio.
 */
data class TemplateUserMusicItem(
    @SerializedName("task_id")
    val taskId: Int = 0,
    @SerializedName("song_name")
    val songName: String? = null,
    @SerializedName("result_audio")
    val resultAudio: String? = null,
    @SerializedName("duration_formatted")
    val durationFormatted: String? = null
)
