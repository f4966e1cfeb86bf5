package com.renleto.common.bean

import com.google.gson.annotations.SerializedName

/**
 * One tab of the inspiration page: its category id and the name shown on the tab.
 */
data class MuseCategoriesBean(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("name")
    val name: String? = null
)
