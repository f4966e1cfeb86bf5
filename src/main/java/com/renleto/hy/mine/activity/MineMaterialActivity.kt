/*
 * Shows the user's uploaded materials in a two-column grid with pull-to-refresh and paged loading,
 * and lets the user pick a video from the gallery to upload. Refresh, load-more, onResume and a
 * finished upload all call viewModel.getMaterialList with the shared page counter. The list
 * observer then fills PhotoAdapter and moves page forward only when a full page arrived. An upload
 * goes through VideoPickerHelper, whose callback first signals "start" to show the shared
 * loadingDialog and then passes a path that is sent to viewModel.uploadMaterial. Tapping a grid
 * item opens GenerateVideoActivity with that material's url.
 */
package com.renleto.hy.mine.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.orhanobut.logger.Logger
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.renleto.common.base.BaseActivity
import com.renleto.common.bean.MaterialBean
import com.renleto.common.bean.VideoNew
import com.renleto.common.ext.click
import com.renleto.hy.R
import com.renleto.hy.databinding.ActivityMaterialBinding
import com.renleto.hy.generatevideo.GenerateVideoActivity
import com.renleto.hy.ext.checkMediaPermission
import com.renleto.hy.mine.MineViewModel
import com.renleto.hy.ui.dialog.UpdateVideoIngDialog
import com.renleto.hy.utils.VideoPickerHelper
import java.io.File
import kotlinx.coroutines.launch

class MineMaterialActivity : BaseActivity<ActivityMaterialBinding, MineViewModel>() {
    /**
     * Number of the next page to request. Only the list observer advances it, and only after a
     * full page; refresh, upload success and onResume set it back to firstPage.
     */
    var page = 1
    val pageSize = 10
    val firstPage = 1
    private lateinit var adapter: PhotoAdapter
    /**
     * One dialog instance is shared by every upload: it is shown on the "start" callback and
     * dismissed by the success or error observers.
     */
    var loadingDialog = UpdateVideoIngDialog()
    override fun getViewModelClass(): Class<MineViewModel> = MineViewModel::class.java
    private val logTag = "VideoFileHelper"
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleBar.setTitle("我的素材")
        mBinding.titleBar.moreText.visibility = View.VISIBLE
        mBinding.titleBar.setMoreText("上传素材",R.drawable.bg_null)
        setupClickListeners()
        // Each tap builds a one-item list whose only VideoNew holds the tapped url with isMaterial
        // set, and sends both the list and its first element to the next screen.
        adapter = PhotoAdapter{
            val intent = Intent(this, GenerateVideoActivity::class.java)
            val list = arrayListOf(VideoNew(urlList = listOf(it), isMaterial = true))
            intent.putExtra("list_key", list)
            intent.putExtra("item_key", list.firstOrNull())
            intent.putExtra("amusement", true)
            startActivity(intent)
        }
        mBinding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        mBinding.recyclerView.adapter = adapter
        mBinding.refreshLayout.setOnRefreshListener { refreshLayout ->
           onRefresh(refreshLayout)
        }

