/*
 * Shows a two-column grid of portrait templates and opens PortraitPhotographyActivity with the
 * tapped template's link list once permissions pass. It also handles the view model's face-swap
 * result. The result panel shows the image. For non-VIP users it blurs the image and prompts an
 * upgrade; for VIP users it records the result. Save and share buttons are gated on VIP status.
 * startOperate sets up the grid and requests the list with "3", and onResume requests it again
 * while the adapter is still empty. Analytics events are sent on resume and pause.
 */
package com.renleto.hy.photograph

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.hjq.toast.Toaster
import com.renleto.common.base.BaseFragment
import com.renleto.common.bean.FaceswapaiBean
import com.renleto.common.bean.Item0
import com.renleto.common.ext.gone
import com.renleto.common.ext.onClick
import com.renleto.common.ext.visible
import com.renleto.common.magager.UserManager
import com.renleto.common.utils.UtilsApp
import com.renleto.common.view.CustomGridSpacingItemDecoration
import com.renleto.hy.databinding.ActivityEditImageBinding
import com.renleto.hy.databinding.ItemEditChooseBinding
import com.renleto.hy.ext.checkPermissions
import com.renleto.hy.mainfg.GenerateVideoViewModel
import com.renleto.hy.ui.dialog.UpdateIngDialog
import com.renleto.hy.ui.dialog.VideoCompleteDialog
import com.renleto.hy.utils.ImageUtils
import com.renleto.hy.utils.WxLoginHelper
import com.renleto.hy.utils.createImagePath
import com.renleto.umeng.UmengClient

