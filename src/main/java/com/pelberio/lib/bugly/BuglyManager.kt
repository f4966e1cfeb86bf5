/*
 * Sets up Bugly crash reporting at startup. The build channel decides both the debug flag and
 * which app ID is used. A user strategy carries device, channel, version and package details.
 * Reports are uploaded only from the process whose name equals the package name. setUserId tags
 * later reports with a user.
 */
package com.pelberio.lib.bugly

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Process
import com.renleto.common.HyAiApplication
import com.renleto.common.utils.Android_ID_Utils
import com.renleto.common.utils.AppSystemInfo
import com.renleto.common.utils.GetChannelUtils
import com.tencent.bugly.crashreport.CrashReport

object BuglyManager {

    private fun getProcessName(context: Context): String {
        val pid = Process.myPid()
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (process in manager.runningAppProcesses) {
            if (process.pid == pid) {
                return process.processName
            }
        }
        // An empty name when no running process matches the pid turns uploading off in
        // initCrashReport.
        return ""
    }

    fun initCrashReport(application: Application) {
        val channel = GetChannelUtils.getChannel()
        // Only the "dev" channel counts as debug; it also marks the device as a development device
        // and selects the dev app ID.
        val debug = channel == "dev"
        val appId = if (debug) "YOUR_BUGLY_DEV_APP_ID" else "YOUR_BUGLY_APP_ID"

        val strategy = CrashReport.UserStrategy(application).apply {
            setDeviceID(Android_ID_Utils.getAndroidId(HyAiApplication.getInstance()))
            setDeviceModel(AppSystemInfo.getSystemModel())
            setAppChannel(channel)
            setAppVersion(AppSystemInfo.getVersionName())
            setAppPackageName(application.packageName)
            setAppReportDelay(10_000)
            // True only in the main process, whose name equals the package name.
            setUploadProcess(getProcessName(application) == application.packageName)
        }

        CrashReport.setIsDevelopmentDevice(application, debug)
        CrashReport.initCrashReport(application, appId, debug, strategy)
    }

    fun setUserId(context: Context, uid: String?) {
        // A null uid is recorded as "unknown" rather than left unset.
        CrashReport.setUserId(context, uid ?: "unknown")
    }
}
