/*
 * Lets the user supply one or several source images and asks GenerateVideoViewModel to create a
 * video from them, then opens WorkResultActivity. initView reads the "path", "keyword" and "num"
 * extras. It then shows either a single image frame or a two-column grid backed by paths. In grid
 * mode, the SucaiAdapter callbacks open UpdateImageDialog, write the chosen path into paths at
 * that row and rebind the row. The make button is gated on VIP status; observeViewModel closes the
 * loop when createResult emits.
 */
package com.renleto.hy.magicvideo

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.toast.Toaster
import com.renleto.common.base.BaseActivity
import com.renleto.common.ext.gone
import com.renleto.common.ext.visible
import com.renleto.common.ext.loadImage
import com.renleto.common.ext.onClick
import com.renleto.common.magager.UserManager
import com.renleto.common.view.ActivityNavigator
import com.renleto.common.view.HyCustomGridSpacingItemDecoration
import com.renleto.hy.R
import com.renleto.hy.databinding.HyActivityUploadSucaiBinding
import com.renleto.hy.mainfg.GenerateVideoViewModel
import com.renleto.hy.ui.dialog.UpdateImageDialog
import com.renleto.hy.utils.ClickUtils
import com.renleto.hy.utils.dp2px
import com.renleto.hy.utils.ImageUtils
import com.renleto.hy.view.MovableZoomImageView
import com.renleto.umeng.UmengClient
import java.io.File
import java.io.FileOutputStream

class MakeAVideoThingActivity : BaseActivity<HyActivityUploadSucaiBinding, GenerateVideoViewModel>() {

    /**
     * Set from the "num" extra; 1 selects the single-image layout, and any other value selects the
     * grid.
     */
    var materialCount = 0 //生成多少个
    var sucaiAdapter: SucaiAdapter? = null
    /**
     * One entry per material slot, where an empty string marks a slot still waiting for an image;
     * in single mode it gets an entry only when the "path" extra was present.
     */
    var paths = mutableListOf<String>()
    var keyword: String = ""


    // Function to save a Bitmap to the app's cache directory
    fun saveBitmapToCache(bitmap: Bitmap, fileName: String = "upload_image.jpg"): File {
        // The file name is fixed by default, so each call overwrites the previous cached JPEG,
        // written at quality 100.
        val cacheDir = this.cacheDir
        val file = File(cacheDir, fileName)
    
        FileOutputStream(file).use { out ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            out.flush()
        }
        return file
    }

    private fun onChangeImageClick(view: View) {

        // Single mode keeps its only image in slot 0, so the new path replaces it there.
        UpdateImageDialog.show(this){ path ->
            paths[0] = path
            mBinding.ivSucai.loadImage(path)
        }
    }

    private fun openWorkResult(workId: Any?) {
        ActivityNavigator.navigate(this, WorkResultActivity::class.java)
        // Finishing removes this screen from the back stack once the result screen is opened.
        finish()
    }

    private fun onCloseClick(view: View) {

        finish()

    }

