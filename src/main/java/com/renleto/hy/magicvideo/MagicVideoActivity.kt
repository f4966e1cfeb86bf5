/*
 * Shows a two-column grid of video templates requested from the view model under the id "9", and
 * opens MakeAVideoThingActivity for the tapped template. initView starts the request and then
 * observes videoList. Each list it receives gets a new adapter, and that adapter's click callback
 * decides whether the user must pick an image before navigating. The adapter keeps its own
 * highlighted position and reports taps through onItemClickListener. The close button finishes the
 * activity, and onDestroy posts a GoToPlayItemEvent("magic") on the "main_event" bus.
 */
package com.renleto.hy.magicvideo

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.jeremyliao.liveeventbus.LiveEventBus
import com.renleto.common.base.BaseActivity
import com.renleto.common.bean.Item0
import com.renleto.common.event.MainEvent
import com.renleto.common.ext.gone
import com.renleto.common.ext.loadImage
import com.renleto.common.ext.onClick
import com.renleto.common.view.ActivityNavigator
import com.renleto.common.view.HyCustomGridSpacingItemDecoration
import com.renleto.hy.databinding.HyActivityEditImageRvBinding
import com.renleto.hy.databinding.ItemMagicVideoBinding
import com.renleto.hy.mainfg.GenerateVideoViewModel
import com.renleto.hy.ui.dialog.UpdateImageDialog
import com.renleto.hy.ui.dialog.UpdateIngDialog
import com.renleto.hy.utils.ClickUtils
import com.renleto.hy.utils.dp

class MagicVideoActivity : BaseActivity<HyActivityEditImageRvBinding, GenerateVideoViewModel>() {
    var currentPath: String = ""

    /**
     * Binds each Item0 to a tile showing its image and title, and forwards taps to
     * onItemClickListener.
     */
    class EditChooseAdapter(private val imageResIds: List<Item0>) :
        RecyclerView.Adapter<EditChooseAdapter.ChooseViewHolder>() {
        /**
         * A value of -1 means no tile has been tapped yet; only the click handler changes it.
         */
        private var selectedPosition = -1
        var onItemClickListener: ((position: Item0) -> Unit)? = null

        inner class ChooseViewHolder(val binding: ItemMagicVideoBinding) :
            RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooseViewHolder {
            val binding = ItemMagicVideoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ChooseViewHolder(binding)
        }
        @SuppressLint("RecyclerView")
        override fun onBindViewHolder(holder: ChooseViewHolder, position: Int) {
            val item = imageResIds[position]
            // Any img containing "webp" anywhere, such as ".../a.webp", loads through Glide with a
            // WebpDrawable transformation so animated WebP still gets center crop. A null img
            // makes the comparison false and falls to loadImage.
            if (item.img?.contains("webp") == true) {
                Glide.with(holder.binding.imageView)
                    .load(item.img)
                    .transform(WebpDrawable::class.java, WebpDrawableTransformation(CenterCrop()))
                    .into(holder.binding.imageView)
            } else {
                holder.binding.imageView.loadImage(item.img)
            }
            holder.binding.text.text = item.title
            holder.binding.root.setOnClickListener {
                // The position is read when the click happens rather than captured at bind time,
                // because the bound index can go stale. NO_POSITION means the holder is not
                // currently bound to an adapter position.
                holder.adapterPosition.let { pos ->
                    if (pos != RecyclerView.NO_POSITION) {
                        // Both the old and the new index are rebound, so tapping tile 3 after tile
                        // 1 refreshes tiles 1 and 3.
                        val previousPosition = selectedPosition
                        selectedPosition = pos
                        notifyItemChanged(previousPosition) // 刷新之前选中的项
                        notifyItemChanged(selectedPosition) // 刷新当前选中的项
                        onItemClickListener?.invoke(item) // 通知监听器
                    }
                }
            }
        }

        override fun getItemCount(): Int {
            return imageResIds.size
        }
    }

    var updateDialog = UpdateIngDialog()
    var selectedIndex = 0
    override fun getViewModelClass(): Class<GenerateVideoViewModel> =
        GenerateVideoViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.tvTitle.text="魔法视频"
        mBinding.include.root.gone()
        // The cast requires the RecyclerView's parent to be a LinearLayout; any other parent
        // throws ClassCastException.
        mBinding.rv.layoutParams = (mBinding.rv.layoutParams as LinearLayout.LayoutParams).apply {
            topMargin=12.dp
        }
        initCloseButton()
        mBinding.rv.layoutManager = GridLayoutManager(this, 2)
        mBinding.rv.addItemDecoration(
            HyCustomGridSpacingItemDecoration(
                15.dp,
                12.dp,
                false,
                40.dp
            )
        )

        // The request is made before observing. LiveData still delivers the latest value to the
        // observer once it registers.
        viewModel.getVideoList("9")

        viewModel.videoList.observe(this) {
            // Every emission installs a new adapter, so the selection state starts over at -1.
            val adapter = EditChooseAdapter(it)
            mBinding.rv.adapter = adapter
            adapter.onItemClickListener = { item ->
                if ((item.num==1)) {
                    UpdateImageDialog.show(this@MagicVideoActivity) {  path ->
                        val bundle = Bundle()
                        bundle.putString("path", path)
                        bundle.putString("keyword", item.keyword)
                        bundle.putInt("num",item.num)
                        ActivityNavigator.startActivity(this@MagicVideoActivity,MakeAVideoThingActivity::class.java,bundle)
                    }
                } else{
                   val  bundle = Bundle()
                    bundle.putInt("num",item.num)
                    bundle.putString("keyword", item.keyword)
                    ActivityNavigator.startActivity(this@MagicVideoActivity, MakeAVideoThingActivity::class.java,bundle,)

                }
            }
        }
    }

    override fun observeViewModel() {

    }

    override fun onResume() {
        super.onResume()
    }

    data class Item1(
        val img: String,
    )

    override fun onDestroy() {
        super.onDestroy()
        /**
         * This runs on every destroy of this activity, so the event is posted each time the screen
         * is torn down.
         */
        LiveEventBus.get<Any>("main_event").post(MainEvent.GoToPlayItemEvent("magic"))
    }

    private fun initCloseButton() {
        ClickUtils.setImageMargin(mBinding.ivClose, 40.dp, 40.dp, 40.dp, 40.dp)
        mBinding.ivClose.onClick {
            finish()
        }
    }
}
