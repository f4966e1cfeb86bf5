/*
 * Carries one member product's fields as a Parcelable for passing between Android components.
 */
package com.renleto.common.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Only pay_type and payment_method lack defaults, so callers must pass them.
 */
@Parcelize
data class MemberProductsConfig(
    val id: Int? = null,
    val goods_code: String? = null,
    val goods_name: String? = null,
    val goods_price: String? = null,
    val goods_mode: Int? = null,
    val coin_amount: Int? = null,
    val goods_num: Int? = null,
    val pay_type: Int?,
    val payment_method: String?,
    val agreement: AgreementConfig? = null
) : Parcelable
