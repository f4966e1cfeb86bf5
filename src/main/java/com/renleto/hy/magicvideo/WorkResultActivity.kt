/*
 * Shows a paged list of the user's generated videos for one task type and lets the user preview,
 * share or save a finished one. onResume and the refresh and load-more listeners ask
 * MineViewModel.loadOwnAiInfo for a page. observeViewModel gets each page from ownAiInfo and,
 * using the shared page counter, either replaces or appends rows in PhotoAdapter. Tapping a
 * finished row opens the viewImageSuccess preview, whose share button grabs a first frame off the
 * main thread for WxLoginHelper.shareVideo. Both save paths store the chosen URL in fileUrl before
 * calling saveVideo, which reads that field.
 */
package com.renleto.hy.magicvideo

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.renleto.common.base.BaseActivity
import com.renleto.common.bean.OwnAiInfoBean
import com.renleto.common.ext.hide
import com.renleto.common.ext.onClick
import com.renleto.common.ext.show
import com.renleto.hy.R
import com.renleto.hy.databinding.ActivityWorkResultBinding
import com.renleto.hy.mine.MineViewModel
import com.renleto.hy.utils.VideoUtils
import com.renleto.hy.utils.WxLoginHelper
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.view.animation.Animation
import android.view.animation.RotateAnimation

class WorkResultActivity : BaseActivity<ActivityWorkResultBinding, MineViewModel>() {
    /**
     * Number of the page to request next; it only advances in the observer after a full page
     * arrives, so loadNextPage can send it as-is.
     */
    private var page = 1
    private val pageSize = 10

    var taskType = "2"

    private lateinit var photoAdapter: PhotoAdapter

    override fun getViewModelClass(): Class<MineViewModel> = MineViewModel::class.java

