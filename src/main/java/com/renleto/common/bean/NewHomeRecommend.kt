/*
 * Models a titled item group that Gson parses and Android can parcel.
 */
package com.renleto.common.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * itemType has no SerializedName, so it is read from an itemType key and is 0 when that key is
 * absent.
 */
@Parcelize
data class NewHomeRecommend(
    @SerializedName("scene_id")
    val id: Int?,
    @SerializedName("scene_name")
    val title: String?,
    @SerializedName("group_list")
    val homeItems: List<NewHomeRecommendItem>?,
    val itemType: Int = 0,

    ) : Parcelable
