/*
 * Centre-crops a bitmap with Glide and rounds its corners. Equality, hash and disk-cache key all
 * come from ID and radius, so Glide treats two instances with equal radius as one cached result;
 * these three must change together.
 */
package com.renleto.hy.view

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/** Glide transformation: centre crop to the target size, then corners of [radius] pixels. */
class RoundedCornerCenterCrop(private val radius: Int) : BitmapTransformation() {
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Cropping runs first so the corners are rounded on the final-size bitmap rather than
        // trimmed away by the crop.
        val cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        return TransformationUtils.roundedCorners(pool, cropped, radius)
    }

    override fun equals(other: Any?): Boolean = other is RoundedCornerCenterCrop && other.radius == radius

    override fun hashCode(): Int = ID.hashCode() * 31 + radius

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // With radius 12, the key text is ID followed by "12".
        messageDigest.update("$ID$radius".toByteArray(CHARSET))
    }

    private companion object {
        const val ID = "com.renleto.hy.view.RoundedCornerCenterCrop"
    }
}
