package com.renleto.hy.loading

import com.renleto.hy.StartHost
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The start-path tests share one sandbox (the splash's config), where the server's visitors stay.
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.renleto.hy.splash"])
class AIGuideActivityTest {

    /** Back is swallowed; next marks the guide shown and routes on. */
    @Test
    fun nextMarksTheGuideShownAndRoutesOn() {
        StartHost.startServer()
        StartHost.newDevice()
        StartHost.agreePrivacy()
        StartHost.launch(AILoadingActivity::class.java)
        val guide = StartHost.launch(AIGuideActivity::class.java, StartHost.nextStarted())

        guide.onBackPressedDispatcher.onBackPressed()
        assertFalse(guide.isFinishing)

        guide.mBinding.J.performClick()
        assertEquals("com.renleto.hy.loading.AIGuidePayActivity", StartHost.nextStarted()!!.component!!.className)
        assertTrue(guide.isFinishing)
        assertTrue(runBlocking { AIGuideStore.hasShown(guide) })
    }
}
