package com.pelberio.lib.douyin.share

/** Kind of the single media item a share carries. */
enum class DouYinMediaType { IMAGE, VIDEO }
