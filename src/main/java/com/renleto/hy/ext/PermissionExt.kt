package com.renleto.hy.ext

import android.app.Activity
import android.content.Context
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission

/** What picking or taking a photo needs: the camera and the album's images. */
private fun photoPermissions(): List<IPermission> =
    listOf(PermissionLists.getCameraPermission(), PermissionLists.getReadMediaImagesPermission())

/** True when [permissions] are all granted; otherwise asks the user for them and returns false. */
private fun Activity.checkOrRequest(permissions: List<IPermission>): Boolean {
    if (XXPermissions.isGrantedPermissions(this, permissions)) return true
    XXPermissions.with(this).permissions(permissions).request { _, _ -> }
    return false
}

/** Photo permissions (camera, album): true when granted, else they are asked for and false. */
fun Activity.checkPermissions(): Boolean = checkOrRequest(photoPermissions())

@JvmName("checkPermissionsOf")
fun checkPermissions(activity: Activity): Boolean = activity.checkPermissions()
fun Activity.checkAndRequestPermissions(): Boolean = checkPermissions()
fun hasPermission(activity: Activity): Boolean = activity.checkPermissions()
fun hasPermissions(activity: Activity): Boolean = activity.checkPermissions()

/** The album's videos: true when granted, else it is asked for and false. */
fun Activity.checkMediaPermission(): Boolean = checkOrRequest(listOf(PermissionLists.getReadMediaVideoPermission()))

/** Whether files may be written to shared storage (always, from Android 11 on). */
fun Context.hasStoragePermission(): Boolean =
    XXPermissions.isGrantedPermissions(this, listOf(PermissionLists.getWriteExternalStoragePermission()))
