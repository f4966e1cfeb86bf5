// Part of the XXPermissions stand-in (com.hjq.permissions, getActivity/XXPermissions), not the real
// library (it is not served here). One Android runtime permission, checked by the platform.
package com.hjq.permissions.permission.base

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

interface IPermission {
    /** The manifest permission name. */
    val permissionName: String

    /** The permission actually asked of this Android version, or null when none is needed here. */
    fun getRequestName(): String? = permissionName

    fun isGrantedPermission(context: Context): Boolean {
        val name = getRequestName() ?: return true
        return context.checkSelfPermission(name) == PackageManager.PERMISSION_GRANTED
    }
}

/** A permission that exists from [fromSdk] on; before that [olderName] (or nothing) is asked instead. */
internal class StandardPermission(
    override val permissionName: String,
    private val fromSdk: Int = 1,
    private val olderName: String? = null,
    private val untilSdk: Int = Int.MAX_VALUE
) : IPermission {
    override fun getRequestName(): String? = when {
        Build.VERSION.SDK_INT > untilSdk -> null
        Build.VERSION.SDK_INT >= fromSdk -> permissionName
        else -> olderName
    }
    override fun toString(): String = permissionName
}
