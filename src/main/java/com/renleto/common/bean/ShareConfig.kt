/*
 * Optional share title, description, URL and cover; each defaults to null.
 */
package com.renleto.common.bean

data class ShareConfig(
    val title: String? = null,
    val description: String? = null,
    val share_url: String? = null,
    val template_cover: String? = null
)
