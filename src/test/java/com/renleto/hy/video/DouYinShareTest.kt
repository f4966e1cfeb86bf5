/*
 * Makes a real task from a photo generated with width 80, opens its preview and taps the DouYin
 * share button twice. The first tap comes before any DouYin package exists and must give a toast.
 * The second comes after the package and an activity for its share action are registered with the
 * shadow package manager. The share intent's media_paths must hold one URI whose picture, read
 * back through the content resolver, is 80 pixels wide.
 */
package com.renleto.hy.video

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import com.renleto.common.network.RetrofitManager
import com.renleto.hy.R
import com.renleto.hy.StartHost
import com.renleto.hy.templatenew.TemplateHost
import com.renleto.hy.templatenew.TemplatePreviewActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A finished work shared to DouYin from its preview. */
@RunWith(RobolectricTestRunner::class)
class DouYinShareTest {

    /** Without DouYin the user is told so; with it, DouYin's share page gets the work's picture. */
    @Test
    fun shareNeedsDouYinAndHandsItThePicture() {
        TemplateHost.signIn()
        val photo = TemplateHost.photo("share.png", 80)
        val id = TemplateHost.createTask(1001, listOf(TemplateHost.upload(photo)))
        TemplateHost.waitDone()
        val task = runBlocking { RetrofitManager.getInstance().apiService.getTask(id) }.data!!
        TemplateHost.online()
        val preview = StartHost.launch(TemplatePreviewActivity::class.java, Intent().putExtra("taskItem", task))

        preview.findViewById<android.view.View>(R.id.imgShareDy).performClick()
        assertTrue(TemplateHost.waitClock(8000) { TemplateHost.lastToast() == "当前设备未安装抖音" })

        // DouYin installed: its share page answers the share intent.
        val pm = shadowOf(preview.packageManager)
        // Both the package and a resolve entry for the package-bound share intent are registered,
        // so a lookup by package name and one by intent both succeed.
        pm.installPackage(android.content.pm.PackageInfo().apply { packageName = "com.ss.android.ugc.aweme" })
        pm.addResolveInfoForIntent(Intent("com.ss.android.ugc.aweme.share.SystemShareActivity").setPackage("com.ss.android.ugc.aweme"),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.ss.android.ugc.aweme"; name = "SystemShareActivity" } })
        // The condition never holds; this only lets 600 ms pass before the second tap.
        TemplateHost.waitClock(600) { false }
        preview.findViewById<android.view.View>(R.id.imgShareDy).performClick()
        var share: Intent? = null
        assertTrue(TemplateHost.waitClock(8000) {
            // Each call removes the returned intent, so the loop discards intents until one has
            // the share action or time runs out.
            share = shadowOf(preview).nextStartedActivity
            share?.action == "com.ss.android.ugc.aweme.share.SystemShareActivity"
        })
        val media = share!!.getStringArrayListExtra("media_paths")!!.single()
        val shared = android.graphics.BitmapFactory.decodeStream(preview.contentResolver.openInputStream(Uri.parse(media)))
        assertEquals(80, shared.width)
    }
}
