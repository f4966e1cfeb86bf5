/*
 * Reads the tapped picture and the full list from the intent, shows the list in a three-column
 * grid, and keeps the chosen index in selected, mirrored in the large preview. The make button
 * checks feature access, asks for the user's photo, and sends it with the chosen picture URL to
 * the view model's face swap. The loading dialog shown then is closed by either the result
 * observer or the toast observer. The result image string is kept so the save button can decode it
 * off the main thread and write it to the album.
 */
package com.renleto.hy.photograph

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.toast.Toaster
import com.renleto.common.base.BaseActivity
import com.renleto.common.bean.Item0
import com.renleto.common.ext.loadImage
import com.renleto.common.ext.onClick
import com.renleto.common.ext.visible
import com.renleto.hy.databinding.HyActivityPortraysGenerateBinding
import com.renleto.hy.databinding.HyItemPortraysGenerateBinding
import com.renleto.hy.mainfg.GenerateVideoViewModel
import com.renleto.hy.mainfg.HyRouterManager
import com.renleto.hy.ui.dialog.UpdateImageDialog
import com.renleto.hy.utils.ImageUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One portrait style's pictures (extras "item_key": the one tapped, "list_key": all of them): the
 * user picks a picture, adds a photo of their own and gets their face swapped into it (members
 * only, as the other legacy tools); the result can be saved to the album.
 */
class HyPortraysGenerateActivity : BaseActivity<HyActivityPortraysGenerateBinding, GenerateVideoViewModel>() {
    private var items: List<Item0> = emptyList()
    private var selected = 0
    private var result = ""

    override fun getViewModelClass(): Class<GenerateVideoViewModel> = GenerateVideoViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        val item = intent.getParcelableExtra<Item0>("item_key")
        items = intent.getParcelableArrayListExtra<Item0>("list_key").orEmpty()
        // Matches by image URL. If the tapped item is null or not in the list, indexOfFirst gives
        // -1, and the first picture is selected.
        selected = items.indexOfFirst { it.img == item?.img }.coerceAtLeast(0)
        mBinding.titleText.text = item?.title
        mBinding.closeImage.onClick { finish() }
        mBinding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        mBinding.recyclerView.adapter = adapter
        mBinding.selectImage.loadImage(items.getOrNull(selected)?.img)
        mBinding.includeBinding.makeItNow.onClick {
            if (!HyRouterManager.canUseFeature(this)) return@onClick
            // An empty list leaves no picture to swap into, so the tap does nothing.
            val template = items.getOrNull(selected)?.img ?: return@onClick
            UpdateImageDialog.show(this) { path ->
                showDialog()
                viewModel.faceSwapWithBase64Json(this, path, template)
            }
        }
        mBinding.viewImageSuccess.viewBinding.imSave.onClick { save() }
    }

    override fun observeViewModel() {
        viewModel.faceswapResult.observe(this) {
            hideDialog()
            result = it.image
            mBinding.viewImageSuccess.visible()
            mBinding.viewImageSuccess.setImage(result)
        }
        viewModel.toastMessage.observe(this) {
            hideDialog()
            Toaster.show(it)
        }
    }

    /**
     * Decoding runs on IO, while the album write and the success or failure toast run back on the
     * main thread inside lifecycleScope, which cancels with the activity.
     */
    private fun save() = lifecycleScope.launch {
        val bitmap = withContext(Dispatchers.IO) { ImageUtils.decodeBitmap(result) }
        val saved = bitmap != null && ImageUtils.saveBitmapToAlbum(this@HyPortraysGenerateActivity, bitmap)
        Toaster.show(if (saved) "图片已保存到相册" else "保存失败")
    }

    private val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(HyItemPortraysGenerateBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = HyItemPortraysGenerateBinding.bind(holder.itemView)
            binding.image.loadImage(items[position].img)
            binding.select.visibility = if (position == selected) View.VISIBLE else View.GONE
            holder.itemView.onClick {
                // Reads the holder's current position rather than the one it was bound with, so a
                // click still picks the right item after the list shifts; notifyDataSetChanged
                // then moves the select marker.
                selected = holder.bindingAdapterPosition
                mBinding.selectImage.loadImage(items[selected].img)
                notifyDataSetChanged()
            }
        }

        override fun getItemCount() = items.size
    }
}
