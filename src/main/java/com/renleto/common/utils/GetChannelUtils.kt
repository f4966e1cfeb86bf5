package com.renleto.common.utils

import com.gcwl.common.utlis.AppMkHelper

/** The install channel: the first one the splash stored (Hume, Kwai, VasDolly), else "official". */
object GetChannelUtils {
    fun getChannel(): String =
        listOf(AppMkHelper.humeChannelKey(), AppMkHelper.kwaiChannelKey(), AppMkHelper.vasDollyChannelKey())
            .map { AppMkHelper.getString(it) }
            .firstOrNull { it.isNotBlank() } ?: "official"
}
