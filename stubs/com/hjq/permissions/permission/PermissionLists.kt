// Part of the XXPermissions stand-in (not the real library): the permissions the app asks for.
package com.hjq.permissions.permission

import android.Manifest
import android.os.Build
import com.hjq.permissions.permission.base.IPermission
import com.hjq.permissions.permission.base.StandardPermission

object PermissionLists {
    @JvmStatic fun getCameraPermission(): IPermission = StandardPermission(Manifest.permission.CAMERA)
    @JvmStatic fun getRecordAudioPermission(): IPermission = StandardPermission(Manifest.permission.RECORD_AUDIO)

    /** Scoped storage: from Android 11 writing shared storage needs no permission. */
    @JvmStatic fun getWriteExternalStoragePermission(): IPermission =
        StandardPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, untilSdk = Build.VERSION_CODES.Q)

    @JvmStatic fun getReadMediaImagesPermission(): IPermission = readMedia(Manifest.permission.READ_MEDIA_IMAGES)
    @JvmStatic fun getReadMediaVideoPermission(): IPermission = readMedia(Manifest.permission.READ_MEDIA_VIDEO)
    @JvmStatic fun getReadMediaAudioPermission(): IPermission = readMedia(Manifest.permission.READ_MEDIA_AUDIO)

    private fun readMedia(name: String): IPermission =
        StandardPermission(name, Build.VERSION_CODES.TIRAMISU, Manifest.permission.READ_EXTERNAL_STORAGE)
}
