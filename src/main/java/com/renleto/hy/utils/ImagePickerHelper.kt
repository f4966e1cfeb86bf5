package com.renleto.hy.utils

import android.content.Context
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import com.gcwl.common.utlis.AppMkHelper
import java.io.File
import java.util.concurrent.atomic.AtomicInteger

/**
 * Picks photos from the system photo picker or takes one with the camera app, and hands back
 * local file paths (copies in the app's cache). The last single photo is remembered (see
 * [lastImagePath]) so the photo tools can offer it again.
 */
object ImagePickerHelper {
    private const val LAST_IMAGE_KEY = "last_image_path"
    private val counter = AtomicInteger()
    private val imageOnly = PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)

    /** The last photo picked or taken one at a time ("" when none). */
    fun lastImagePath(): String = AppMkHelper.getString(LAST_IMAGE_KEY)

    fun pickSingleFromAlbum(activity: ComponentActivity, callback: (String) -> Unit) =
        launch(activity, ActivityResultContracts.PickVisualMedia(), imageOnly) { uri ->
            uri?.let { copyToCache(activity, it) }?.let { remember(it); callback(it) }
        }

    fun pickImage(activity: ComponentActivity, callback: (String) -> Unit) = pickSingleFromAlbum(activity, callback)
    fun pickSingleImage(activity: ComponentActivity, callback: (String) -> Unit) = pickSingleFromAlbum(activity, callback)

    /** Up to [maxCount] photos; the callback gets them in the picked order (not called for none). */
    fun pickMultipleFromAlbum(activity: ComponentActivity, maxCount: Int, callback: (List<String>) -> Unit) {
        if (maxCount <= 1) return pickSingleFromAlbum(activity) { callback(listOf(it)) }
        launch(activity, ActivityResultContracts.PickMultipleVisualMedia(maxCount), imageOnly) { uris ->
            val paths = uris.mapNotNull { copyToCache(activity, it) }
            if (paths.isNotEmpty()) callback(paths)
        }
    }

    fun pickMultipleImages(activity: ComponentActivity, maxCount: Int, callback: (List<String>) -> Unit) =
        pickMultipleFromAlbum(activity, maxCount, callback)

    /** The camera app takes a photo into the cache; the callback gets its path. */
    fun takePhoto(activity: ComponentActivity, callback: (String) -> Unit) {
        val file = File(pickedDir(activity), "CAM_${System.currentTimeMillis()}.jpg")
        val uri = FileProvider.getUriForFile(activity, "${activity.packageName}.provider", file)
        launch(activity, ActivityResultContracts.TakePicture(), uri) { taken ->
            if (taken && file.length() > 0) {
                remember(file.path)
                callback(file.path)
            }
        }
    }

    private fun <I, O> launch(activity: ComponentActivity, contract: ActivityResultContract<I, O>, input: I, onResult: (O) -> Unit) {
        var launcher: ActivityResultLauncher<I>? = null
        launcher = activity.activityResultRegistry.register("ImagePickerHelper#" + counter.incrementAndGet(), contract) {
            launcher?.unregister()
            onResult(it)
        }
        launcher.launch(input)
    }

    private fun remember(path: String) = AppMkHelper.put(LAST_IMAGE_KEY, path)

    private fun pickedDir(context: Context) = File(context.cacheDir, "picked").apply { mkdirs() }

    /** A copy of the picked image in the cache, or null when it can't be read. */
    private fun copyToCache(context: Context, uri: Uri): String? = try {
        val file = File(pickedDir(context), "IMG_${System.currentTimeMillis()}_${counter.incrementAndGet()}.jpg")
        context.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        file.takeIf { it.length() > 0 }?.path
    } catch (e: Exception) {
        null
    }
}
