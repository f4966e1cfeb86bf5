package com.pelberio.lib.douyin.share

fun interface DouYinShareResultListener {
    fun onShareResult(result: DouYinShareResult)
}