class PortraitPhotographyFragment : BaseFragment<ActivityEditImageBinding, GenerateVideoViewModel>() {
    class EditChooseAdapter(private var imageResIds: List<Item0>) :
        RecyclerView.Adapter<EditChooseAdapter.ChooseViewHolder>() {
        private var selectedPosition = -1
        /**
         * Called with the tapped item; the fragment reassigns it on every list emission.
         */
        var onItemClickListener: ((Item0) -> Unit)? = null

        inner class ChooseViewHolder(val binding: ItemEditChooseBinding) :
            RecyclerView.ViewHolder(binding.root)

        // 更新数据
        fun setData(newImageResIds: List<Item0>) {
            /**
             * Only the list reference is swapped, and no diff is computed, so notifyDataSetChanged
             * rebinds every visible row.
             */
            imageResIds = newImageResIds
            notifyDataSetChanged()
        }

        fun getData(): List<Item0> = imageResIds

        override fun onBindViewHolder(holder: ChooseViewHolder, @SuppressLint("RecyclerView") position: Int) {
            val imageRes = imageResIds[position]
            // Disk and memory caching are both skipped, so every bind, including rebinds after
            // scrolling, fetches imageRes.img again.
            Glide.with(UtilsApp.topActivity)
                .load(imageRes.img)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(holder.binding.rImg)
            // 设置选中状态
            if (position == selectedPosition) {
                // Holders are recycled, so the else branch must clear the background or a reused
                // row would keep the selected look.
                holder.binding.conSelectedStatus.setBackgroundResource(com.renleto.common.R.mipmap.img_yxz)
            } else {
                holder.binding.conSelectedStatus.background = null
            }

            // 点击事件
            holder.binding.root.setOnClickListener {
                // A holder being removed during an update reports NO_POSITION, and the tap is
                // ignored; otherwise the item captured at bind time is passed out.
                if (holder.adapterPosition != RecyclerView.NO_POSITION) {
                    // 通知外部点击事件
                    onItemClickListener?.invoke(imageRes)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooseViewHolder {
            val binding = ItemEditChooseBinding.inflate(
                LayoutInflater.from(parent.context), parent, false )
            return ChooseViewHolder(binding)
        }

        override fun getItemCount(): Int { return imageResIds.size }
    }

    private var image:String = ""
    var updateIngDialog:UpdateIngDialog= UpdateIngDialog()
    override fun observeViewModel() {
        // Each emission replaces the adapter data and the click listener; the tapped item's link
        // list is copied into an ArrayList and sent under "image_list".
        viewModel.videoList.observe(this) {
            adapter.setData(it)
            adapter.onItemClickListener = { item ->
                if (checkPermissions(requireActivity())){
                    var intent = Intent(requireActivity(), PortraitPhotographyActivity::class.java)
                    intent.putStringArrayListExtra("image_list", ArrayList(item.link))
                    startActivity(intent)
                }
            }
        }
        // A purchase error closes the progress dialog; the state-loss variant still works after
        // the fragment state is saved.
        viewModel.onBuyErrorLiveData.observe(this) {
            updateIngDialog.dismissAllowingStateLoss()
        }
        viewModel.faceswapResult.observe(this){ bean: FaceswapaiBean ->
            isSave = 1
            onClick(mBinding.viewImageSuccess.viewBinding.imDel) {  }
            updateIngDialog.finishProgress()
            imageUrl = bean.image
            mBinding.viewImageSuccess.visible()
            // loadBitmap may be null, and then the blur view, save and share all skip their bitmap
            // steps.
            var loadBitmap = ImageUtils.loadBitmap(bean.image)
            loadBitmap?.let {
                mBinding.viewImageSuccess.viewBinding.blurImageView.setBitmap(it)
            }
            if (!UserManager.isVip()) {
                // The new dialog replaces the field, so later save and share taps show this same
                // upgrade dialog.
                videoCompleteDialog =  VideoCompleteDialog("请升级VIP", payAction = "xiezhen")
                mBinding.viewImageSuccess.viewBinding.blurImageView.setBlurEnabled(true)
                videoCompleteDialog.show( requireActivity().supportFragmentManager, "videoCompleteDialog" )

            } else {
                mBinding.viewImageSuccess.viewBinding.blurImageView.setBlurEnabled(false)
                // Only VIP results are recorded here, with the label "人像写真" and "1".
                viewModel.saveUserData(imageUrl,"人像写真","1")
            }
            // These handlers are registered again on every result and capture that result's
            // bitmap; VIP status is checked when the button is tapped, not when the result
            // arrives.
            onClick(mBinding.viewImageSuccess.viewBinding.imSave){
                if (!UserManager.isVip()) {
                    videoCompleteDialog.show( requireActivity().supportFragmentManager, "videoCompleteDialog" )
                } else {
                    loadBitmap?.let {
                        Toaster.show("图片已保存到相册")
                        isSave = 2
                        ImageUtils.saveToAlbum(requireActivity(),loadBitmap)
                    }
                }
            }

            onClick(mBinding.viewImageSuccess.viewBinding.llShare){
                if (!UserManager.isVip()) {
                    videoCompleteDialog.show( requireActivity().supportFragmentManager, "videoCompleteDialog" )
                } else {
                    loadBitmap?.let {
                        WxLoginHelper.shareBitmap(loadBitmap)
                    }
                }
            }

        }

    }
    var isSave = 0
    var imageUrl = ""
    /**
     * Default dialog, used until a non-VIP result replaces it.
     */
    var videoCompleteDialog= VideoCompleteDialog(payAction = "xiezhen")
    override fun onPause() {
        super.onPause()
        UmengClient().onEvent("OutPrtraitFreagment")
    }
    override fun clickListener() {
    }

    override fun startOperate() {
        mBinding.titleBar.ibBack.gone()
        mBinding.titleBar.setTitle("人像写真")

        // 定义每个 item 的间隔（水平和垂直）
        var spacingHorizontal = (10 * resources.displayMetrics.density).toInt()
        var spacingVertical = (5 * resources.displayMetrics.density).toInt()

        // 设置 LayoutManager
        mBinding.recyclerView.layoutManager = GridLayoutManager(requireActivity(), 2)
        // 添加分隔线
        mBinding.recyclerView.addItemDecoration(
            CustomGridSpacingItemDecoration(2, spacingHorizontal, spacingVertical)
        )
        // The list arrives later through the videoList observer, which fills the adapter.
        viewModel.getVideoList("3")
        image = createImagePath()

        mBinding.recyclerView.adapter = adapter
    }
    /**
     * Built at construction with an empty list, so onResume and the observer can use it before
     * startOperate attaches it to the grid.
     */
    val adapter = EditChooseAdapter(mutableListOf())
    override fun getViewModel() = GenerateVideoViewModel::class.java

    override fun onResume() {
        super.onResume()
        // Requests the list again only while it is empty, for example if the first request failed
        // or has not yet answered; a filled list is not refreshed.
        if (adapter.getData().isEmpty()){
            viewModel.getVideoList("3")
        }
      // Paired with the event sent in onPause.
      UmengClient().onEvent("InPrtraitFreagment")

    }

}
