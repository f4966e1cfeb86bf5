package com.renleto.hy.splash

import android.content.Intent
import android.net.Uri
import android.view.View
import com.gcwl.common.utlis.AppMkHelper
import com.renleto.hy.R
import com.renleto.hy.StartHost
import com.renleto.hy.loading.AILoadingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The splash loads the OAID SDK's native library; Robolectric makes System.loadLibrary a no-op in
// the packages it instruments.
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.renleto.hy.splash"])
class SplashActivityTest {

    @Before
    fun setUp() {
        StartHost.startServer()
    }

    /** The privacy pop on first launch; declining finishes, accepting is stored and goes on. */
    @Test
    fun firstLaunchAsksForPrivacyConsent() {
        val declined = StartHost.launch(SplashActivity::class.java)
        StartHost.privacyPop(declined)!!.findViewById<View>(R.id.tvCancel).performClick()
        assertTrue(declined.isFinishing)
        assertNull(StartHost.nextStarted(500))

        val accepted = StartHost.launch(SplashActivity::class.java)
        StartHost.privacyPop(accepted)!!.findViewById<View>(R.id.tvConfirm).performClick()
        assertTrue(AppMkHelper.getBoolean(AppMkHelper.privacyAgreedKey(), false))
        assertEquals(AILoadingActivity::class.java.name, StartHost.nextStarted()!!.component!!.className)

        val second = StartHost.launch(SplashActivity::class.java)
        assertNull(StartHost.privacyPop(second))
        assertEquals(AILoadingActivity::class.java.name, StartHost.nextStarted()!!.component!!.className)
    }

    /** The deep link starts the app when none of it is open, and finishes at once when it is. */
    @Test
    fun deepLinkWithTheAppOpenFinishesAtOnce() {
        StartHost.agreePrivacy()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("hy://com.renleto.hy"))
        StartHost.launch(SplashActivity::class.java, link)
        val loading = StartHost.nextStarted()
        assertEquals(AILoadingActivity::class.java.name, loading!!.component!!.className)
        StartHost.launch(AILoadingActivity::class.java, loading)
        StartHost.nextStarted()

        val again = StartHost.launch(SplashActivity::class.java, Intent(link))
        assertTrue(again.isFinishing)
        assertNull(StartHost.nextStarted(500))
        val translucent = again.theme.obtainStyledAttributes(intArrayOf(android.R.attr.windowIsTranslucent))
        assertTrue(translucent.getBoolean(0, false))
        translucent.recycle()
    }
}
