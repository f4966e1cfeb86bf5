/*
 * Holds one product entry whose fields, mostly nullable, are filled from JSON, with
 * @SerializedName mapping snake_case keys such as product_id or is_strong_guide onto the
 * properties; select and itemType are mutable, list-side state carried beside the server data
 * rather than taken from it.
 */
package com.renleto.common.bean

import com.google.gson.annotations.SerializedName

/**
 * The defaults (false, 0, null) equal the JVM zero values, so they hold even if Gson builds the
 * object without calling this constructor. isStrongGuide() is true only when is_strong_guide is
 * exactly 1: a missing key (null), 0 or 2 all give false.
 */
data class ProductItem(
    var select: Boolean = false,//是否选中 默认不选中
    var itemType: Int = 0,//展示类型
    @SerializedName("product_id") val productId: String?,
    val name: String?,
    val desc: String?,
    val datatype: Int?,
    val money: String?,
    val num: Int?,
    @SerializedName("is_free") val isFree: Int?,
    @SerializedName("mark_title") val markTitle: String?,
    val version: String?,
    @SerializedName("timing_seconds") val timingSeconds: Int?,
    @SerializedName("del_price") val delPrice: String?,
    val fdiscount: Int?,
    val note: String?,
    @SerializedName("note_unit") val noteUnit: String?,
    @SerializedName("is_retention") val isRetention: Int?,
    @SerializedName("pay_type") val payType: Int?,
    val payment_method: String?,
    @SerializedName("is_attribute") val isAttribute: Int?,
    val type: String?,
    @SerializedName("is_use_free") val isUseFree: Boolean?,
    val payway: String?,
    @SerializedName("is_attr") val isAttr: Int?,
    val status: Int?,
    val fen: Int?,
    val wanliu: Wanliu?,
    @SerializedName("xieyi") val xieyi: NewXieYiBean?,
    @SerializedName("quanyi_tip_list") val quanyi_tip_list: List<QuanYiBean>?,
    @SerializedName("quanyi_tip_list_2") val quanyi_tip_list_2: List<QuanYiBean>?,
    @SerializedName("title_img") val title_img: String?,
    @SerializedName("sign_pop_info") val sign_pop_info: SingPopInfo?,
    @SerializedName("auto_check") val auto_check: Boolean?,
    @SerializedName("top_left_text") val topLeftText: String? = null,    // 左上角文案
    @SerializedName("first_deduct_mode") val firstDeductMode: Int? = null, // 首次扣款方式
    // 强引导相关字段
    @SerializedName("is_strong_guide") val isStrongGuide: Int? = null,     // 1 是强引导产品
    @SerializedName("guide_image") val guideImage: String? = null,         // 强引导图片
    @SerializedName("guide_button_text") val guideButtonText: String? = null) {

    /**
     * 是否是强引导产品
     */
    fun isStrongGuide(): Boolean = isStrongGuide == 1
}
