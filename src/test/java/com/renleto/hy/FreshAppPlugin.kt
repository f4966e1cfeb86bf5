package com.renleto.hy

import androidx.core.content.FileProvider
import com.luck.picture.lib.utils.DoubleUtils
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Runs before each test's app is made (Robolectric gives every test a new app, data folder and
 * clock in one process; registered in META-INF/services): forgets the roots androidx's FileProvider
 * cached from an earlier test's folder, which refused every file of the later test, and the time
 * of PictureSelector's last open, which on the restarted clock dropped the later test's first open.
 */
class FreshAppPlugin : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -600_000L)
    }
}
