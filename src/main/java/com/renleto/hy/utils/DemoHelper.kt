package com.renleto.hy.utils

/**
 * Named after the MSA OAID demo helper; the OAID SDK is not part of this build, so no ids are
 * ever reported to an [AppIdsUpdater].
 */
object DemoHelper {
    interface AppIdsUpdater {
        fun onAppIdsChanged(ids: String?)
    }
}
