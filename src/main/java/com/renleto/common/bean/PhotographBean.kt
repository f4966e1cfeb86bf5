package com.renleto.common.bean

/**
 * One saved work: for dataType 3 image is a URL, otherwise a JSON array of URLs.
 */
data class PhotographBean(
    val id: Int? = null,
    val image: String = "",
    val dataType: Int? = null
)
