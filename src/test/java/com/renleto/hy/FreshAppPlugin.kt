package com.renleto.hy

import androidx.core.content.FileProvider
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Runs before each test's app is made (Robolectric gives every test a new app and data folder in
 * one process; registered in META-INF/services): forgets the roots androidx's FileProvider cached
 * from an earlier test's folder, which refused every file of the later test.
 */
class FreshAppPlugin : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }
}
