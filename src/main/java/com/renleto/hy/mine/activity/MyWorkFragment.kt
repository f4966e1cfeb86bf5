/*
 * Shows a three-column, paged grid of the user's works for one category, chosen by state and sent
 * as type to the view model's loadWorks. Loads start from onResume, pull-to-refresh, load-more and
 * the view model's refreshEvent. Each reply passes through observeViewModel, which replaces the
 * list when page is 1, appends otherwise, and advances page only after a full page. Select-all and
 * delete arrive as MainEvent.MyWorkEvent on the "my_work_event" bus, and a tab acts on one only
 * when its targetType equals the tab's type. The adapter is created in startOperate, so list
 * updates and setManaging depend on that having run first.
 */
package com.renleto.hy.mine.activity

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.toast.Toaster
import com.jeremyliao.liveeventbus.LiveEventBus
import com.orhanobut.logger.Logger
import com.renleto.common.base.BaseFragment
import com.renleto.common.bean.PhotographBean
import com.renleto.common.event.MainEvent
import com.renleto.common.ext.hide
import com.renleto.common.ext.onClick
import com.renleto.common.ext.show
import com.renleto.hy.R
import com.renleto.hy.databinding.ActivityMyPhotoBinding
import com.renleto.hy.mine.MineViewModel
import com.renleto.hy.ui.dialog.CommonDialog
import com.renleto.hy.utils.ImageUtils
import com.renleto.hy.utils.VideoUtils
import com.renleto.hy.utils.WxLoginHelper
import com.renleto.hy.view.ViewImageSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * state picks the category: 3 previews items as videos, and any other value previews them as
 * images.
 */
