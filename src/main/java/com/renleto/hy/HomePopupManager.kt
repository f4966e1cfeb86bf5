package com.renleto.hy

import androidx.fragment.app.FragmentManager
import com.renleto.common.magager.UserManager
import com.renleto.common.utils.UtilsApp
import com.renleto.hy.ui.dialog.UpdateVersionDialog

/**
 * The start-up popups of the home screen. While the server knows a newer version that was not
 * offered yet, it offers the update (forced when the version says so); else it gives the home page
 * its start-up signal, after which the page asks for its marketing popups.
 * [onOpenInspiration] opens the inspiration tab for a popup that leads there.
 */
class HomePopupManager(
    private val activity: IndexActivity,
    private val fragmentManager: FragmentManager,
    private val onOpenInspiration: () -> Unit
) {
    fun showPopupIfNeeded() {
        if (activity.isFinishing || fragmentManager.isStateSaved) return
        val version = UserManager.getVersionInfo()
        val latest = version?.version.orEmpty()
        if (version != null && latest.isNotEmpty() && !UserManager.isVersionUpdateShown() &&
            UtilsApp.compareVersion(latest, UtilsApp.versionName) > 0
        ) {
            UserManager.setVersionUpdateShown(true)
            UpdateVersionDialog.show(activity, version.remark.orEmpty(), version.downloadUrl.orEmpty(), "v$latest", version.isCompelUpdate())
            return
        }
        activity.requestHomePopupConfig()
    }
}
