/*
 * Bundles the home sections' item lists into one Parcelable value.
 */
package com.renleto.common.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Only tool_list may be omitted; it defaults to null.
 */
@Parcelize
data class NewHomeData(
    val banner_list: List<NewHomeRecommendItem>,
    val jingang_list: List<NewHomeRecommendItem>,
    val group_banner_list: List<NewHomeRecommend>,
    val tool_list: NewHomeRecommend? =null
) : Parcelable
