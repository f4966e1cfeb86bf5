/*
 * Decides whether a local video file fits within 1080p in either orientation at no more than 30
 * fps. Width and height come from MediaMetadataRetriever, and the frame rate comes from
 * MediaExtractor. Each is released in its own finally block. Any exception, such as an unreadable
 * path, makes the check return false.
 */
package com.renleto.hy.utils

import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import com.orhanobut.logger.Logger

object VideoInfoChecker {
    fun isSupportedVideo(path: String): Boolean {
        try {
            val retriever = MediaMetadataRetriever()
            var width = 0
            var height = 0
            try {
                retriever.setDataSource(path)
                // Missing or non-numeric metadata becomes 0, which passes the size test.
                width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toIntOrNull() ?: 0
                height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toIntOrNull() ?: 0
            } finally {
                retriever.release()
            }

            val extractor = MediaExtractor()
            var fps = 0
            try {
                extractor.setDataSource(path)
                // If several video tracks carry a frame rate, the last one wins. If none has the
                // key, fps stays 0 and passes.
                for (i in 0 until extractor.trackCount) {
                    val format = extractor.getTrackFormat(i)
                    val mime = format.getString(MediaFormat.KEY_MIME)
                    if (mime?.startsWith("video/") == true && format.containsKey(MediaFormat.KEY_FRAME_RATE)) {
                        fps = format.getInteger(MediaFormat.KEY_FRAME_RATE)
                    }
                }
            } finally {
                extractor.release()
            }

            // For example, 1280x720 at 60 fps fails only on fps, and 2560x1440 at 30 fails because
            // the shorter side, 1440, exceeds 1080.
            Logger.t("VideoCheck").e("width=$width, height=$height, fps=$fps")
            // 1080p either way up: 1080x1920 and 1920x1080 both pass.
            return minOf(width, height) <= 1080 && maxOf(width, height) <= 1920 && fps <= 30
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }
}
