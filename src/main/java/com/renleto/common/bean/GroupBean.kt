package com.renleto.common.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A template group. Every parameter has a default, so Gson uses the no-arg constructor and a
 * missing id stays 0.
 */
@Parcelize
data class GroupBean(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("templates")
    val templates: List<TemplateItemBean>? = null
) : Parcelable