class MyWorkFragment (var state: Int) :
    BaseFragment<ActivityMyPhotoBinding, MineViewModel>() {
    /**
     * No-arg constructor for framework re-creation; state starts at 0 until initArgs reads the
     * saved arguments.
     */
    constructor() : this(0)

    init {
        arguments = bundleOf("state" to state)
    }

    // A tab rebuilt after a rotation gets its state back from the arguments.
    override fun initArgs(arguments: Bundle?) {
        // Bundle.getInt returns 0 for a missing key, so the fallback to the current state applies
        // only when arguments is null.
        state = arguments?.getInt("state") ?: state
    }

    private lateinit var adapter: PhotoAdapter
    /**
     * The next page to request; while it is 1, the next reply replaces the whole list instead of
     * appending.
     */
    private var page = 1
    private val pageSize = 10
    /**
     * Serves both as the query type for loadWorks and as the key compared against each bus event's
     * targetType.
     */
    private val type: String get() = state.toString()
    /**
     * Read on every access from the host activity, so the fragment must be hosted by
     * MineWorkActivity or the cast throws.
     */
    private val viewImageSuccess: ViewImageSuccess
        get() = (requireActivity() as MineWorkActivity).workBinding.viewImageSuccess
    override fun getViewModel() = MineViewModel::class.java

    /**
     * Selection is tracked by adapter position, not by id, so positions must be rebuilt whenever
     * items is replaced.
     */
    class PhotoAdapter(
        private val onImageClick: ((String) -> Unit)? = null
    ) : RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder>() {
        val items = mutableListOf<PhotographBean>()

        var managing = false

        val selectedPositions = mutableSetOf<Int>() // 选中项的位置集合

        /**
         * Maps selected positions to bean ids as strings and skips positions past the end of
         * items, e.g. selection {2,0} over ids [7,8,9] gives ["9","7"].
         */
        fun getSelectedIds(): ArrayList<String> {
            val selectedIds = ArrayList<String>()
            selectedPositions.forEach { position ->
                items.getOrNull(position)?.let { bean ->
                    selectedIds.add(bean.id.toString())
                }
            }
            return selectedIds
        }

        class PhotoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val photoView: ImageView = itemView.findViewById(R.id.ivPhotograph)
            val selectView: ImageView = itemView.findViewById(R.id.ivSelectAPhoto)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_photograph, parent, false)
            return PhotoViewHolder(view)
        }

        /**
         * For non-video items, image holds a JSON array of URLs and the first one is shown, or an
         * empty URL for an empty array; a string that fails to parse lands in the catch.
         */
        override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
            val bean = items[position]
            try {
                // 判断是否是视频数据：dataType为3，否则取Image数组的第一个图片
                val imageUrl = if (bean.dataType == 3) {
                    bean.image
                } else {
                    val listType = object : TypeToken<List<String>>() {}.type
                    val imageList = Gson().fromJson<List<String>>(bean.image, listType)
                    imageList.getOrNull(0) ?: ""
                }
                Glide.with(holder.itemView.context)
                    .asDrawable()
                    .load(imageUrl)
                    .into(holder.photoView)

                // 绑定图片点击事件
                holder.photoView.onClick { view ->
                    dispatchImageClick(imageUrl, view)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Clearing the recycled holder keeps it from showing the previous item's image or
                // firing its old click.
                Glide.with(holder.itemView.context).clear(holder.photoView)
                holder.photoView.setOnClickListener(null)
            }
            // 处理选择按钮
            if (managing) {
                // Selection visuals are rebuilt on each bind; the click listener captures this
                // position, which stays valid because every items change rebinds all cells.
                holder.selectView.visibility = View.VISIBLE
                // 根据选中状态设置背景
                val isSelected = selectedPositions.contains(position)
                holder.selectView.setBackgroundResource(
                    if (isSelected) R.mipmap.icon_xz else R.mipmap.icon_wxz
                )

                // 选择按钮点击事件
                holder.selectView.setOnClickListener { view ->
                    toggleSelection(position, view)
                }
            } else {
                holder.selectView.visibility = View.GONE
            }
        }

        override fun getItemCount() = items.size

        fun updateItems(newList: List<PhotographBean>, isRefresh: Boolean) {
            // A refresh also clears the selection so old positions don't mark new items; appending
            // keeps it because existing positions don't move.
            if (isRefresh) {
                items.clear()
                selectedPositions.clear()
            }
            items.addAll(newList)
            notifyDataSetChanged()
        }

        // 分发图片点击事件
        private fun dispatchImageClick(imageUrl: String, view: View) {
            onImageClick?.invoke(imageUrl)
        }
        // 切换选中状态
        private fun toggleSelection(
            position: Int,
            @Suppress("UNUSED_PARAMETER") view: View
        ) {
            if (selectedPositions.contains(position)) {
                selectedPositions.remove(position)
            } else {
                selectedPositions.add(position)
            }
            // Rebinds only the toggled cell so its icon switches between the selected and
            // unselected images.
            notifyItemChanged(position)
        }
    }

    override fun observeViewModel() {
        // With pageSize 10: page 1 returns 10, so the list is replaced and page becomes 2; page 2
        // returns 4, so the items are appended, loading stops with no more data, and page stays 2.
        // An empty first page shows the empty view here and in the host.
        val updateList: (List<PhotographBean>) -> Unit = { list ->
            if (page == 1) {
                adapter.updateItems(list, true)
                mBinding.refreshLayout.finishRefresh()
                mBinding.emptyBinding.root.isVisible = list.isEmpty()
                (requireActivity() as? MineWorkActivity)?.showEmpty(list.isEmpty())

            } else {
                adapter.updateItems(list, false)
                mBinding.refreshLayout.finishLoadMore()
            }
            if (list.size < pageSize) {
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                page++
            }
        }
        viewModel.listData.observe(this) { updateList(it) }
        viewModel.refreshEvent.observe(this) {
            // Resetting to 1 makes the reply replace the list rather than append to it.
            page = 1
            viewModel.loadWorks(page.toString(), pageSize.toString(), type)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The preview view belongs to the host activity, so it is dismissed here to keep it from
        // outliving this fragment.
        viewImageSuccess.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // This reloads from the first page, so the response replaces the list.
        page = 1
        viewModel.loadWorks(page.toString(), pageSize.toString(), type)
    }

    fun setManaging(isManaging: Boolean) {
        // Rebinds every cell to show or hide its selector; the selected positions stay as they
        // were.
        adapter.managing = isManaging
        adapter.notifyDataSetChanged()
    }

    var stateStr = ""
    override fun startOperate() {
        // Label used in the save toasts: "视频" (video) for state 3, "图片" (image) otherwise.
        stateStr = if (state == 3) "视频" else "图片"
        // The observer is tied to the activity's lifecycle, and each tab registers its own, which
        // is why the targetType check picks out the tab an event is for.
        LiveEventBus.get<MainEvent>("my_work_event").observe(requireActivity()) { event ->
            if (event is MainEvent.MyWorkEvent) {
                if (event.targetType == type) { // 只处理当前页面的事件
                    when (event.actionType) {
                        "1" -> { // 处理全选
                            adapter.selectedPositions.clear()
                            // Select-all marks every current position, e.g. seven loaded items
                            // give {0..6}.
                            for (i in 0 until adapter.items.size) {
                                adapter.selectedPositions.add(i)
                            }
                            adapter.notifyDataSetChanged()
                        }

                        "2" -> { // 处理删除
                            // An empty selection only shows a toast; otherwise the ids go to
                            // deleteWorks once the dialog is confirmed.
                            val selectedIds = adapter.getSelectedIds()
                            Logger.d("删除","selectedIds = $selectedIds")
                            if (selectedIds.isEmpty()) {
                                Toaster.show("请先选择要删除的写真")
                            } else {
                                CommonDialog.show(
                                    requireActivity().supportFragmentManager,
                                    title = "确认删除写真",
                                    message = "您即将删除选中的 ${selectedIds.size} 条Ai写真记录，删除后将无法找回。是否确认删除？",
                                    cancelText = "取消",
                                    confirmText = "确认删除",
                                    onCancel = {},
                                    onConfirm = { viewModel.deleteWorks(selectedIds)})
                            }
                        }
                    }
                }
            }
        }

        mBinding.emptyBinding.tvEmpty.text = if (state == 1) "您还没有作品哦\n 去看看吧~"  else "您还没有作品哦\n 去看看吧~"
        // Tapping a thumbnail passes its URL to showPreview.
        adapter = PhotoAdapter { url ->
            showPreview(url)
        }
        mBinding.recyclerView.layoutManager = GridLayoutManager(requireActivity(), 3)
        mBinding.recyclerView.adapter = adapter

        // 初始化下拉刷新和加载更多
        mBinding.refreshLayout.setOnRefreshListener {
            page = 1
            viewModel.loadWorks(page.toString(), pageSize.toString(), type)
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            // Requests the current page, which updateList advanced only after the last reply was a
            // full page.
            viewModel.loadWorks(page.toString(), pageSize.toString(), type)
        }
    }

    override fun clickListener() {}

    /**
     * Downloaded copy of the video being previewed; an empty path means it isn't ready, which
     * onSaveClick checks.
     */
    var file =  File("")
    /**
     * URL of the latest video preview, used to drop downloads that finish after another preview
     * has opened.
     */
    private var previewUrl = ""
    private fun onDeleteClick(@Suppress("UNUSED_PARAMETER") it: View){
        // Only closes the preview; no work is removed.
        viewImageSuccess.hide()
        viewImageSuccess.dismiss()
    }

    private fun onSaveClick(@Suppress("UNUSED_PARAMETER") it: View){
        // Saving works only after the download has finished; until then a "still preparing" toast
        // is shown instead.
        if (file.absolutePath.isNotEmpty() && file.exists()) {
            Toaster.show("${stateStr}已保存到相册")
            VideoUtils.saveToAlbum(requireContext(),file)
        } else {
            Toaster.show("视频资源准备中，请稍后~")
        }
    }

    private fun onShareClick(imageUrl: String, @Suppress("UNUSED_PARAMETER") it: View){
        lifecycleScope.launch {
            // The thumbnail is extracted on the IO dispatcher and shared from the main thread; it
            // may be null if extraction failed.
            val thumbnailBitmap = withContext(Dispatchers.IO) { getVideoThumbnail(imageUrl) }
            WxLoginHelper.shareVideo(imageUrl, "我制作了一条视频，快来看一看吧~", "星图相机", thumbnailBitmap)
        }
    }

    // 展示预览图
    private fun showPreview(imageUrl: String) {
        // Click handlers are rebound on each preview so they capture the current URL or bitmap.
        viewImageSuccess.getViewBinding().imDel.onClick(action = ::onDeleteClick)
        viewImageSuccess.show()
        viewImageSuccess.getViewBinding().tvFromAi.setText(R.string.from_ai_text)
        viewImageSuccess.getViewBinding().tvFromAi.isVisible = true
        if (state == 3) {
            // A null download result leaves the file unset.
            file = File("")
            previewUrl = imageUrl
            lifecycleScope.launch {
                val downloaded = VideoUtils.download(requireActivity(),imageUrl)
                // If A is opened and then B before A's download ends, A's result arrives with
                // previewUrl equal to B and is discarded.
                if (downloaded != null && previewUrl == imageUrl) file = downloaded
            }
            viewImageSuccess.setImage(imageUrl)

            // 保存到相册
            viewImageSuccess.getViewBinding().imSave.onClick(action = ::onSaveClick)
            // 分享功能
            viewImageSuccess.getViewBinding().llShare.onClick { view -> onShareClick(imageUrl, view) }

        } else {
            // Save and share are bound inside onResourceReady so they act on the loaded bitmap.
            viewImageSuccess.showLoading()
            Glide.with(this)
                .asBitmap()
                .load(imageUrl)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        viewImageSuccess.getViewBinding().ivPreview.setImageBitmap(resource)
                        viewImageSuccess.getViewBinding().imSave.onClick {
                            Toaster.show("${stateStr}已保存到相册")
                            ImageUtils.saveImage(requireActivity(),resource)
                        }
                        viewImageSuccess.getViewBinding().llShare.onClick {
                            WxLoginHelper.shareImage(resource)
                        }
                    }
                    // Nothing is released here because the bitmap stays in use by the save and
                    // share handlers.
                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        }
    }

    /**
     * Blocks while reading the media, so it is called off the main thread. Strings starting with
     * "http" (which includes https) are opened as network sources with empty headers, and anything
     * else as a local path. The result is the sync frame nearest time 0, or null if any step
     * throws, and the retriever is released in every case, ignoring errors from release.
     */
    fun getVideoThumbnail(videoUrl: String): Bitmap? {
        var bitmap: Bitmap? = null
        // 初始化视频元数据提取器
        val retriever = MediaMetadataRetriever()
        try {

            // 设置视频源：如果是网络地址，使用 setDataSource(String, Map<String, String>)
            if (videoUrl.startsWith("http")) {
                retriever.setDataSource(videoUrl, HashMap()) // 网络地址需要传入 headers（可选）
            } else {
                retriever.setDataSource(videoUrl) // 本地文件路径
            }

            // 截取第 0 秒的帧作为缩略图（可调整时间）
            val frameAtTime = retriever.getFrameAtTime(
                0,
                MediaMetadataRetriever.OPTION_CLOSEST_SYNC
            )

            bitmap = frameAtTime
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // 释放资源
            runCatching { retriever.release() }
        }
        return bitmap
    }
}
