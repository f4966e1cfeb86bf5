package com.renleto.common.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * The agreement of a member product (MemberProductsConfig.agreement). No caller reads a field of
 * it yet, so it declares none.
 */
@Parcelize
class AgreementConfig : Parcelable