        mBinding.refreshLayout.setOnLoadMoreListener { refreshLayout ->
          onLoadMore(refreshLayout)
        }
        checkSoLoadable("pldroid_shortvideo_core")
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        page = firstPage
        viewModel.getMaterialList(page.toString(), pageSize.toString())
    }

    /**
     * Requests the current page without changing it, because the observer already moved page
     * forward after the last full page; page 1 returning 10 items makes this ask for page 2.
     */
    private fun onLoadMore(refreshLayout: RefreshLayout) {
        viewModel.getMaterialList(page.toString(), pageSize.toString())

    }
    /**
     * 安全显示 DialogFragment，防止 “Fragment already added”, 'Can not perform this action after onSaveInstanceState' 崩溃
     */
    private fun showDialogSafely(dialog: DialogFragment, fm: FragmentManager, tag: String) {
        if (dialog.isAdded) return
        // Once the state is saved, showNow cannot be used, so the dialog is added with a
        // loss-allowing commit; executing pending transactions at once attaches it right away, as
        // showNow does.
        if (fm.isStateSaved) {
            // 状态已保存时使用 add
            fm.beginTransaction().add(dialog, tag).commitAllowingStateLoss()
            fm.executePendingTransactions()
        } else {
            dialog.showNow(fm, tag)
        }
    }

    private fun uploadAssets() {
        if (checkMediaPermission()) {
            // The same callback receives the literal "start" first and later the chosen path, so
            // both cases are handled in one lambda.
            VideoPickerHelper.requestVideoFromGallery(this,1) {
                if (it == "start") {
                    lifecycleScope.launch {
                        // Waits until the activity is resumed and then posts to the view queue, so
                        // the dialog is not shown while the picker is still in front.
                        lifecycle.whenResumed {
                            mBinding.root.post {
                                // If the dialog is already showing, only its text is set again, so
                                // it is never added twice.
                                if (!loadingDialog.isAdded) {
                                    loadingDialog.updateTips("上传")
                                    showDialogSafely(
                                        loadingDialog,
                                        supportFragmentManager,
                                        "updateVideoIngDialog"
                                    )
                                } else {
                                    loadingDialog.updateTips("上传")
                                }
                            }
                        }
                    }
                } else {
                    Logger.e(
                        "Video",
                        "选择视频路径: $it", )
                    loadingDialog.updateTips("上传")
                    // Any value other than "start" is treated as a file path; the outcome arrives
                    // through uploadSuccessEvent or onBuyErrorLiveData.
                    viewModel.uploadMaterial(File(it))
                }
            }
        }
    }

    override fun observeViewModel() {
        viewModel.onBuyErrorLiveData.observe(this) {
            loadingDialog.dismissLoading()
        }
        viewModel.materialListData().observe(this) {
            // page equals firstPage only for a first-page result, so the list is replaced and the
            // empty view is toggled; results for later pages are appended.
            if (page == firstPage) {
                adapter.updateData(it, true)
                mBinding.refreshLayout.finishRefresh()
                mBinding.emptyView.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
                mBinding.contentView.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
            } else {
                adapter.updateData(it, false)
                mBinding.refreshLayout.finishLoadMore()

            }
            // A short page ends paging: with pageSize 10, a page of 4 items turns load-more off
            // and leaves page unchanged, while a page of 10 moves page to the next number.
            if (it.size < pageSize) {
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                page++
            }
        }
        viewModel.uploadSuccessEvent().observe(this) {
            loadingDialog.dismissLoading()
            // Resetting page before the reload makes the observer replace the list instead of
            // appending to it.
            page = firstPage
            viewModel.getMaterialList(page.toString(), pageSize.toString())
        }
    }

    fun onMoreTextClick(view: View){
        uploadAssets()
    }

    fun onGdLayoutClick(view: View){
        uploadAssets()
    }
    /**
     * 从 Content URI 拷贝文件到缓存
     */
    private fun copyUriToCache(context: Context, uriString: String): File? {
        // Any failure while parsing, opening or copying gives null instead of throwing.
        return try {
            val uri = Uri.parse(uriString)
            val inputStream = context.contentResolver.openInputStream(uri)
            // The cache file is named after the URI's last segment, with a fixed fallback name
            // when there is none.
            val fileName = uri.lastPathSegment ?: "video_temp.mp4"
            val outFile = File(context.cacheDir, fileName)
            inputStream?.use { input ->
                outFile.outputStream().use { output ->
                    input.copyTo(output)
                }
            }
            Logger.t("VideoUpload").e("content URI 拷贝到缓存: ${outFile.absolutePath}")
            outFile
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 拷贝目录中的文件到缓存
     */
    private fun copyFileToCache(context: Context, srcFile: File): File {
        val destFile = File(context.cacheDir, srcFile.name)
        // overwrite = true replaces an earlier cached file of the same name; copy errors are
        // thrown to the caller.
        srcFile.copyTo(destFile, overwrite = true)
        Logger.t("VideoUpload").e("拷贝文件到缓存: ${destFile.absolutePath}")
        return destFile
    }

    private fun resolveVideoFile(context: Context, path: String): File? {
        try {
            return when {
                // 路径是文件
                File(path).let { it.exists() && it.isFile } -> {
                    val file = File(path)
                    Logger.t("VideoUpload").e("路径是文件: ${file.absolutePath}")
                    file
                }

                // 路径是目录，返回第一个文件并拷贝到缓存
                File(path).let { it.exists() && it.isDirectory } -> {
                    val dir = File(path)
                    Logger.t("VideoUpload").e("路径是目录: ${dir.absolutePath}")
                    // Null when the directory cannot be listed or holds no regular file.
                    dir.listFiles()?.firstOrNull { it.isFile }?.let { copyFileToCache(context, it) }
                }

                // 路径是 content URI
                path.startsWith("content://") -> {
                    Logger.t("VideoUpload").e("路径是 content URI: $path")
                    copyUriToCache(context, path)
                }

                else -> {
                    Logger.t("VideoUpload").e("路径不存在或无法识别: $path")
                    null
                }
            }
        } catch (e: Exception) {
            // Exceptions from the directory copy end up here and are turned into null.
            e.printStackTrace()
            return null
        }
    }

    private fun checkSoLoadable(soName: String): Boolean {
        return try {
            // Only UnsatisfiedLinkError is caught; the outcome is logged and returned as true or
            // false.
            System.loadLibrary(soName)
            Logger.t("SO_CHECK").e("✅ $soName 可以加载")
            true
        } catch (e: UnsatisfiedLinkError) {
            Logger.t("SO_CHECK").e("❌ $soName 无法加载: ${e.message}")
            false
        }
    }

    private fun setupClickListeners() {
        mBinding.titleBar.moreText.click {
            onMoreTextClick(it)
        }
        mBinding.llGd.click {
            onGdLayoutClick(it)
        }
    }

    class PhotoAdapter(
        private val onItemClick: ((String) -> Unit)? = null
    ) : RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder>() {

        val items: MutableList<MaterialBean> = mutableListOf()
        /**
         * Cleared only on refresh, together with items.
         */
        val selectedPositions: MutableSet<Int> = mutableSetOf()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_photograph, parent, false)
            return PhotoViewHolder(view)
        }

        override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
            val item = items[position]
            try {
                with(holder) {
                    // On every bind photoImage is hidden and the material url is loaded as a
                    // bitmap into selectIcon.
                    photoImage.visibility = View.GONE
                    Glide.with(holder.itemView.context).asBitmap().load(item.url).into(selectIcon)
                    // The click handler is set again on each bind with this position's item, so a
                    // recycled holder reports the url it currently shows.
                    holder.selectIcon.click {
                        bindItemClick(item,it)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun getItemCount(): Int = items.size

        class PhotoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val selectIcon: ImageView = itemView.findViewById(R.id.ivPhotograph)
            val photoImage: ImageView = itemView.findViewById(R.id.ivSelectAPhoto)
        }

        // 刷新数据
        fun updateData(newList: List<MaterialBean>, isRefresh: Boolean) {
            if (isRefresh) {
                items.clear()
                selectedPositions.clear()
            }
            items.addAll(newList)
            // The whole grid is redrawn even when a page is only appended.
            notifyDataSetChanged()
        }

        private fun bindItemClick(item: MaterialBean, view: View) {
            // Passes only the url; the click does nothing when no callback was given.
            onItemClick?.invoke(item.url)
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including returns from the picker or GenerateVideoActivity,
        // and it reloads the list from the first page.
        page = firstPage
        viewModel.getMaterialList(page.toString(), pageSize.toString())
    }
}
