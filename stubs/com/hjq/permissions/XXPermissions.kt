// Stand-in for XXPermissions (com.hjq.permissions, getActivity/XXPermissions), not the real library
// (it is not served here). Checks go to the platform; a request goes through the activity's
// ActivityResultRegistry (RequestMultiplePermissions), i.e. the system permission prompt.
package com.hjq.permissions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import com.hjq.permissions.permission.base.IPermission
import java.util.concurrent.atomic.AtomicInteger

class XXPermissions private constructor(private val activity: Activity) {
    private val permissions = mutableListOf<IPermission>()

    fun permission(permission: IPermission): XXPermissions = apply { permissions.add(permission) }

    fun permissions(list: List<IPermission>): XXPermissions = apply { permissions.addAll(list) }

    /** The older callback shape: (granted permissions, all granted). */
    fun request(callback: (MutableList<IPermission>, Boolean) -> Unit) =
        request(object : OnPermissionCallback {
            override fun onResult(grantedList: MutableList<IPermission>, deniedList: MutableList<IPermission>) =
                callback(grantedList, deniedList.isEmpty())
        })

    fun request(callback: OnPermissionCallback) {
        val asked = permissions.mapNotNull { it.getRequestName() }.distinct().toTypedArray()
        val finish = {
            val (granted, denied) = permissions.partition { it.isGrantedPermission(activity) }
            callback.onResult(granted.toMutableList(), denied.toMutableList())
        }
        val host = activity as? ComponentActivity
        if (asked.isEmpty() || host == null) {
            finish()
            return
        }
        val key = "XXPermissions#" + counter.incrementAndGet()
        var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
        launcher = host.activityResultRegistry.register(key, ActivityResultContracts.RequestMultiplePermissions()) {
            launcher?.unregister()
            finish()
        }
        launcher.launch(asked)
    }

    companion object {
        private val counter = AtomicInteger()

        @JvmStatic fun with(activity: Activity): XXPermissions = XXPermissions(activity)

        @JvmStatic fun isGrantedPermissions(context: Context, permissions: List<IPermission>): Boolean =
            permissions.all { it.isGrantedPermission(context) }

        @JvmStatic fun isGrantedPermissions(context: Context, permissions: Array<IPermission>): Boolean =
            isGrantedPermissions(context, permissions.toList())

        /** Denied and the system will no longer show its prompt (meaningful after a request). */
        @JvmStatic fun isDoNotAskAgainPermissions(activity: Activity, permissions: List<IPermission>): Boolean =
            permissions.any { p ->
                val name = p.getRequestName()
                name != null && !p.isGrantedPermission(activity) && !activity.shouldShowRequestPermissionRationale(name)
            }

        /** Opens the system's settings page of this app, where the user can grant them. */
        @JvmStatic fun startPermissionActivity(activity: Activity, permissions: List<IPermission>) {
            activity.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
            )
        }
    }
}
