package com.renleto.common.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * The app and its open activities, tracked through lifecycle callbacks from [init].
 */
object UtilsApp {
    lateinit var app: Application
        private set

    private val activities = mutableListOf<WeakReference<Activity>>()

    val versionName: String
        get() = app.packageManager.getPackageInfo(app.packageName, 0).versionName.orEmpty()

    /** Open activities, oldest first. */
    fun getActivityList(): List<WeakReference<Activity>> = activities.toList()

    fun init(application: Application) {
        app = application
        // A new process starts with no activity open.
        activities.clear()
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                activities.add(WeakReference(activity))
            }

            override fun onActivityDestroyed(activity: Activity) {
                activities.removeAll { it.get() == null || it.get() === activity }
            }

            override fun onActivityStarted(activity: Activity) = Unit
            override fun onActivityResumed(activity: Activity) = Unit
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivityStopped(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
        })
    }
}
