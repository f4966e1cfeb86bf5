/*
 * Hosts the top-level video screen: an outer pager holding two ImageKtvFragment tabs, of type "0"
 * and "1". Swiping is off, so the user changes tabs only by tapping the two title views. Each tap
 * sets the tapped title to a horizontal gradient and the other to solid. The open-VIP button opens
 * PayActivity, and onResume re-evaluates its visibility against the user's VIP state each time.
 */
package com.renleto.hy.video

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.renleto.common.base.BaseFragment
import com.renleto.common.ext.onClick
import com.renleto.common.ext.visible
import com.renleto.common.ext.visibleOrGone
import com.renleto.common.magager.UserManager
import com.renleto.common.utils.DeviceUtils
import com.renleto.hy.databinding.FragmentVideoBinding
import com.renleto.hy.paid.PayActivity
import com.renleto.hy.paid.PaymentEvent
import com.renleto.hy.view.GradientTextView

class VideoFragment : BaseFragment<FragmentVideoBinding, VideoViewModel>() {

    override fun startOperate() {
        //动态适配顶部间距
        val layoutParams = mBinding.imTitle.layoutParams as ConstraintLayout.LayoutParams
        // Top margin is the status bar height plus dp_6, so the title sits just below the status
        // bar on any device.
        layoutParams.topMargin = DeviceUtils.getStatusBarHeight(requireActivity()) +
                resources.getDimensionPixelSize(com.renleto.common.R.dimen.dp_6)
        mBinding.imTitle.layoutParams = layoutParams

        mBinding.imTitle.setDisplayMode(GradientTextView.Mode.HORIZONTAL)
        mBinding.vp.visible()
        // Position 0 is the type "0" tab and position 1 the type "1" tab; the title click handlers
        // rely on these indices.
        val list0 = listOf(ImageKtvFragment("0"), ImageKtvFragment("1"))
        mBinding.vp.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return list0[position]
            }

            override fun getItemCount(): Int {
                return list0.size
            }
        }

        // Passes the pay-page function constant together with the "video_vip" source tag.
        mBinding.imOpenVip.onClick {
            PayActivity.start2(
                requireActivity(),
                PaymentEvent.FUNCTION_PAGE_TO_PAY,
                "video_vip"
            )
        }
        mBinding.imTitle.onClick {
            // The active title gets the gradient and the inactive one solid, matching the state
            // set for tab 0 when the screen starts.
            mBinding.imTitle.setDisplayMode(GradientTextView.Mode.HORIZONTAL)
            mBinding.imTitleNew.setDisplayMode(GradientTextView.Mode.SOLID)
            mBinding.vp.setCurrentItem(0)
        }
        mBinding.imTitleNew.onClick {
            mBinding.imTitleNew.setDisplayMode(GradientTextView.Mode.HORIZONTAL)
            mBinding.imTitle.setDisplayMode(GradientTextView.Mode.SOLID)
            mBinding.vp.setCurrentItem(1)
        }
        // Without this, a swipe could change the page while the title highlight stayed on the old
        // tab.
        mBinding.vp.isUserInputEnabled=false
    }

    override fun clickListener() {

    }

    override fun getViewModel() = VideoViewModel::class.java

    override fun observeViewModel() {

    }

    override fun onResume() {
        super.onResume()
        // Re-evaluated on every resume, so after the user becomes VIP the button is gone when this
        // screen comes back.
        mBinding.imOpenVip.visibleOrGone(!UserManager.isVip())
    }
}
