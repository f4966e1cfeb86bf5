package com.renleto.common.bean

data class NewMineBannerData(
    val member_banner_image: String? = null,
    val non_member_banner_image: String? = null
)
