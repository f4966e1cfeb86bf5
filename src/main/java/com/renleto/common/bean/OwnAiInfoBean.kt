package com.renleto.common.bean

/**
 * One generated video of the user; taskStatus is "SUCCEEDED" when fileUrl holds it.
 */
data class OwnAiInfoBean(
    val fileUrl: String = "",
    val taskStatus: String? = null
)
