package com.renleto.hy.photograph

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.renleto.hy.StartHost
import com.renleto.hy.idphoto.IdentityPhotoActivity
import com.renleto.hy.indexfunc.HyIndexFunctionActivity
import com.renleto.hy.mainfg.HyRouterManager
import com.renleto.hy.surnameavatar.GenerateNameAvatarActivity
import com.renleto.hy.ui.dialog.SaveTipsDialog
import com.renleto.hy.surnameavatar.SurfaceAvatarActivity
import com.renleto.hy.view.TextStickerView
import com.renleto.hy.view.ViewImageSuccess
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The AI photo tools, from the function list or their own intent, on the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.renleto.hy.splash"])
class PhotoToolsTest {

    /** Picks the user's picture for [make], waits for the result and checks it is made from it. */
    private fun makeFromMine(activity: FragmentActivity, make: View, result: ViewImageSuccess, blurred: Boolean = false) {
        make.performClick()
        val mine = PhotoHost.picture()
        PhotoHost.pick(activity, mine)
        assertTrue(PhotoHost.isMine(PhotoHost.result(result), mine))
        assertEquals(blurred, result.viewBinding.blurImage.blurEnabled)
    }

    /** VIP save: the result goes to the album. */
    private fun save(result: ViewImageSuccess) {
        result.viewBinding.imSave.performClick()
        StartHost.waitUntil(2000) { PhotoHost.lastToast() == "图片已保存到相册" }
        assertEquals("图片已保存到相册", PhotoHost.lastToast())
    }

    private fun clickItem(list: RecyclerView, position: Int) {
        assertTrue(StartHost.waitUntil { (list.adapter?.itemCount ?: 0) > position && list.findViewHolderForAdapterPosition(position) != null })
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        PhotoHost.later()
    }

    /** Section M: the function list comes from the server and opens the tools by their type. */
    @Test
    fun functionListOpensTheTools() {
        PhotoHost.user(vip = false)
        val list = StartHost.launch(HyIndexFunctionActivity::class.java)
        clickItem(list.mBinding.rvFunction, 0)
        assertEquals(NewPortraitPhotographyActivity::class.java.name, StartHost.nextStarted()!!.component!!.className)
        clickItem(list.mBinding.rvFunction, 3)
        assertEquals(IdentityPhotoActivity::class.java.name, StartHost.nextStarted()!!.component!!.className)
        HyRouterManager.navigateByType(list, "nope")
        assertEquals("配置的功能缺失", PhotoHost.lastToast())
    }

    /** Templates from the server; a template is required; a non-VIP gets it blurred with the upgrade dialog. */
    @Test
    fun portraitNeedsATemplateAndShowsNonVipTheUpgrade() {
        PhotoHost.user(vip = false)
        val records = PhotoHost.savedRecords().size
        val a = StartHost.launch(NewPortraitPhotographyActivity::class.java)
        a.mBinding.include.makeItNow.performClick()
        assertEquals("请选择模版", PhotoHost.lastToast())
        PhotoHost.later()
        clickItem(a.mBinding.recyclerView, 0)
        clickItem(a.mBinding.recyclerView, 1)
        makeFromMine(a, a.mBinding.include.makeItNow, a.mBinding.viewImageSuccess, blurred = true)
        assertNotNull(PhotoHost.dialog(a, "videoCompleteDialog"))
        assertEquals(records, PhotoHost.savedRecords().size)
    }

    /** Caricature for a VIP; leaving an unsaved result asks first; saved to the album. */
    @Test
    fun caricatureForAVip() {
        PhotoHost.user(vip = true)
        val a = StartHost.launch(PortraitCaricatureActivity::class.java)
        makeFromMine(a, a.mBinding.include.makeItNow, a.mBinding.viewImageSuccess)
        a.mBinding.viewImageSuccess.viewBinding.imDel.performClick()
        assertTrue(StartHost.waitUntil(2000) { a.supportFragmentManager.fragments.any { it is SaveTipsDialog } })
        assertFalse(a.isFinishing)
        save(a.mBinding.viewImageSuccess)
    }

    /** The legacy tools' gate: a non-VIP is stopped silently before any picker. */
    @Test
    fun nonVipIsStoppedSilently() {
        PhotoHost.user(vip = false)
        val a = StartHost.launch(PortraitCaricatureActivity::class.java)
        a.mBinding.include.makeItNow.performClick()
        PhotoHost.later()
        assertNull(a.supportFragmentManager.findFragmentByTag("UpdateImageDialog"))
    }

