/*
 * Lets the user choose one template from a group, then move on to the material screen. launch
 * packs the group id, starting position, template id and photo/video flag into the intent.
 * initView requests the group detail and the popup config from the view model. The groupDetail
 * observer picks the initial template, fills the title and coin cost, and shows an image or video
 * fragment with the list. onTemplateSelected, the TemplateSelectionHost callback, updates
 * selectedTemplate, title and cost the same way, and the next button reads selectedTemplate.
 */
package com.renleto.hy.templatenew

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import com.renleto.common.base.BaseActivity
import com.renleto.common.bean.GroupBean
import com.renleto.common.bean.TemplateItemBean
import com.renleto.common.ext.onClick
import com.renleto.hy.R
import com.renleto.hy.databinding.ActivityHyTemplateSelectBinding
import com.renleto.hy.template.TemplateViewModel
import com.renleto.hy.ui.popup.PopupPageQueueManager
import com.renleto.hy.ui.popup.PopupPageType

class TemplateSelectActivity : BaseActivity<ActivityHyTemplateSelectBinding, TemplateViewModel>(),
    TemplateSelectionHost {

    /**
     * Each extra is read from the intent once, on first use; a missing extra gives 0, or true for
     * isPhotoAlbum.
     */
    private val groupId by lazy { intent.getIntExtra("groupId", 0) }
    private val selectedPosition by lazy { intent.getIntExtra("selectedPosition", 0) }
    private val templateId by lazy { intent.getIntExtra("templateId", 0) }
    private val isPhotoAlbum by lazy { intent.getBooleanExtra("isPhotoAlbum", true) }
    private var group: GroupBean? = null
    /**
     * Stays null until a non-empty group loads or a selection arrives; until then the next button
     * only shows a toast.
     */
    private var selectedTemplate: TemplateItemBean? = null
    private var popupQueueManager: PopupPageQueueManager? = null

    companion object {
        fun launch(
            context: Context,
            groupId: Int,
            selectedPosition: Int = 0,
            templateId: Int = 0,
            isPhotoAlbum: Boolean = true
        ) {
            val intent = Intent(context, TemplateSelectActivity::class.java)
            // Starting an activity from a context that is not an Activity requires
            // FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra("selectedPosition", selectedPosition)
            intent.putExtra("templateId", templateId)
            intent.putExtra("groupId", groupId)
            intent.putExtra("isPhotoAlbum", isPhotoAlbum)
            context.startActivity(intent)
        }
    }

    override fun getViewModelClass(): Class<TemplateViewModel> {
        return TemplateViewModel::class.java
    }

    override fun observeViewModel() {
        // A null group is treated as a failed load: a toast is shown and the screen closes.
        viewModel.groupDetail.observe(this) { groupBean: GroupBean? ->
            if (groupBean != null) {
                group = groupBean
                val templates = groupBean.templates.orEmpty()
                // With an empty list the cost is cleared here, and showTemplateFragment then shows
                // a toast and finishes.
                if (templates.isEmpty()) {
                    showCoinCost(0)
                } else {
                    val initialTemplate = findInitialTemplate(templates)
                    selectedTemplate = initialTemplate
                    mBinding.titleTextView.text = initialTemplate.title
                    showCoinCost(initialTemplate.coinCost)
                }
                // The fragment gets the raw selectedPosition and templateId, not the clamped index
                // chosen below.
                showTemplateFragment(groupBean.templates.orEmpty())
            } else {
                Toaster.show("获取模板数据失败")
                finish()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setupWindowInsets()
        setupClickListeners()
        viewModel.getGroupDetailById(groupId)
        initPopupQueueManager()
    }

    override fun onTemplateSelected(template: TemplateItemBean) {
        selectedTemplate = template
        mBinding.titleTextView.text = template.title
        showCoinCost(template.coinCost)
    }

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this)
            .transparentStatusBar()
            .navigationBarColorInt(Color.parseColor("#222222"))
            .statusBarDarkFont(false)
            .init()
    }

    // Keeps the layout's own bottom padding and adds the navigation bar height to it.
    private fun setupWindowInsets() {
        // The padding is captured once so repeated inset passes do not add up. With a base of 16
        // and a bar of 48, the result is always 64, never 112.
        val basePaddingBottom = mBinding.contentLayout.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.contentLayout) { view, insets ->
            val navBottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, basePaddingBottom + navBottom)
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }
        // Asks for a new inset pass so the listener runs even if insets were already dispatched.
        ViewCompat.requestApplyInsets(mBinding.contentLayout)
    }

    private fun setupClickListeners() {
        mBinding.imgBack.onClick {
            closePage()
        }
        mBinding.nextLayout.onClick {
            selectedTemplate?.let {
                TemplateMaterialActivity.launch(this, it)
            } ?: Toaster.show("请选择模板")
        }
    }

    private fun initPopupQueueManager() {
        // Any earlier manager is released before it is replaced, so only one stays active.
        popupQueueManager?.release()
        popupQueueManager = PopupPageQueueManager(
            this,
            supportFragmentManager,
            this,
        )
        viewModel.getPopupConfig(PopupPageType.TEMPLATE.value) { pages ->
            popupQueueManager?.submit(pages)
        }
    }

    // Prefers the template with the requested id, otherwise falls back to the requested position.
    private fun findInitialTemplate(templates: List<TemplateItemBean>): TemplateItemBean {
        // Needs a non-empty list, because coerceIn(0, -1) throws. If templateId 7 is at index 2,
        // the result is 2. If templateId is 0 or not found, selectedPosition is used. That value
        // is then clamped: 5 in a list of 3 gives 2, and -1 gives 0.
        val targetIndex = templates.indexOfFirst { it.id == templateId }
            .takeIf { it >= 0 && templateId > 0 }
            ?: selectedPosition
        val safeIndex = targetIndex.coerceIn(0, templates.lastIndex)
        return templates[safeIndex]
    }

    private fun showCoinCost(coinCost: Int) {
        // A cost of zero shows blank text rather than "0".
        mBinding.coinTextView.text = if (coinCost == 0) "" else coinCost.toString()
    }

    private fun showTemplateFragment(templates: List<TemplateItemBean>) {
        if (templates.isEmpty()) {
            Toaster.show("暂无可用模板")
            finish()
            return
        }
        val fragment = if (isPhotoAlbum) {
            TemplateSelectImageFragment.newInstance(templates, selectedPosition, templateId)
        } else {
            TemplateSelectVideoFragment.newInstance(templates, selectedPosition, templateId)
        }
        // replace swaps out any fragment already in contentLayout, and this runs again on every
        // non-null groupDetail emission.
        supportFragmentManager.beginTransaction()
            .replace(R.id.contentLayout, fragment)
            .commit()
    }

    private fun closePage() {
        // The page finishes only if the manager runs the first lambda; the second does nothing.
        popupQueueManager?.tryClose(
            { finish() },
            { }
        )
    }

    /**
     * super is not called, so the system back press closes the page only through closePage.
     */
    override fun onBackPressed() {
        closePage()
    }
}