    override fun observeViewModel() {
        viewModel.ownAiInfo.observe(this) {
            // A page counter of 1 means the response answers a refresh or resume, so the list is
            // replaced; otherwise it is appended.
            if (page == 1) {
                photoAdapter.updateItems(it, true)
                mBinding.srlRefresh.finishRefresh()
            } else {
                photoAdapter.updateItems(it, false)
                mBinding.srlRefresh.finishLoadMore()
            }
            // With pageSize 10, a reply of 7 items stops load-more and leaves page unchanged,
            // while a reply of 10 moves page from 1 to 2, so the next load-more requests "2".
            if (it.size < pageSize) {
                // 数据已经加载完毕，禁用上拉加载
                mBinding.srlRefresh.finishLoadMoreWithNoMoreData()
            } else {
                page += 1
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 初始化界面
        taskType = intent.getStringExtra("taskType") ?: "2"
        initData()


        // The first callback handles taps on finished rows, and the second handles the per-row
        // save text.
        photoAdapter = PhotoAdapter(
            { bean ->
                mBinding.viewImageSuccess.viewBinding.imDel.onClick {
                    mBinding.viewImageSuccess.hide()
                    mBinding.viewImageSuccess.release()
                }
                mBinding.viewImageSuccess.show()
                mBinding.viewImageSuccess.showVideo(bean.fileUrl)
                // Records the previewed URL so that share and saveVideo act on this video.
                fileUrl=bean.fileUrl

                mBinding.viewImageSuccess.viewBinding.imSave.onClick {
                    saveVideo()
                }
                mBinding.viewImageSuccess.viewBinding.llShare.onClick {
                    // Copies the field into a local so the coroutine keeps the URL from the moment
                    // of the tap.
                    val url = fileUrl
                    lifecycleScope.launch {
                        // MediaMetadataRetriever does blocking I/O, so it runs on the IO
                        // dispatcher; frame is null if extraction failed.
                        val frame = withContext(Dispatchers.IO) { extractFrame(url) }
                        if (taskType == "3") {
                            WxLoginHelper.shareVideo(url,"视频特效", "示例应用", frame)
                        }else{
                            WxLoginHelper.shareVideo(url,"魔法视频", "示例应用", frame)
                        }
                    }
                }
            }, { bean ->
                fileUrl=bean.fileUrl
                saveVideo()
            })

        mBinding.rvPhotos.layoutManager = LinearLayoutManager(this)
        mBinding.rvPhotos.adapter = photoAdapter
        mBinding.srlRefresh.setOnRefreshListener {
            refreshFirstPage(it)
        }
        mBinding.srlRefresh.setOnLoadMoreListener {
            loadNextPage(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the preview player when the activity goes away.
        mBinding.viewImageSuccess.release()
    }

    override fun onResume() {
        super.onResume()
        // Restarting at page 1 makes the observer replace the whole list each time the screen
        // returns to the foreground.
        page = 1
        viewModel.loadOwnAiInfo(taskType, page.toString(), pageSize.toString())
    }

    private fun refreshFirstPage(refreshLayout: RefreshLayout) {
        // 重置到第一页并加载数据
        page = 1
        viewModel.loadOwnAiInfo(taskType, page.toString(), pageSize.toString())
    }

    private fun loadNextPage(refreshLayout: RefreshLayout) {
        // 加载下一页数据
        viewModel.loadOwnAiInfo(taskType, page.toString(), pageSize.toString())
    }

    fun initData() {
    }

    class PhotoAdapter(
        private val onItemClick: ((OwnAiInfoBean) -> Unit)? = null,
        private val onSaveClick: ((OwnAiInfoBean) -> Unit)? = null
    ) :
        RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder>() {

        val items = mutableListOf<OwnAiInfoBean>()
        val selectedIds = mutableSetOf<Int>()

        class PhotoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val ivPhotograph: ImageView = itemView.findViewById(R.id.ivPhotograph)
            val imgLoading: ImageView = itemView.findViewById(R.id.imgLoading)
            val saveText: TextView = itemView.findViewById(R.id.imSave)
            val inTheWorksLayout: LinearLayout = itemView.findViewById(R.id.llInTheWorks)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_record_of_works, parent, false)
            return PhotoViewHolder(view)
        }

        override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
            val photo = items[position]
            // Holders are reused, so visibility is reset before the status branch sets it again.
            holder.saveText.visibility = View.GONE
            holder.inTheWorksLayout.visibility = View.GONE

            // 重置动画和旋转角度，避免复用问题
            holder.imgLoading.clearAnimation()
            holder.imgLoading.rotation = 0f

            Glide.with(holder.itemView.context)
                .asBitmap()
                .load(photo.fileUrl)
                .into(holder.ivPhotograph)

            holder.saveText.onClick {
                onSaveClick?.invoke(photo)
            }

            // Only rows with status "SUCCEEDED" show the save text and get the preview click; all
            // other rows show the spinning loader.
            if (photo.taskStatus == "SUCCEEDED") {
                holder.saveText.visibility = View.VISIBLE
                holder.inTheWorksLayout.visibility = View.GONE
                holder.itemView.onClick {
                    onItemClick?.invoke(photo)
                }
            } else {
                holder.saveText.visibility = View.GONE
                holder.inTheWorksLayout.visibility = View.VISIBLE

                // Spins the loader once per second around its own centre, forever, at a constant
                // speed.
                holder.imgLoading.startAnimation(RotateAnimation(0f, 360f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
                    duration = 1000
                    repeatCount = Animation.INFINITE
                    interpolator = LinearInterpolator()
                })
            }

        }

        override fun getItemCount() = items.size

        fun updateItems(newItems: List<OwnAiInfoBean>, isRefresh: Boolean) {
            // 如果是刷新操作，则清空当前列表
            if (isRefresh) {
                items.clear()
                // selectedIds is emptied only here, together with the rows.
                selectedIds.clear()
            }
            items.addAll(newItems)
            // Rebinds every row, which also restarts each loader animation.
            notifyDataSetChanged()
        }
    }

    fun extractFrame(videoUrl: String): Bitmap? {
        var bitmap: Bitmap? = null
        val retriever = MediaMetadataRetriever()
        try {
            // URLs starting with "http" (which includes "https") use the network overload with an
            // empty header map; anything else is treated as a local path.
            if (videoUrl.startsWith("http")) {
                retriever.setDataSource(videoUrl, HashMap()) // 网络视频
            } else {
                retriever.setDataSource(videoUrl) // 本地视频
            }
            // Takes the sync frame nearest to time 0; any exception leaves bitmap null.
            bitmap = retriever.getFrameAtTime(0L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Releasing in finally frees the retriever whether extraction succeeded or failed.
            retriever.release()
        }
        return bitmap
    }

    /**
     * The URL last chosen by a preview or a row's save action; saveVideo reads it when it runs.
     */
    var fileUrl=""
    private fun saveVideo() {
        showDialog("保存中...")
        lifecycleScope.launch {
            // A null file is reported as a download failure; the dialog is hidden after either
            // branch.
            val videoFile = VideoUtils.downloadVideo(this@WorkResultActivity,fileUrl)
            if (videoFile != null) {
                VideoUtils.saveVideoToAlbum(this@WorkResultActivity,videoFile)
                Toast.makeText(this@WorkResultActivity, "视频保存成功", Toast.LENGTH_SHORT)
                    .show()
            } else {
                Toast.makeText(this@WorkResultActivity, "视频下载失败", Toast.LENGTH_SHORT)
                    .show()
            }
            hideDialog()
        }
    }
}
