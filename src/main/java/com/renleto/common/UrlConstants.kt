/*
 * Builds the API endpoint URLs from Constants.host once, when this object is first accessed. Later
 * changes to the host do not reach these values.
 */
package com.renleto.common

object UrlConstants {
    private val apiBase: String = "${Constants.host}/api/huanying"

    val musicLibraryListUrl: String = "$apiBase/v1/ai/music-library/list"

    val shareConfigUrl: String = "$apiBase/v1/ai/share/config"

    val matchAttributionUrl: String = "$apiBase/kuaishou/match-attribution"

    /**
     * Uses a fixed host rather than Constants.host.
     */
    val cosTokenUrl: String = "https://storage.example/api/open/cosToken"
}
