/*
 * Checks PopupPageQueueManager on a bare AppCompatActivity. In-page popups submitted together show
 * one at a time, each as a DialogFragment tagged popup_ plus its id. handleClose runs onConfirm at
 * once when no exit popup was submitted, and otherwise shows that popup and confirms once it is
 * closed.
 */
package com.renleto.hy.ui.popup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.renleto.common.bean.PopupConfig
import com.renleto.hy.StartHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PopupPageQueueManagerTest {

    /**
     * Returns null when no fragment has that tag or it is not a DialogFragment.
     */
    private fun shown(page: AppCompatActivity, id: Int) =
        page.supportFragmentManager.findFragmentByTag("popup_$id") as? DialogFragment

    /** In-page popups show one after the other; leaving asks the exit popup, or leaves at once. */
    @Test
    fun queueAndExitPopups() {
        val page = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val manager = PopupPageQueueManager(page, page.supportFragmentManager, page)
        var left = 0
        manager.handleClose(onConfirm = { left++ }, onCancel = {})
        // Before any submit, onConfirm runs synchronously, so left is already 1.
        assertEquals("no exit popup: leaves at once", 1, left)

        manager.submit(listOf(PopupConfig(id = 1, inPageShow = true), PopupConfig(id = 2, inPageShow = true),
            PopupConfig(id = 3, exitShow = true)))
        assertTrue(StartHost.waitUntil { shown(page, 1)?.dialog?.isShowing == true })
        assertNull("one at a time", shown(page, 2))
        shown(page, 1)!!.dismiss()
        assertTrue(StartHost.waitUntil { shown(page, 2)?.dialog?.isShowing == true })
        shown(page, 2)!!.dismiss()

        manager.handleClose(onConfirm = { left++ }, onCancel = {})
        assertTrue(StartHost.waitUntil { shown(page, 3)?.dialog?.isShowing == true })
        // While the exit popup shows, onConfirm has not run and left stays 1.
        assertEquals(1, left)
        // The Dialog itself is dismissed rather than the fragment, and leaving still follows.
        shown(page, 3)!!.dialog!!.dismiss()
        assertTrue("closing the exit popup leaves", StartHost.waitUntil { left == 2 })
    }
}
