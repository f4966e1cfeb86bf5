package com.pelberio.lib.douyin.share

import com.bytedance.sdk.open.aweme.base.MicroAppInfo
import com.bytedance.sdk.open.aweme.base.ShareParam

/**
 * Optional parts of a share. No title or sticker is set by any caller, so no ShareParam is built
 * and the request goes without one.
 */
data class DouYinShareExtras(
    val shareToPublish: Boolean = false,
    val hashTag: List<String> = emptyList(),
    val microApp: MicroAppInfo? = null
) {
    fun buildDailyShareParam(mediaPaths: List<String>): ShareParam? = null

    fun buildPublishShareParam(mediaPaths: List<String>): ShareParam? = null

    fun resolveNewShare(): Boolean = true

    fun resolveShareToPublish(): Boolean = shareToPublish
}
