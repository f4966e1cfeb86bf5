/*
 * Models a banner entry as either an image URL or a video URL.
 */
package com.renleto.hy.view.banner

sealed class BannerItem {
    data class Image(val url: String) : BannerItem()
    data class Video(val url: String) : BannerItem()
}
