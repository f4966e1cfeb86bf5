package com.renleto.common.bean

/** One notice of the message list (getNoticeList). */
data class InformationBean(
    val id: Int = 0,
    val title: String? = null,
    val content: String? = null,
    val created_at: String? = null
)
