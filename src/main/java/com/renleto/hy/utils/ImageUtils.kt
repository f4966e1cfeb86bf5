package com.renleto.hy.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.URL

/** Bitmaps of results: decoding, checking picked files, capturing views, saving to the album. */
object ImageUtils {

    /**
     * The bitmap behind [source]: an http(s) URL (fetched on the calling thread), a local file
     * path, or base64 image data (with or without a `data:` prefix). Null when none decodes.
     */
    fun decodeBitmap(source: String?): Bitmap? {
        if (source.isNullOrBlank()) return null
        return try {
            when {
                source.startsWith("http://") || source.startsWith("https://") ->
                    URL(source).openStream().use { BitmapFactory.decodeStream(it) }
                File(source).isFile -> BitmapFactory.decodeFile(source)
                else -> Base64.decode(source.substringAfter("base64,"), Base64.DEFAULT)
                    .let { BitmapFactory.decodeByteArray(it, 0, it.size) }
            }
        } catch (e: Exception) {
            null
        }
    }

    fun loadBitmap(source: String?): Bitmap? = decodeBitmap(source)
    fun urlToBitmap(url: String?): Bitmap? = decodeBitmap(url)

    /** True when [path] is a file that decodes as an image. */
    fun isValidImage(path: String?): Boolean {
        if (path.isNullOrEmpty() || !File(path).isFile) return false
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, options)
        return options.outWidth > 0 && options.outHeight > 0
    }

    fun isImageFile(path: String?): Boolean = isValidImage(path)
    fun isImageExists(path: String?): Boolean = isValidImage(path)
    fun fileExists(path: String?): Boolean = isValidImage(path)
    fun isFileExists(path: String?): Boolean = isValidImage(path)

    /**
     * Saves [bitmap] as a JPEG in the shared Pictures album (MediaStore), with [description];
     * tells [listener] and returns whether it was written.
     */
    fun saveBitmapToAlbum(
        context: Context,
        bitmap: Bitmap,
        listener: ((Boolean) -> Unit)? = null,
        description: String? = null
    ): Boolean {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_${System.currentTimeMillis()}.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            description?.let { put(MediaStore.Images.Media.DESCRIPTION, it) }
        }
        val resolver = context.contentResolver
        val ok = try {
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            uri != null && (resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) } ?: false)
        } catch (e: Exception) {
            false
        }
        listener?.invoke(ok)
        return ok
    }

    fun saveToAlbum(context: Context, bitmap: Bitmap): Boolean = saveBitmapToAlbum(context, bitmap)
    fun saveBitmap(context: Context, bitmap: Bitmap): Boolean = saveBitmapToAlbum(context, bitmap)
    fun saveImage(context: Context, bitmap: Bitmap): Boolean = saveBitmapToAlbum(context, bitmap)
    fun saveBitmapToGallery(
        context: Context,
        bitmap: Bitmap,
        listener: ((Boolean) -> Unit)? = null,
        description: String? = null
    ): Boolean = saveBitmapToAlbum(context, bitmap, listener, description)

    /** What [view] shows now, drawn into a bitmap of its size. */
    fun captureView(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    fun viewToBitmap(view: View): Bitmap = captureView(view)

    /** [bitmaps] stacked top to bottom in one bitmap as wide as the widest. */
    fun mergeBitmaps(bitmaps: List<Bitmap>): Bitmap {
        val width = bitmaps.maxOfOrNull { it.width } ?: 1
        val height = bitmaps.sumOf { it.height }.coerceAtLeast(1)
        val merged = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(merged)
        var top = 0f
        bitmaps.forEach {
            canvas.drawBitmap(it, 0f, top, null)
            top += it.height
        }
        return merged
    }

    /** The image at [path] as JPEG (quality 80), base64 without line breaks; "" if it can't be read. */
    fun compressToBase64(context: Context, path: String): String {
        val bitmap = BitmapFactory.decodeFile(path) ?: return ""
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }
}
