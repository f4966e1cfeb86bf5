/*
 * Opens a dialog for choosing album or camera, checks the matching permission, picks or takes
 * images through ImagePickerHelper and returns their paths. The single-image overload wraps the
 * list version with a maximum of 1. Blank paths never reach the callback.
 */
package com.renleto.hy.template

import androidx.fragment.app.FragmentActivity
import com.renleto.hy.ui.dialog.TemplateUpdateImageDialog
import com.renleto.hy.utils.ImagePickerHelper
import com.renleto.hy.utils.permission.withAlbumPermission
import com.renleto.hy.utils.permission.withCameraPermission

fun FragmentActivity.showTemplateImagePicker(
    maxSelectCount: Int,
    onImagesSelected: (List<String>) -> Unit
) {
    TemplateUpdateImageDialog.show(
        context = this,
        onAlbumClick = {
            openTemplateAlbum(
                maxSelectCount = maxSelectCount,
                onImagesSelected = onImagesSelected
            )
        },
        onCameraClick = {
            openTemplateCamera(onImagesSelected = onImagesSelected)
        }
    )
}

fun FragmentActivity.showTemplateImagePicker(
    onImageSelected: (String) -> Unit
) {
    showTemplateImagePicker(
        maxSelectCount = 1,
        onImagesSelected = { paths: List<String> ->
            onImageSelected(paths.firstOrNull().orEmpty())
        }
    )
}

private fun FragmentActivity.openTemplateAlbum(
    maxSelectCount: Int,
    onImagesSelected: (List<String>) -> Unit
) {
    withAlbumPermission{
        // Counts of zero or below are raised to 1, so 0 or -3 opens the single-image picker.
        val safeMaxSelectCount = maxSelectCount.coerceAtLeast(1)
        if (safeMaxSelectCount == 1) {
            ImagePickerHelper.pickSingleImage(this) { path ->
                if (path.isNotBlank()) {
                    onImagesSelected(listOf(path))
                }
            }
        } else {
            ImagePickerHelper.pickMultipleImages(this, safeMaxSelectCount) { paths ->
                onImagesSelected(paths.filter { it.isNotBlank() })
            }
        }
    }
}

private fun FragmentActivity.openTemplateCamera(
    onImagesSelected: (List<String>) -> Unit
) {
    withCameraPermission {
        ImagePickerHelper.takePhoto(this) { path ->
            if (path.isNotBlank()) {
                onImagesSelected(listOf(path))
            }
        }
    }

}
