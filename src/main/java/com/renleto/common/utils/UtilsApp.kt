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
        @JvmName("versionNameOf") get() = app.packageManager.getPackageInfo(app.packageName, 0).versionName.orEmpty()

    fun getVersionName(): String = versionName

    /** The activity on top: the last one opened that is not finishing. */
    val topActivity: Activity
        get() = activities.mapNotNull { it.get() }.last { !it.isFinishing }

    /** Finishes the top open activity (a step back). */
    fun back() {
        activities.lastOrNull { it.get()?.isFinishing == false }?.get()?.finish()
    }

    /** Compares dotted versions part by part as numbers: > 0 when [a] is newer than [b]. */
    fun compareVersion(a: String, b: String): Int {
        val x = a.split('.').map { it.toIntOrNull() ?: 0 }
        val y = b.split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(x.size, y.size)) {
            val c = x.getOrElse(i) { 0 }.compareTo(y.getOrElse(i) { 0 })
            if (c != 0) return c
        }
        return 0
    }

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
