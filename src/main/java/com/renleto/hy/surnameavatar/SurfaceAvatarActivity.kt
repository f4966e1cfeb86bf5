/*
 * Shows a two-column grid of avatar images loaded through the view model and lets the user pick
 * one and go on to the generation screen. The list arrives through the videoList LiveData. Each
 * emission builds a new adapter, and a tap in that adapter stores the chosen image in imagePath
 * and reveals the include panel that holds the make button. Pressing make passes imagePath under
 * the key "image" to GenerateNameAvatarActivity. Destroying the screen posts an event on the
 * "main_event" bus.
 */
package com.renleto.hy.surnameavatar

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.jeremyliao.liveeventbus.LiveEventBus
import com.orhanobut.logger.Logger
import com.renleto.common.base.BaseActivity
import com.renleto.common.bean.Item0
import com.renleto.common.event.MainEvent
import com.renleto.common.ext.gone
import com.renleto.common.ext.hide
import com.renleto.common.ext.onClick
import com.renleto.common.ext.visible
import com.renleto.common.view.ActivityNavigator
import com.renleto.common.view.HyCustomGridSpacingItemDecoration
import com.renleto.hy.databinding.HyActivityEditImageRvBinding
import com.renleto.hy.databinding.ItemSurnameChooseBinding
import com.renleto.hy.mainfg.GenerateVideoViewModel
import com.renleto.hy.mainfg.HyRouterManager
import com.renleto.hy.ui.dialog.UpdateIngDialog
import com.renleto.hy.utils.ClickUtils
import com.renleto.hy.utils.dp2px
import com.renleto.umeng.UmengClient

class SurfaceAvatarActivity : BaseActivity<HyActivityEditImageRvBinding, GenerateVideoViewModel>() {
    //适配器
    private lateinit var adapter: EditChooseAdapter
    //更新中的dialog
    var updateDialog = UpdateIngDialog()

    //当前选中的位置
    var selectedIndex=0

    var avatarName=""
    /**
     * Stays empty until a grid tap sets it, and that same tap is what shows the make panel.
     */
    var imagePath = ""

    override fun getViewModelClass(): Class<GenerateVideoViewModel> {
        return GenerateVideoViewModel::class.java
    }
    override fun initView(savedInstanceState: Bundle?) {
        //更换标题
        mBinding.tvTitle.text = "姓氏头像"
        // Hidden at start, so the make button is only reachable after the click listener in
        // observeViewModel calls visible().
        mBinding.include.root.hide()
        //设置列表上边距
        mBinding.rv.layoutParams = ((mBinding.rv.layoutParams) as (LinearLayout.LayoutParams)).apply {
            this.topMargin = dp2px(12)
        }
        // Starts the load whose result reaches videoList, handled in observeViewModel.
        viewModel.getVideoList("8")
        //关闭按钮
        setupCloseButton()
        //recyclerview配置
       mBinding.rv.addItemDecoration(
            HyCustomGridSpacingItemDecoration(dp2px(15),
                dp2px(12), false,dp2px(120)))
        mBinding.rv.layoutManager = GridLayoutManager(this, 2)
        mBinding.include.makeItNow.onClick {
            onGenerateClick(it)
        }
        mBinding.include.successView.visibility = View.GONE
    }

    override fun observeViewModel() {
        viewModel.videoList.observe(this) { items ->
            adapter = EditChooseAdapter(items)
            // A fresh adapter is built on every emission, so any earlier highlight is dropped. The
            // listener gets the tapped Item0 and keeps its img for onGenerateClick.
            adapter.onItemClickListener = {
                mBinding.include.root.visible()
                imagePath = it.img
                Logger.t("默认或点击选中").d("当前选中位置是 $it")
            }
            mBinding.rv.adapter = adapter
        }
    }
    //点击生成按钮
    private fun onGenerateClick(view: View) {
        UmengClient().onEvent("click_make_nameAvatar")
        // The Umeng event above is logged on every click, even when this check stops the
        // navigation.
        if(!HyRouterManager.canUseFeature(this)) return
        val bundle = Bundle().apply {
            putString("image",imagePath)
        }
        ActivityNavigator.startActivity(this, GenerateNameAvatarActivity::class.java,bundle)
    }

    //点击关闭按钮
    private fun onCloseClick(view: View) {
        finish()
    }
    //选择头像adapter
    class EditChooseAdapter(private val imageResIds: List<Item0>) :
        RecyclerView.Adapter<EditChooseAdapter.ChooseViewHolder>() {
        /**
         * A value of -1 means no row is highlighted yet.
         */
        private var selectedPosition = -1
        var onItemClickListener: ((Item0) -> Unit)? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooseViewHolder {
            val binding = ItemSurnameChooseBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ChooseViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ChooseViewHolder, @SuppressLint("RecyclerView") position: Int) {
            val item = imageResIds[position]

            // 加载图片
            Glide.with(holder.itemView.context)
                .load(item.img)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(holder.binding.ivImage)


            // Both branches are needed because holders are recycled. Without gone(), a reused
            // holder would keep the highlight of the item it showed before.
            if (position == selectedPosition) {
                holder.binding.conSelectedStatus.visible()
            } else {
                holder.binding.conSelectedStatus.gone()
            }

            holder.binding.root.setOnClickListener {
                // Reads the holder's position at click time, because the bound position may be
                // stale after changes. Clicks are ignored while it is NO_POSITION.
                val adapterPosition = holder.adapterPosition
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    val oldSelectedPosition = selectedPosition
                    selectedPosition = adapterPosition
                    // Rebinding both rows moves the highlight. For example, tapping row 3 while
                    // row 1 is selected sets selectedPosition to 3, then rebinds row 1 (which
                    // hides its status) and row 3 (which shows it).
                    notifyItemChanged(oldSelectedPosition)
                    notifyItemChanged(selectedPosition)
                    onItemClickListener?.invoke(item)
                }
            }
        }

        override fun getItemCount(): Int = imageResIds.size

        inner class ChooseViewHolder(val binding: ItemSurnameChooseBinding) :
            RecyclerView.ViewHolder(binding.root)
    }
    fun setupCloseButton() {
        // Enlarges ivClose's touch area by 40dp on every side, so taps just outside the icon still
        // close the screen.
        ClickUtils.expandTouchArea(mBinding.ivClose, dp2px(40), dp2px(40), dp2px(40), dp2px(40))
        mBinding.ivClose.onClick {
            onCloseClick(it)
        }
    }

    override fun onResume() {
        super.onResume()

    }
    override fun onDestroy() {
        super.onDestroy()
        // Runs whenever the activity is destroyed, not only after the close button. Listeners on
        // "main_event" then receive GoToPlayItemEvent with "touxiang".
        LiveEventBus.get<Any>("main_event").post(MainEvent.GoToPlayItemEvent("touxiang"))
    }

}
