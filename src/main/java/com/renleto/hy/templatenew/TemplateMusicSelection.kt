/*
 * Turns three kinds of music list entries into one selection value that the template page can
 * compare and submit. Each factory picks a source id, falling back from a nonzero numeric id to
 * the audio URL and then to the name. It builds the key from the source type and that id. It turns
 * the duration into display text through formatDuration or parseDuration. Official items submit
 * vodVid, while the other two sources submit their audio URL.
 */
package com.renleto.hy.templatenew

import com.renleto.common.bean.TemplateOfficialMusicItem
import com.renleto.common.bean.TemplateUserMusicItem
import com.renleto.common.bean.UserUploadMusicBean
import java.util.Locale

/**
 * 模版页统一音乐选择模型。
 *
 * 统一生成一个前端内部可区分的 key：
 * - OFFICIAL: `official_{id 或 audioUrl 或 name}`
 * - USER_MUSIC: `user_music_{id 或 audioUrl 或 name}`
 * - USER: `user_{taskId 或 resultAudio 或 songName}`
 */
data class TemplateMusicSelection(
    val key: String,
    val sourceType: TemplateMusicSourceType,
    val sourceId: String,
    val name: String,
    val audioUrl: String,
    val submitAudioValue: String,
    val coverImage: String? = null,
    val durationText: String = "",
) {
    companion object {
        fun fromOfficial(item: TemplateOfficialMusicItem): TemplateMusicSelection {
            // An id of 0 counts as missing. For example, id 0 with a blank audioUrl and name
            // "Rain" gives sourceId "Rain".
            val sourceId = item.id.takeIf { it != 0 }?.toString()
                ?: item.audioUrl.orEmpty()
                    .ifBlank { item.name.orEmpty() }
            // durationText uses the item's own formatted text when it is not blank, and otherwise
            // formats the duration as a number of seconds.
            return TemplateMusicSelection(
                key = createKey(TemplateMusicSourceType.OFFICIAL, sourceId),
                sourceType = TemplateMusicSourceType.OFFICIAL,
                sourceId = sourceId,
                name = item.name.orEmpty(),
                audioUrl = item.audioUrl.orEmpty(),
                // 官方模版提交时使用 vodVid。
                submitAudioValue = item.vodVid.orEmpty(),
                coverImage = item.coverImage,
                durationText = item.durationFormatted
                    ?.takeIf { it.isNotBlank() }
                    ?: formatDuration(item.duration),
            )
        }

        fun fromUserUpload(item: UserUploadMusicBean): TemplateMusicSelection {
            // Here id is nullable, so both null and 0 fall through to audioUrl and then to name.
            val sourceId = item.id?.takeIf { it != 0 }?.toString()
                ?: item.audioUrl.orEmpty()
                    .ifBlank { item.name.orEmpty() }
            // One string feeds both audioUrl and submitAudioValue, so the two always match for
            // uploads.
            val audioUrl = item.audioUrl.orEmpty()
            return TemplateMusicSelection(
                key = createKey(TemplateMusicSourceType.USER_MUSIC, sourceId),
                sourceType = TemplateMusicSourceType.USER_MUSIC,
                sourceId = sourceId,
                name = item.name.orEmpty(),
                audioUrl = audioUrl,
                // 用户上传音乐模版提交时使用 audioUrl。
                submitAudioValue = audioUrl,
                coverImage = item.coverImage,
                durationText = formatDuration(item.duration ?: 0),
            )
        }

        fun fromUserMusic(item: TemplateUserMusicItem): TemplateMusicSelection {
            // A taskId of 0 falls back to resultAudio, then to songName.
            val sourceId = item.taskId.takeIf { it != 0 }?.toString()
                ?: item.resultAudio.orEmpty()
                    .ifBlank { item.songName.orEmpty() }
            val audioUrl = item.resultAudio.orEmpty()
            // This source always has a null cover, and its duration comes from text through
            // parseDuration.
            return TemplateMusicSelection(
                key = createKey(TemplateMusicSourceType.USER, sourceId),
                sourceType = TemplateMusicSourceType.USER,
                sourceId = sourceId,
                name = item.songName.orEmpty(),
                audioUrl = audioUrl,
                submitAudioValue = audioUrl,
                coverImage = null,
                durationText = parseDuration(item.durationFormatted),
            )
        }

        fun createKey(
            sourceType: TemplateMusicSourceType,
            sourceId: String,
        ): String {
            // Entries of the same type with no id, URL or name all get the same key, for example
            // "user_unknown".
            val safeSourceId = sourceId.ifBlank { "unknown" }
            return "${sourceType.name.lowercase()}_$safeSourceId"
        }

        fun formatDuration(duration: Int): String {
            if (duration <= 0) return ""
            // For 3725 seconds, hour is 1, minute is 2 and second is 5, giving "1:02:05". For 125
            // seconds the result is "2:05".
            val hour = duration / 3600
            val minute = (duration % 3600) / 60
            val second = duration % 60
            return if (hour > 0) {
                // %02d pads minutes and seconds to two digits, while the leading field is not
                // padded.
                String.format(Locale.getDefault(), "%d:%02d:%02d", hour, minute, second)
            } else {
                String.format(Locale.getDefault(), "%d:%02d", minute, second)
            }
        }

        fun parseDuration(duration: String?): String {
            val normalized = duration?.trim().orEmpty()
            if (normalized.isBlank()) return ""
            // Text that already has a colon is returned trimmed but otherwise unchanged.
            if (normalized.contains(":")) return normalized
            // Text that is not a number, such as "abc", comes back as it is. "90" becomes "1:30",
            // and "0" becomes "".
            val seconds = normalized.toIntOrNull() ?: return normalized
            return formatDuration(seconds)
        }
    }
}
