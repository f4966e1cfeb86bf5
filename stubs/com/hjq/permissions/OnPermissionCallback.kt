// Part of the XXPermissions stand-in (not the real library): the result of one request.
package com.hjq.permissions

import com.hjq.permissions.permission.base.IPermission

interface OnPermissionCallback {
    fun onResult(grantedList: MutableList<IPermission>, deniedList: MutableList<IPermission>)
}
