/*
 * A single optional text, null when not given.
 */
package com.renleto.common.bean

data class QuanYiBean(
    val text: String? = null
)
