/*
 * Initializes the GSY video manager once per process with the application context. Both entry
 * points share the initialized flag, so every call after the first returns at once. DisplayMode
 * names two scaling choices for the players.
 */
package com.renleto.hy.view.video

import android.app.Application
import android.content.Context
import com.shuyu.gsyvideoplayer.GSYVideoManager

/** Video player set-up shared by the app's players. */
object GSYManager {
    enum class DisplayMode { CENTER_CROP, FIT_CENTER }

    private var initialized = false

    fun initPlayer(application: Application) = ensureInitialized(application)

    fun ensureInitialized(context: Context) {
        if (initialized) return
        initialized = true
        GSYVideoManager.instance().initContext(context.applicationContext)
    }
}
