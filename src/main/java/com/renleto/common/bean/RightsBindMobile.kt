package com.renleto.common.bean

/** The mobile the user's rights are bound to (getBindMobile); empty when none. */
data class RightsBindMobile(
    val mobile: String? = null
)
