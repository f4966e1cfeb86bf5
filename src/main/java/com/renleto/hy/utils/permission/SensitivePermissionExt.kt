/*
 * Gives any FragmentActivity one-call helpers that run a block behind the sensitive-permission
 * flow for a fixed scene.
 */
package com.renleto.hy.utils.permission

import androidx.fragment.app.FragmentActivity
import com.renleto.hy.utils.permission.SensitivePermissionManager.PermissionScene

/**
 * onGranted may run at once, or only after the system prompt, or not at all when the user is not
 * logged in or a permission is denied.
 */
fun FragmentActivity.withAlbumPermission(onGranted: () -> Unit) {
    SensitivePermissionManager.requestForScene(this, PermissionScene.ALBUM, onGranted)
}

fun FragmentActivity.withCameraPermission(onGranted: () -> Unit) {
    SensitivePermissionManager.requestForScene(this, PermissionScene.CAMERA, onGranted)
}

fun FragmentActivity.withMicrophonePermission(onGranted: () -> Unit) {
    SensitivePermissionManager.requestForScene(this, PermissionScene.MICROPHONE, onGranted)
}

fun FragmentActivity.withAudioPermission(onGranted: () -> Unit) {
    SensitivePermissionManager.requestForScene(this, PermissionScene.AUDIO, onGranted)
}
