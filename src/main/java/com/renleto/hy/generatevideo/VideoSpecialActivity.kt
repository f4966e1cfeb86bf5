/*
 * Shows a horizontal strip of video-effect templates with the selected one playing in a video
 * view, and turns images the user picks into a video made with that template. The template list
 * comes from viewModel.getVideoList and arrives through the videoList observer, which selects the
 * first entry and hands the list to the adapter. Selection is kept in each Item0's mutable select
 * flag; the adapter, the row-click handler and both generate paths all read it. The generate paths
 * check feature access, open an image dialog, call makeVideoSpecial with the selected item's
 * keyword and then showDialog. The makeResult observer opens WorkResultActivity and finishes this
 * screen; the error observers dismiss loadingDialog.
 */
package com.renleto.hy.generatevideo

import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.orhanobut.logger.Logger
import com.renleto.common.base.BaseActivity
import com.renleto.common.bean.Item0
import com.renleto.common.event.MainEvent
import com.renleto.common.ext.setOnClick
import com.renleto.common.ext.show
import com.renleto.common.ext.loadImage
import com.renleto.common.view.ActivityNavigator
import com.renleto.hy.R
import com.renleto.hy.databinding.HyActivityVideoSpecialBinding
import com.renleto.hy.ext.checkPermissions
import com.renleto.hy.magicvideo.WorkResultActivity
import com.renleto.hy.mainfg.GenerateVideoViewModel
import com.renleto.hy.mainfg.HyRouterManager
import com.renleto.hy.ui.dialog.UpdateImageDialog
import com.renleto.hy.ui.dialog.UpdateVideoIngDialog
import com.renleto.hy.utils.ClickUtils
import com.renleto.hy.utils.ImageUtils
import com.renleto.hy.utils.contextImagePath
import com.renleto.hy.utils.dp
import java.io.File

