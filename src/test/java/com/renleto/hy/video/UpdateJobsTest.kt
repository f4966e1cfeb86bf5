/*
 * Checks the update path from the settings screen. With a newer version published on the test
 * server, tapping the version row shows a dialog with that version and its notes. Confirming
 * downloads the apk until the dialog reads 100%, and then an install intent follows. The installed
 * content is compared byte for byte with the server's file. The published version is set back in
 * the finally block whether the test passes or fails.
 */
package com.renleto.hy.video

import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.renleto.hy.R
import com.renleto.hy.StartHost
import com.renleto.hy.mine.MineHost
import com.renleto.hy.mine.activity.MineSettingActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer
import java.net.URL

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DownloadServiceStandIn::class])
class UpdateJobsTest {

    /** Settings' version row offers a newer version; its download completes and goes to the installer. */
    @Test
    fun newerVersionDownloadsAndInstalls() {
        MineHost.session()
        DownloadServiceStandIn.rows.clear()
        // 9.9.9 is above the 1.0.0 the screen shows, so the version check should offer an update.
        StubServer.publishVersion("9.9.9", "修复了一些问题")
        try {
            val page = StartHost.launch(MineSettingActivity::class.java)
            assertTrue(StartHost.waitUntil { page.mBinding.tvVersion.text.toString() == "v1.0.0" })
            page.mBinding.versionLayout.performClick()
            var dialog: DialogFragment? = null
            // The dialog is looked up by tag and polled until its view exists, because it appears
            // only after the version check answers.
            assertTrue(StartHost.waitUntil {
                dialog = page.supportFragmentManager.findFragmentByTag("UpdateVersionDialog") as DialogFragment?
                dialog?.view != null
            })
            val view = dialog!!.requireView()
            assertEquals("v9.9.9", view.findViewById<TextView>(R.id.tvVersion).text.toString())
            assertEquals("修复了一些问题", view.findViewById<TextView>(R.id.tvContent).text.toString())
            view.findViewById<TextView>(R.id.tvConfirm).performClick()

            assertTrue(StartHost.waitUntil { view.findViewById<TextView>(R.id.tvUpdateProgress).text.toString() == "100%" })
            val install = StartHost.nextStarted()!!
            assertEquals(Intent.ACTION_VIEW, install.action)
            assertEquals("application/vnd.android.package-archive", install.type)
            val bytes = URL(StubServer.start() + "/download/hyai_9.9.9.apk").readBytes()
            // The installer's content URI must open to the same bytes the server serves for that
            // apk name.
            assertArrayEquals(bytes, page.contentResolver.openInputStream(install.data!!)!!.readBytes())
        } finally {
            StubServer.publishVersion("1.0.0", "")
        }
    }
}
