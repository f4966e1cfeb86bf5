/*
 * Drives a cold start from the splash screen into the loading screen and checks two results. The
 * install channel is read again instead of being taken from a saved value. A crash handler is
 * installed that logs the app id and channel. The splash launch produces the loading intent, and
 * that intent is launched next, so the two launches must run in this order.
 */
package com.renleto.hy.video

import com.gcwl.common.utlis.AppMkHelper
import com.renleto.common.utils.GetChannelUtils
import com.renleto.hy.StartHost
import com.renleto.hy.loading.AILoadingActivity
import com.renleto.hy.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.renleto.hy.splash"])
class StartAnalyticsTest {

    /** The start rereads the install channels (no stale one kept) and starts crash reporting with the channel. */
    @Test
    fun startReadsChannelsAndStartsCrashReporting() {
        StartHost.startServer()
        StartHost.newDevice()
        StartHost.agreePrivacy()
        // A saved channel is planted first, so the later "official" result shows that the start
        // did not reuse it.
        AppMkHelper.put(AppMkHelper.humeChannelKey(), "stale_channel")
        val before = Thread.getDefaultUncaughtExceptionHandler()

        StartHost.launch(SplashActivity::class.java)
        val loading = StartHost.nextStarted()!!
        assertEquals(AILoadingActivity::class.java.name, loading.component!!.className)
        assertEquals("official", GetChannelUtils.getChannel())

        StartHost.launch(AILoadingActivity::class.java, loading)
        val reporter = Thread.getDefaultUncaughtExceptionHandler()
        assertNotSame(before, reporter)
        // The earlier handler is put back before the crash is fed in, so the handler installed by
        // this start does not stay in place for later tests.
        Thread.setDefaultUncaughtExceptionHandler(before)
        reporter!!.uncaughtException(Thread.currentThread(), IllegalStateException("boom"))
        val crash = ShadowLog.getLogsForTag("CrashReport").last().msg
        assertTrue(crash, crash.contains("appId=YOUR_BUGLY_APP_ID") && crash.contains("channel=official"))
    }
}
