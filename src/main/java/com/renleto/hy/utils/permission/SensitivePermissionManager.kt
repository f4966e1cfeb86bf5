/*
 * Decides, for each usage scene, whether a block runs now, waits for a system permission prompt,
 * or is replaced by a guide to the settings screen. request first requires a logged-in user and
 * then checks the scene's permission list. If a grant is missing, it shows the top notice, records
 * in shared preferences that the list was asked for, and asks the system. The result then either
 * runs the block or opens the settings guide. The stored flag lets a later call tell a permanent
 * denial apart from a list that was never asked for.
 */
package com.renleto.hy.utils.permission

import android.content.Context
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission
import com.renleto.common.ext.isLoggedIn
import com.renleto.hy.R
import com.renleto.hy.login.verifyLogin

/**
 * @description 敏感权限请求管理 身份校验、引导弹窗、权限设置弹窗
 */
object SensitivePermissionManager {
    enum class PermissionScene {
        ALBUM,
        AUDIO,
        CAMERA,
        MICROPHONE
    }

    private const val PREF_NAME = "sensitive_permission_pref"
    private const val KEY_PREFIX = "requested_"

    /**
     * Starts the login flow with an empty callback and returns false, so the caller's action is
     * dropped and must be triggered again after login. The activity must be an AppCompatActivity,
     * because the cast throws otherwise.
     */
    fun ensureLoginForSpecificChannel(activity: FragmentActivity): Boolean {
        if (!isLoggedIn()) {
            (activity as AppCompatActivity).verifyLogin {}
            return false
        }
        return true
    }

    private fun buildRequestedKey(config: PermissionRequestConfig): String {
        // For a list whose permission names are A and B, the key is requested_A_B. Order counts,
        // so the same permissions listed in a different order get a separate flag.
        val permissionKey = config.permissions.joinToString(separator = "_") { it.permissionName }
        return KEY_PREFIX + permissionKey
    }

    private fun hasRequested(activity: FragmentActivity, config: PermissionRequestConfig): Boolean {
        val key = buildRequestedKey(config)
        // A missing key reads as false, so a list that was never asked for counts as not
        // requested.
        return activity.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getBoolean(key, false)
    }

    private fun markRequested(activity: FragmentActivity, config: PermissionRequestConfig) {
        val key = buildRequestedKey(config)
        activity.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().putBoolean(key, true).apply()
    }

    fun requestForScene(activity: FragmentActivity, scene: PermissionScene, onGranted: () -> Unit) {
        // A scene with no entry returns without calling onGranted. Every current scene has an
        // entry in permissionConfigs.
        val config = permissionConfigs[scene] ?: return
        request(activity, config, onGranted)
    }

    fun request(activity: FragmentActivity, config: PermissionRequestConfig, onGranted: () -> Unit) {
        if (!ensureLoginForSpecificChannel(activity)) return
        val isPermissionGranted =
            XXPermissions.isGrantedPermissions(activity, config.permissions)
        if (isPermissionGranted) {
            onGranted()
        } else {
            // 如果已经请求过权限，并且用户勾选了“不再询问”，则直接显示设置引导弹窗
            if (hasRequested(activity, config) &&
                XXPermissions.isDoNotAskAgainPermissions(
                    activity,
                    config.permissions
                )
            ) {
                // Both checks are needed because the system can report a permission as not askable
                // again before it was ever requested. The stored flag stops a list that was never
                // asked for from going straight to settings.
                showPermissionSettingDialog(activity, config, config.permissions)
                return
            }

            // 顶部通知提示
            val permissionDialog = PermissionNoticeTopDialog.show(
                activity,
                config.noticeTitleResId,
                config.noticeContentResId
            )
            // 避免回调重复处理
            var isHandled = false
            // The list is marked before the result arrives, so the flag is set even if no result
            // ever comes back.
            markRequested(activity, config)
            // 请求权限
            XXPermissions.with(activity)
                .permissions(config.permissions)
                .request(object : OnPermissionCallback {
                    override fun onResult(grantedList: MutableList<IPermission>, deniedList: MutableList<IPermission>) {
                        // Guards against the callback firing more than once for one request, which
                        // would dismiss the notice twice and show duplicate guides or run
                        // onGranted twice.
                        if (isHandled) return
                        isHandled = true
                        // 顶部通知关闭
                        permissionDialog.dismissAllowingStateLoss()
                        // An empty denied list means every requested permission was granted.
                        if (deniedList.isEmpty()) {
                            onGranted()
                            return
                        }
                        // Only the denied permissions are passed on, so the settings screen opens
                        // for those and not for the whole list.
                        showPermissionSettingDialog(activity, config, deniedList)
                    }
                })
        }
    }

    private fun showPermissionSettingDialog(activity: FragmentActivity, config: PermissionRequestConfig, deniedList: List<IPermission>) {
        // Falls back to the full list when the denied list is empty. The do-not-ask-again path
        // already passes the full list.
        val target = if (deniedList.isEmpty()) config.permissions else deniedList
        PermissionSettingGuideDialog.show(
            activity,
            config.deniedTitleResId,
            config.deniedContentResId,
            { XXPermissions.startPermissionActivity(activity, target) }
        )
    }

    /**
     * Pairs a permission list with the texts for the top notice shown while asking and for the
     * guide shown after a denial.
     */
    data class PermissionRequestConfig(
        val permissions: List<IPermission>,
        @StringRes val noticeTitleResId: Int,
        @StringRes val noticeContentResId: Int,
        @StringRes val deniedTitleResId: Int,
        @StringRes val deniedContentResId: Int
    )

    /**
     * ALBUM and AUDIO share the album texts and the write-storage permission and differ only in
     * the read-media permission.
     */
    private val permissionConfigs = mapOf(
        PermissionScene.ALBUM to PermissionRequestConfig(
            permissions = listOf(
                PermissionLists.getReadMediaImagesPermission(),
                PermissionLists.getWriteExternalStoragePermission()
            ),
            noticeTitleResId = R.string.permission_notice_title_album,
            noticeContentResId = R.string.normal_permissions_photo_album,
            deniedTitleResId = R.string.permission_denied_title_album,
            deniedContentResId = R.string.permission_denied_content_album
        ),
        PermissionScene.AUDIO to PermissionRequestConfig(
            permissions = listOf(
                PermissionLists.getReadMediaAudioPermission(),
                PermissionLists.getWriteExternalStoragePermission()
            ),
            noticeTitleResId = R.string.permission_notice_title_album,
            noticeContentResId = R.string.normal_permissions_photo_album,
            deniedTitleResId = R.string.permission_denied_title_album,
            deniedContentResId = R.string.permission_denied_content_album
        ),
        PermissionScene.CAMERA to PermissionRequestConfig(
            permissions = listOf(PermissionLists.getCameraPermission()),
            noticeTitleResId = R.string.permission_notice_title_camera,
            noticeContentResId = R.string.normal_permissions_camera,
            deniedTitleResId = R.string.permission_denied_title_camera,
            deniedContentResId = R.string.permission_denied_content_camera
        ),
        PermissionScene.MICROPHONE to PermissionRequestConfig(
            permissions = listOf(PermissionLists.getRecordAudioPermission()),
            noticeTitleResId = R.string.permission_notice_title_microphone,
            noticeContentResId = R.string.normal_permissions_microphone,
            deniedTitleResId = R.string.permission_denied_title_microphone,
            deniedContentResId = R.string.permission_denied_content_microphone
        )
    )
}