    /** Old photo restore; saving is gated on login, so a VIP visitor sees it blurred. */
    @Test
    fun oldPhotoRestoreIsBlurredUntilLogin() {
        PhotoHost.user(vip = true)
        val a = StartHost.launch(OldPhotoRestorationActivity::class.java)
        makeFromMine(a, a.mBinding.include.makeItNow, a.mBinding.viewImageSuccess, blurred = true)
        assertNotNull(PhotoHost.dialog(a, "videoCompleteDialog"))
    }

    /** ID photo with the first template of the first tab; the VIP's record is saved. */
    @Test
    fun idPhotoForAVip() {
        PhotoHost.user(vip = true)
        val a = StartHost.launch(IdentityPhotoActivity::class.java)
        assertTrue(StartHost.waitUntil { a.viewModel.selectedItem.value != null })
        makeFromMine(a, a.mBinding.makeItNow, a.mBinding.viewImageSuccess)
        assertTrue(StartHost.waitUntil { PhotoHost.savedRecords().any { "证件照" in it } })
    }

    /** Portrait effects. */
    @Test
    fun portraitEffectsForAVip() {
        PhotoHost.user(vip = true)
        val a = StartHost.launch(PortraitCharacteristicsActivity::class.java)
        makeFromMine(a, a.mBinding.include.makeItNow, a.mBinding.viewImageSuccess)
        save(a.mBinding.viewImageSuccess)
    }

    /** Time travel to 70. */
    @Test
    fun timeTravelForAVip() {
        PhotoHost.user(vip = true)
        val a = StartHost.launch(TimeTravelActivity::class.java)
        a.mBinding.im70Image.performClick()
        makeFromMine(a, a.mBinding.includeBinding.makeItNow, a.mBinding.viewImageSuccess)
        save(a.mBinding.viewImageSuccess)
    }

    /** Hairstyle with the first basic style. */
    @Test
    fun hairstyleForAVip() {
        PhotoHost.user(vip = true)
        val a = StartHost.launch(HairstyleGenerateActivity::class.java)
        assertTrue(StartHost.waitUntil { a.viewModel.selectedItem.value != null })
        makeFromMine(a, a.mBinding.makeItNow, a.mBinding.viewImageSuccess)
        save(a.mBinding.viewImageSuccess)
    }

    /** Expression. */
    @Test
    fun expressionForAVip() {
        PhotoHost.user(vip = true)
        val a = StartHost.launch(EmojiEditingActivity::class.java)
        makeFromMine(a, a.mBinding.include.makeItNow, a.mBinding.viewImageSuccess)
        save(a.mBinding.viewImageSuccess)
    }

    /** Beautify. */
    @Test
    fun beautifyForAVip() {
        PhotoHost.user(vip = true)
        val a = StartHost.launch(BeautifyActivity::class.java)
        makeFromMine(a, a.mBinding.include.makeItNow, a.mBinding.viewImageSuccess)
        save(a.mBinding.viewImageSuccess)
    }

    /** A background from the server, the typed surname as a sticker; empty names do nothing. */
    @Test
    fun surnameAvatarForAVip() {
        PhotoHost.user(vip = true)
        val list = StartHost.launch(SurfaceAvatarActivity::class.java)
        clickItem(list.mBinding.rv, 0)
        list.mBinding.include.makeItNow.performClick()
        val next = StartHost.nextStarted()!!
        assertEquals(GenerateNameAvatarActivity::class.java.name, next.component!!.className)
        val a = StartHost.launch(GenerateNameAvatarActivity::class.java, Intent(next))
        a.mBinding.include.makeItNow.performClick()
        assertEquals(0, a.step)
        a.mBinding.etProblemDescription.setText("王")
        assertTrue((0 until a.mBinding.viewBack.childCount).any { (a.mBinding.viewBack.getChildAt(it) as? TextStickerView)?.text == "王" })
        PhotoHost.later()
        a.mBinding.include.makeItNow.performClick()
        assertEquals(1, a.step)
        a.mBinding.imSave.performClick()
        assertTrue(StartHost.waitUntil(2000) { PhotoHost.lastToast() == "图片已保存到相册" })
        assertFalse(a.mBinding.etProblemDescription.isShown)
    }
}