class VideoSpecialActivity :
    BaseActivity<HyActivityVideoSpecialBinding, GenerateVideoViewModel>() {
    /**
     * Set in initView. It only decides whether the image card is shown and what it displays;
     * onImageClick generates from the path that its dialog returns.
     */
    var imagePath = ""
    override fun getViewModelClass() = GenerateVideoViewModel::class.java

    /**
     * One instance per activity, dismissed by the success, error and buy-error observers.
     */
    var loadingDialog = UpdateVideoIngDialog()

    /**
     * A row's marker comes from item.select, so any code that changes the flags must rebind the
     * rows afterwards.
     */
    private val videoSpecialAdapter =
        object : BaseQuickAdapter<Item0, QuickViewHolder>() {
            override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Item0?) {
                // A null item binds nothing, so the row keeps whatever it showed before.
                item?.let {
                    Glide.with(this@VideoSpecialActivity)
                        .asBitmap()
                        .load(item.img)
                        .centerCrop()
                        .into(holder.getView<ImageView>(R.id.rImg))

                    holder.setText(R.id.tvName, item.title)

                    holder.setVisible(R.id.select, item.select)
                }


            }

            override fun onCreateViewHolder(
                context: Context, parent: ViewGroup, viewType: Int
            ): QuickViewHolder {
                return QuickViewHolder(R.layout.hy_item_video_special, parent)
            }

        }


    /**
     * The dialog's single path is wrapped in a one-element list. If no item is selected,
     * makeVideoSpecial is skipped, but showDialog still runs.
     */
    private val onImageClick: (View) -> Unit = onImageClick@{ view ->
        if (!HyRouterManager.canUseFeature(this)) return@onImageClick
        
        UpdateImageDialog.showSingle(this) { path ->
            Logger.t("VideoSpecial").e("UpdateImageDialog 回调触发, path=$path")

            videoSpecialAdapter.items.lastOrNull { it.select }?.let { item0 ->
                viewModel.makeVideoSpecial(item0.keyword, listOf(File(path)))
            }

            showDialog()
        }
    }

    /**
     * Exactly one item ends up selected. For example, tapping position 2 of 4 sets the flags to
     * false, false, true, false. An item with a null or empty link list leaves the current video
     * playing. notifyDataSetChanged then rebinds every row so the old marker disappears.
     */
    private val onItemClick: (BaseQuickAdapter<*, *>, View, Int) -> Unit =
        { _, _, position ->
            videoSpecialAdapter.items.onEachIndexed { i, it ->
                it.select = (i == position)
            }
            videoSpecialAdapter.items.lastOrNull { it.select == true }?.link?.firstOrNull()
                ?.let { link -> mBinding.videoView.playVideo(Uri.parse(link)) }
            videoSpecialAdapter.notifyDataSetChanged()
        }

    private val onCloseClick: (View) -> Unit = { v ->
        finish()
    }
    /**
     * Stops silently, apart from logging, when access, a selected item or permissions are missing.
     */
    private val onMakeItNowClick: (View) -> Unit = onMakeItNowClick@{ v ->
        if (!HyRouterManager.canUseFeature(this)) return@onMakeItNowClick
        
        val item = videoSpecialAdapter.items.lastOrNull { it.select == true }
        if (item == null) {
            Logger.t("VideoSpecial").e("没有找到选中的item")
            return@onMakeItNowClick
        }
        
        Logger.t("VideoSpecial").e("找到选中的item: $item")
        
        if (checkPermissions(this)) {
            Logger.t("VideoSpecial").e("权限校验通过")
            
            // 切换到主线程处理UI相关操作
            runOnUiThread {
                startGenerate(item)
            }
        } else {
            Logger.t("VideoSpecial").e("权限校验失败")
        }
    }

    /**
     * item.num goes to the multi-image dialog. Every returned path becomes a File in a single
     * makeVideoSpecial call.
     */
    private fun startGenerate(item: Item0) {
        Logger.t("VideoSpecial").e("进入主线程")

        //显示选择图片对话框
        UpdateImageDialog.showMulti(
            this,
            item.num
        ) { path ->
            Logger.t("VideoSpecial").e("UpdateImageDialog 回调触发, path=$path")
            viewModel.makeVideoSpecial(item.keyword, path.map { File(it) })
            showDialog()
        }
    }


    /**
     * The payload is ignored. taskType "3" is passed to the result screen, and finish() keeps Back
     * from returning here.
     */
    private val onGenerateSuccess: (Any?) -> Unit = {
        loadingDialog.dismissDialog()
        val bundle = Bundle()
        bundle.putString("taskType", "3")
        ActivityNavigator.navigate(
            this, WorkResultActivity::class.java, bundle
        )
        finish()
    }

    /**
     * Any exception thrown while dismissing is swallowed.
     */
    private val onBuyError: (Any?) -> Unit = {
        try {
            loadingDialog.dismissAllowingStateLoss()
        } catch (e: Exception) {

        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        imagePath = contextImagePath()
        if (imagePath.isNotEmpty() && ImageUtils.isValidImage(imagePath)) {
            mBinding.includeBinding.calImage.show()
            mBinding.includeBinding.rimg.loadImage(imagePath)
            mBinding.includeBinding.calImage.setOnClick { onImageClick(it) }
        }

        mBinding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mBinding.recyclerView.adapter = videoSpecialAdapter
        mBinding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Applied to every item, the last one included.
                outRect.right = 8.dp
            }
        })
        // The list arrives later through the videoList observer in observeViewModel.
        viewModel.getVideoList("10")

        videoSpecialAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }

        // Adds 40dp of touch area on each side of the close icon.
        ClickUtils.expandTouchArea(mBinding.ivClose, 40.dp, 40.dp, 40.dp, 40.dp)
        mBinding.ivClose.setOnClick(onCloseClick)

        mBinding.includeBinding.makeItNow.setOnClick(onMakeItNowClick)
    }

    //界面与数据关联
    override fun observeViewModel() {
        // The flag is set before submitList, so the first bind already shows the marker. An empty
        // list selects nothing, plays nothing and clears the adapter.
        viewModel.videoList.observe(this) { list ->
            val default = list.firstOrNull()
            default?.select = true
            default?.link?.firstOrNull()?.let { link -> mBinding.videoView.playVideo(Uri.parse(link)) }
            videoSpecialAdapter.submitList(list)
        }
        viewModel.makeResult.observe(this, onGenerateSuccess)
        // Only the loading dialog is dismissed here; no message is shown.
        viewModel.makeError.observe(this) {
            loadingDialog.dismissDialog()
        }

        viewModel.onBuyErrorLiveData.observe(this,onBuyError)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Posted on every destroy, including after finish() from the close button or a successful
        // generation.
        LiveEventBus.get<Any>("main_event").post(MainEvent.GoToPlayItemEvent("videotexiao"))
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the image dialog's picker.
        hideDialog()
    }
}
