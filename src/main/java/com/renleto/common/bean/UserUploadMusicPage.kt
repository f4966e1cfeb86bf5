/*
 * Wraps one page of UserUploadMusicBean records with the total count and paging position.
 */
package com.renleto.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Absent keys fall back to an empty list, page 1 and page size 20.
 */
data class UserUploadMusicPage(
    @SerializedName("list")
    val list: List<UserUploadMusicBean> = emptyList(),
    @SerializedName("total")
    val total: Int = 0,
    @SerializedName("page")
    val page: Int = 1,
    @SerializedName("page_size")
    val pageSize: Int = 20
)