    private fun onMakeVideoClick(view: View) {
        //有点击就增加权限校验
        UmengClient().onEvent("click_make_video")
        // The event is logged before this check, so taps by non-VIP users are counted too; they
        // then return with no message.
        if (!isVipUser()) {
            return
        }

        // The single image is sent as its original file, without being re-encoded.
        if (materialCount == 1){
            if (!paths.isNullOrEmpty()){
                if (TextUtils.isEmpty(paths[0])){
                    return
                }
            }
            showDialog("")
            viewModel.createVideo(keyword, File(paths[0]))
        }else{

            // A short list and an empty entry are both rejected, e.g. num = 3 with only slots 0
            // and 1 filled shows the toast.
            if (paths.size < materialCount){
                Toaster.show("请先上传素材")
                return
            }
            if (paths.any { it.isEmpty() }){
                Toaster.show("请先上传素材")
                return
            }
            val bitmaps = arrayListOf<Bitmap>()
            // 从 recyclerView 中根据素材个数，获取所有的 bitmap
            for (i in 0 until (mBinding.rv.adapter?.itemCount ?: 0)) {
                // Null for rows not currently laid out; those rows are decoded from their
                // stored path instead.
                val itemView = mBinding.rv.layoutManager?.findViewByPosition(i)
                // Rows that are laid out are read from their on-screen MovableZoomImageView via
                // ImageUtils.viewToBitmap.
                if (itemView != null) {
                    try {
                        val imageView = itemView.findViewById<MovableZoomImageView>(R.id.iv_sucai)
                        bitmaps.add(ImageUtils.viewToBitmap(imageView))
                    } catch (e: Exception) {
                        // Skip items whose bitmap can't be read
                    }
                } else {
                    // decodeFile gives null for an unreadable file and that row is left out, so
                    // with 4 slots and one failed decode only 3 bitmaps are merged.
                    BitmapFactory.decodeFile(paths[i])?.let { bitmaps.add(it) }
                }
            }
            val bitmap = ImageUtils.mergeBitmaps(
                bitmaps
            )
            // The merged bitmap goes to the view model as the cached JPEG file, not as the
            // individual paths.
            showDialog("")
            viewModel.createVideo(keyword, saveBitmapToCache(bitmap))

        }


    }

    fun setupClickListeners() {
        // Enlarges the close button's tap area by 40dp on each side.
        ClickUtils.expandTouchArea(mBinding.ivClose,
            dp2px(40),
            dp2px(40),
            dp2px(40),
            dp2px(40))


        mBinding.ivClose.onClick(this::onCloseClick)
        mBinding.include.makeItNow.onClick(this::onMakeVideoClick)
    }

    override  fun initView(savedInstanceState: Bundle?) {

        // 在布局中添加点击事件
        setupClickListeners()

        val path = intent.getStringExtra("path")


        // A missing "keyword" extra becomes the text "null" through toString().
        keyword = intent.getStringExtra("keyword").toString()

        // Defaults to 0, which takes the grid branch and adds no slots.
        materialCount = intent.getIntExtra("num", 0)

        mBinding.rv.layoutManager =
            GridLayoutManager(this, 2, RecyclerView.VERTICAL, false)
        // Both callbacks receive the row index and behave the same way: pick an image, store it in
        // paths at that index, rebind that row.
        sucaiAdapter = SucaiAdapter({
            UpdateImageDialog.show(this){path ->
                paths[it] = path
                sucaiAdapter?.notifyItemChanged(it)
            }
        }, {
            UpdateImageDialog.show(this){path ->
                paths[it] = path
                sucaiAdapter?.notifyItemChanged(it)
            }})
        mBinding.rv.adapter = sucaiAdapter

        mBinding.rv.addItemDecoration(
            HyCustomGridSpacingItemDecoration(
                dp2px(15), dp2px(12), false,dp2px(40)
            )
        )


        // 根据素材个数，判断是单个素材还是多个素材


        if (materialCount == 1){
            mBinding.rv.gone()
            mBinding.fmSingle.visible()
            if (path!=null){
                paths.add(path)
                mBinding.ivSucai.loadImage(path)
                mBinding.imChange.onClick(this::onChangeImageClick)
            }
        }else{
            mBinding.rv.visible()
            mBinding.fmSingle.gone()
            // 添加paths的元素
            for (j in 1..materialCount) {
                paths.add("")
            }
            sucaiAdapter?.submitList(paths)
        }




    }

    override fun getViewModelClass(): Class<GenerateVideoViewModel> {
        return GenerateVideoViewModel::class.java
    }

    override fun observeViewModel() {

        // Every emission navigates away, whatever value it carries.
        viewModel.createResult.observe(this) {
            openWorkResult(it)
        }
    }

    fun isVipUser(): Boolean {
        val userInfo = UserManager.getUserInfo()
        // Missing user info counts as non-VIP.
        return userInfo?.is_vip == true
    }

}
