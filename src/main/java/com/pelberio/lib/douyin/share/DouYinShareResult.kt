package com.pelberio.lib.douyin.share

import com.bytedance.sdk.open.aweme.common.model.BaseResp

/** Outcome of a share; [rawResponse] is DouYin's answer, null when the share failed before it. */
data class DouYinShareResult(
    val success: Boolean,
    val cancelled: Boolean,
    val errorCode: Int,
    val errorMessage: String,
    val rawResponse: BaseResp?
)
