package com.renleto.common.bean

/**
 * A banner of the pay page. localPath is not sent by the server: the screen sets it (copy) once
 * media_url has been downloaded.
 */
data class PayBannerList(
    val name: String? = null,
    val icon_url: String? = null,
    val media_url: String? = null,
    val localPath: String? = null
)
