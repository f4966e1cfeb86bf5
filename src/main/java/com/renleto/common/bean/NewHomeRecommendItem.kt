/*
 * Holds one home recommendation entry decoded by Gson, where several JSON keys map to properties
 * with other names, and can be passed between Android components as a Parcelable.
 */
package com.renleto.common.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class NewHomeRecommendItem(
    val id: Int?,
    val banner_scene: Int?,
    val priority: Int?,
    val coin_cost: Int?,
    val page_style: String?,
    @SerializedName("template_group_id")
    val group_id: Int?,
    @SerializedName("banner_image")
    val cover_image: String?,
    @SerializedName("main_title")
    val item_title: String?,
    @SerializedName("sub_title")
    val item_des: String?,
    val show_type: Int?,
    @SerializedName("link_type")
    val linkType: Int?,
    @SerializedName("link_value")
    val linkValue: String?,
) : Parcelable {

    /**
     * True only when the JSON link_type is 2; a missing link_type gives false.
     */
    fun isNewType(): Boolean {
        return linkType != null && linkType == 2
    }

    /**
     * Compares page_style exactly, so a null or differently cased value gives false.
     */
    fun isPhotoAlbum(): Boolean {
        return page_style == "photo_album"
    }

    /**
     * Same exact match as isPhotoAlbum, for the "video_edit" style.
     */
    fun isVideoEdit(): Boolean {
        return page_style == "video_edit"
    }
}
