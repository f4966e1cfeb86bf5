/*
 * The template arrives as a parcelable extra set by launch; without it, the screen closes at once.
 * slots holds one local path per required image, blank until picked, and every change resubmits a
 * copy to the grid. submit checks every slot and the music, then starts one of two uploads. Each
 * upload's result arrives through its own observer and meets in onUploaded, which needs one URL
 * per slot before it creates the task with the optional music id. The task observer then closes
 * the dialog and routes on the response.
 */
package com.renleto.hy.templatenew

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.hjq.toast.Toaster
import com.renleto.common.base.BaseActivity
import com.renleto.common.bean.CreateAiResponse
import com.renleto.common.bean.TemplateItemBean
import com.renleto.common.ext.onClick
import com.renleto.common.ext.visible
import com.renleto.common.magager.UserManager
import com.renleto.hy.databinding.ActivityHyTemplateMaterialBinding
import com.renleto.hy.mine.activity.MineDouCoinsActivity
import com.renleto.hy.paid.PayActivity
import com.renleto.hy.paid.PaymentEvent
import com.renleto.hy.template.TemplateBottomLayoutHelper
import com.renleto.hy.template.TemplateProduction
import com.renleto.hy.template.TemplateThingAdapter
import com.renleto.hy.template.TemplateViewModel
import com.renleto.hy.template.showTemplateImagePicker
import com.renleto.hy.templatenew.dialog.SelectMusicBottomDialog

/**
 * The material screen of a template (after TemplateSelectActivity): one slot for each image the
 * template needs, the music for music video templates, then the upload and the task. Image
 * templates upload in order through uploadAiImage; video-edit templates upload each slot through
 * uploadVideoEditMedia. A created task opens TemplateProduction; too few coins (code 201) lead to
 * the pay page, or to the coins page for a VIP.
 */
class TemplateMaterialActivity : BaseActivity<ActivityHyTemplateMaterialBinding, TemplateViewModel>() {

    /**
     * Lazy, so the intent is read once, on first use in initView.
     */
    private val template: TemplateItemBean? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(EXTRA_TEMPLATE, TemplateItemBean::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(EXTRA_TEMPLATE)
        }
    }
    private val slots = ArrayList<String>()
    private val adapter = TemplateThingAdapter(addListener = ::pickSlot, changeListener = ::pickSlot)
    private var music: TemplateMusicSelection? = null

    private val needsMusic get() = template?.requiredAudio == true || template?.isMusicVideoEdit() == true

    override fun getViewModelClass() = TemplateViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        val temp = template
        if (temp == null) {
            Toaster.show("请选择模板")
            finish()
            return
        }
        mBinding.tvTitleName.text = temp.title
        TemplateBottomLayoutHelper(
            this, mBinding.tvWarning, mBinding.imgWarning, mBinding.imgPreview, mBinding.tvTitleName,
            mBinding.imgBack, { finish() }, mBinding.bottomLayout,
        ).bindTemplate(temp)
        // A free template leaves the coin label empty instead of showing 0.
        mBinding.coinTextView.text = if (temp.coinCost == 0) "" else "${temp.coinCost}"
        // There is at least one slot, so a template that reports 0 images still asks for one
        // picture: requiredImages 0 gives 1 slot, and 3 gives 3.
        repeat(maxOf(temp.requiredImages, 1)) { slots.add("") }
        mBinding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        mBinding.recyclerView.adapter = adapter
        adapter.submitList(slots.toList())
        if (needsMusic) {
            mBinding.tvMusic.visible()
            mBinding.tvMusic.onClick { showMusicDialog() }
            viewModel.getTemplateMusicList()
        }
        mBinding.tvNext.onClick { submit() }
    }

    override fun observeViewModel() {
        viewModel.uploadedImageUrls.observe(this) { urls -> onUploaded(urls) }
        // Entries without a cosUrl are dropped, so a partial upload yields fewer URLs than slots
        // and fails the size check in onUploaded.
        viewModel.videoEditMediaList.observe(this) { list -> onUploaded(list?.mapNotNull { it.cosUrl }) }
        viewModel.aiTaskCreated.observe(this) { response ->
            hideDialog()
            when {
                // Code 201 is checked before task_id, so a low-coin reply takes the payment route
                // whatever id it carries.
                response != null && response.code == 201 -> onNoDouCoins(response)
                response != null && response.task_id != 0 -> {
                    TemplateProduction.start3(this, response.task_id,
                        if (template?.isVideo() == true) TemplateProduction.VIDEO_TYPE else TemplateProduction.IMAGE_TYPE)
                    finish()
                }
                else -> Toaster.show("创建任务失败，请重试")
            }
        }
    }

    private fun pickSlot(index: Int) {
        // The adapter's add and change callbacks both land here with the slot index; a blank path
        // leaves the slot as it was.
        showTemplateImagePicker { path ->
            if (path.isBlank()) return@showTemplateImagePicker
            slots[index] = path
            adapter.submitList(slots.toList())
        }
    }

    private fun showMusicDialog() {
        // The list comes from getTemplateMusicList, started in initView; until it arrives, the
        // dialog gets an empty list.
        SelectMusicBottomDialog.show(this, viewModel.templateMusic.value?.list.orEmpty(), emptyList(), music?.key) { selection ->
            music = selection
            mBinding.tvMusic.text = selection.name
            true
        }
    }

    private fun submit() {
        val temp = template ?: return
        if (slots.any { it.isBlank() }) {
            Toaster.show("请先上传素材")
            return
        }
        if (needsMusic && music == null) {
            Toaster.show("请选择音乐")
            return
        }
        showDialog("上传中...")
        // Video-edit templates upload with the template id, and others upload the images only; the
        // same dialog stays up until onUploaded.
        if (temp.isVideoEdit()) viewModel.updateVideoEditMedias(slots.toList(), temp.id) else viewModel.updateImages(slots.toList())
    }

    private fun onUploaded(urls: List<String>?) {
        val temp = template ?: return
        // Example: three slots with two URLs back is treated as a failed upload, and no task is
        // created.
        if (urls.isNullOrEmpty() || urls.size != slots.size) {
            hideDialog()
            Toaster.show("图片上传失败，请重试")
            return
        }
        showDialog("创作中...")
        // A blank or missing music value sends mids as null rather than as a list holding an empty
        // id.
        viewModel.createAiTasks(urls, temp.id, mids = music?.submitAudioValue?.takeIf { it.isNotBlank() }?.let { listOf(it) })
    }

    private fun onNoDouCoins(data: CreateAiResponse) {
        Toaster.show(data.msg ?: "音贝不足")
        // A VIP with too few coins goes to buy coins; anyone else opens the pay page with this
        // template, marked as coming from a function page.
        if (UserManager.isVip()) startActivity(Intent(this, MineDouCoinsActivity::class.java))
        else PayActivity.start2(this, PaymentEvent.FUNCTION_PAGE_TO_PAY, "video", template)
    }

    companion object {
        private const val EXTRA_TEMPLATE = "template"

        fun launch(activity: Activity, template: TemplateItemBean) {
            activity.startActivity(Intent(activity, TemplateMaterialActivity::class.java).putExtra(EXTRA_TEMPLATE, template))
        }
    }
}
