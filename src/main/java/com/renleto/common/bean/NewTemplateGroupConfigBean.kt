/*
 * Holds one template group configuration decoded by Gson, with camel-case properties mapped from
 * snake_case JSON keys, and can be passed between Android components as a Parcelable. Every
 * parameter has a default, so a field missing from the JSON keeps 0 for numbers and null for text
 * or the list.
 */
package com.renleto.common.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class NewTemplateGroupConfigBean(
    @SerializedName("id")
    val id: Int = 0,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("category_style")
    val categoryStyle: String? = null,

    @SerializedName("coin_cost")
    val coinCost: Int = 0,

    @SerializedName("sort")
    val sort: Int = 0,

    @SerializedName("upload_prompt")
    val uploadPrompt: String? = null,

    @SerializedName("group_count")
    val groupCount: Int = 0,

    @SerializedName("template_count")
    val templateCount: Int = 0,

    @SerializedName("group_list")
    val groupList: List<GroupBean>? = null
) : Parcelable
