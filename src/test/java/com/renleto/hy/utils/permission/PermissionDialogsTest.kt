/*
 * Shows both permission dialogs on a FragmentActivity, recreates the activity the way a rotation
 * does, and checks that each dialog restored under its tag shows the title from the string
 * resource it was given.
 */
package com.renleto.hy.utils.permission

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.renleto.hy.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionDialogsTest {

    /** The top notice and the settings guide come back with their own texts when a rotation rebuilds them. */
    @Test
    fun rebuiltAfterARotationWithTheirTexts() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        PermissionNoticeTopDialog.show(host.get(), R.string.permission_notice_title_camera, R.string.normal_permissions_camera)
        PermissionSettingGuideDialog.show(host.get(), R.string.permission_denied_title_camera, R.string.permission_denied_content_camera, {})
        // Running the main looper commits the pending fragment transactions, so both dialogs exist
        // before recreate.
        shadowOf(Looper.getMainLooper()).idle()
        host.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // host.get() returns the recreated activity; the !! fails the test if no fragment was
        // restored under the tag.
        fun title(tag: String) = host.get().supportFragmentManager.findFragmentByTag(tag)!!.requireView().findViewById<TextView>(R.id.tvTitle).text.toString()
        assertEquals(host.get().getString(R.string.permission_notice_title_camera), title("PermissionNoticeTopDialog"))
        assertEquals(host.get().getString(R.string.permission_denied_title_camera), title("PermissionSettingGuideDialog"))
    }
}
