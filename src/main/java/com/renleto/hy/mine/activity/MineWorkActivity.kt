/*
 * My-works screen with a ViewPager2 holding two MyWorkFragment pages, built with 3 for video and 1
 * for images, bound to a tab indicator. The managing flag is the shared state. Toggling it,
 * changing pages and resetManageState all push it into the current fragment, which is looked up by
 * the tag "f" plus its position. Select-all and delete do not call the fragments; instead they
 * post a MyWorkEvent on the my_work_event bus, carrying an action code and a type that follows the
 * current page. showEmpty and resetManageState are public and can clear management mode from
 * outside.
 */
package com.renleto.hy.mine.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.renleto.common.base.BaseActivity
import com.renleto.common.base.BaseViewModel
import com.renleto.common.event.MainEvent
import com.renleto.common.ext.gone
import com.renleto.common.ext.setOnClick
import com.renleto.hy.databinding.HyActivityMyWorkBinding
import com.renleto.hy.ui.dialog.UpdateIngDialog

/**
 * Describe：我的作品
 */
class MineWorkActivity : BaseActivity<HyActivityMyWorkBinding, BaseViewModel>() {

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    /**
     * Flipped by onManageClick, cleared by resetManageState, and re-applied to each page as it
     * becomes selected.
     */
    private var managing: Boolean = false
    var position = 0
    var updateDialog = UpdateIngDialog()
    var label: String = ""

    val workBinding: HyActivityMyWorkBinding
        get() = mBinding

    override fun initView(savedInstanceState: Bundle?) {
        // Stays hidden until showEmpty(false) makes it visible.
        mBinding.tvRight.gone()
        mBinding.tvRight.text = "管理"

        mBinding.indicator.setAdjustMode(true)
        // 初始化 ViewPager
        setupViewPager()
        // 绑定点击事件
        bindClickListeners()

        mBinding.viewImageSuccess.start()
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    private fun onManageClick(view: View) {
        managing = !managing
        val currentFragmentIndex = mBinding.vp2.currentItem
        // Only the fragment on screen is told here; the other page receives the flag in
        // onPageSelected when it is shown. A missed lookup yields null, and then only the toolbar
        // changes.
        val fragment = supportFragmentManager.findFragmentByTag("f$currentFragmentIndex") as? MyWorkFragment
        fragment?.setManaging(managing)
        if (managing) {
            mBinding.tvRight.text = "退出"
            mBinding.llButton.visibility = View.VISIBLE
        } else {
            mBinding.tvRight.text = "管理"
            mBinding.llButton.visibility = View.GONE
        }

    }

    private fun onSelectAllClick(view: View) {
        // Page 0 is the fragment built with 3, so its type is 3; page 1 gives 1, matching the
        // MyWorkFragment arguments.
        val type = if (mBinding.vp2.currentItem == 0) "3" else "1"
        // Action 1 means select-all here; onDeleteClick sends 2 with the same type rule.
        LiveEventBus.get<MainEvent>("my_work_event").post(MainEvent.MyWorkEvent("1", type))
    }

    private fun onDeleteClick(view: View) {
        val type = if (mBinding.vp2.currentItem == 0) "3" else "1"
        LiveEventBus.get<MainEvent>("my_work_event").post(MainEvent.MyWorkEvent("2", type))
    }

    /** The shown tab's list is empty: nothing to manage; else 管理 is offered. */
    fun showEmpty(empty: Boolean) {
        // Leaving management mode first keeps llButton and the fragment's managing state from
        // lingering once 管理 is hidden.
        if (empty) resetManageState()
        mBinding.tvRight.visibility = if (empty) View.GONE else View.VISIBLE
    }

    fun resetManageState() {
        managing = false
        mBinding.tvRight.text = "管理"
        mBinding.llButton.visibility = View.GONE
        val currentFragmentIndex = mBinding.vp2.currentItem
        val fragment = supportFragmentManager.findFragmentByTag("f$currentFragmentIndex") as? MyWorkFragment
        fragment?.setManaging(false)
    }

    fun setupViewPager() {
        val tabTitles = listOf("视频", "图片")
        // Instances are created once here and returned by createFragment, so their order must
        // match tabTitles.
        val fragments = listOf(MyWorkFragment(3), MyWorkFragment(1))
        mBinding.vp2.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment = fragments[position]
            override fun getItemCount(): Int = fragments.size
        }
        // A limit equal to the page count keeps both pages alive, so the "f" tag lookups can find
        // either fragment.
        mBinding.vp2.offscreenPageLimit = tabTitles.size
        // 绑定指示器与 ViewPager
        mBinding.indicator.bind(mBinding.vp2, tabTitles)
        mBinding.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                val fragment = supportFragmentManager.findFragmentByTag("f$position") as? MyWorkFragment
                // Carries the current mode to the newly selected page, so both pages agree with
                // the toolbar state.
                fragment?.setManaging(managing)
            }
        })
    }

    /**
     * 绑定点击事件
     */
    fun bindClickListeners() {
        mBinding.ivClose.setOnClick { onCloseClick(it) }
        mBinding.tvRight.setOnClick { onManageClick(it) }
        mBinding.selectAll.setOnClick { onSelectAllClick(it) }
        mBinding.delete.setOnClick { onDeleteClick(it) }
    }


    override fun observeViewModel() {
    }

    override fun onResume() {
        super.onResume()
    }

}
