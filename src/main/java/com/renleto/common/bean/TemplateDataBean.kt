package com.renleto.common.bean

import com.google.gson.annotations.SerializedName

/**
 * The template groups of one category; a waterfall category shows its templates one by one.
 */
data class TemplateDataBean(
    @SerializedName("is_waterfall")
    val waterfall: Boolean? = null,
    @SerializedName("groups")
    val groups: List<GroupBean>? = null
) {
    fun isWaterfall(): Boolean = waterfall == true
}
