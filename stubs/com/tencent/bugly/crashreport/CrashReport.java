// Stand-in for Tencent Bugly's CrashReport (com.tencent.bugly:crashreport), not the real library: the
// real one loads libBugly_Native.so. A local crash reporter: once initialised it logs every uncaught
// exception with the app id, user id and strategy fields, then passes it on to the previous handler.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

/**
 * Installs an uncaught-exception handler that only logs the crash with the app id, user id and
 * strategy fields, then hands it to the handler that was set before. Unlike Bugly, nothing is
 * uploaded and the strategy's report delay is ignored.
 */
public final class CrashReport {
    private static final String TAG = "CrashReport";
    private static volatile String userId = "";
    private static volatile boolean developmentDevice;

    private CrashReport() {}

    public static class UserStrategy {
        String deviceId, deviceModel, appChannel, appVersion, appPackageName;
        long appReportDelay;
        boolean uploadProcess = true;

        public UserStrategy(Context context) { appPackageName = context.getPackageName(); }

        public UserStrategy setDeviceID(String v) { deviceId = v; return this; }
        public UserStrategy setDeviceModel(String v) { deviceModel = v; return this; }
        public UserStrategy setAppChannel(String v) { appChannel = v; return this; }
        public UserStrategy setAppVersion(String v) { appVersion = v; return this; }
        public UserStrategy setAppPackageName(String v) { appPackageName = v; return this; }
        public UserStrategy setAppReportDelay(long v) { appReportDelay = v; return this; }
        public UserStrategy setUploadProcess(boolean v) { uploadProcess = v; return this; }
    }

    public static void setIsDevelopmentDevice(Context context, boolean value) { developmentDevice = value; }

    public static void setUserId(Context context, String id) { userId = id; }

    public static void initCrashReport(Context context, String appId, boolean debug, UserStrategy strategy) {
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            if (strategy.uploadProcess) {
                Log.e(TAG, "crash appId=" + appId + " user=" + userId + " channel=" + strategy.appChannel
                        + " version=" + strategy.appVersion + " device=" + strategy.deviceModel
                        + " dev=" + developmentDevice + " thread=" + thread.getName(), error);
            }
            if (previous != null) previous.uncaughtException(thread, error);
        });
        if (debug) Log.d(TAG, "initCrashReport appId=" + appId + " package=" + strategy.appPackageName);
    }
}
