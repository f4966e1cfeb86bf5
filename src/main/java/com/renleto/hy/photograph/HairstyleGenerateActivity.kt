/*
 * Screen for generating a hairstyle image: the user picks a template on one of two tabbed pages,
 * supplies a photo, and sends both to one of two view models, then sees the result.
 * `onMakeNowClick` chooses the route by the selected template's `localImg` flag. A local template
 * goes to `photographViewModel.uploadImageWithParams`, and a remote one goes to
 * `generateVideoViewModel.faceSwapWithBase64Json`. Both results arrive through LiveData observers,
 * which decode the returned image, blur it and show the VIP dialog for non-VIP users, and wire the
 * result view's close, save and share buttons. State is shared across these paths in
 * `loadingDialog` (replaced per request, finished by results or buy errors), `resultState` and
 * `resultImage`.
 */
package com.renleto.hy.photograph

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.hjq.toast.Toaster
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.utils.DensityUtil
import com.renleto.common.base.BaseActivity
import com.renleto.common.event.MainEvent
import com.renleto.common.ext.loadImage
import com.renleto.common.ext.loadImagePath
import com.renleto.common.ext.onClick
import com.renleto.common.ext.visible
import com.renleto.common.magager.UserManager
import com.renleto.hy.databinding.ActivityIdentityPhotoBinding
import com.renleto.hy.ext.checkPermissions
import com.renleto.hy.mainfg.GenerateVideoViewModel
import com.renleto.hy.mainfg.HyRouterManager
import com.renleto.hy.muse.ViewPager2Helper
import com.renleto.hy.ui.dialog.SaveTipsDialog
import com.renleto.hy.ui.dialog.UpdateImageDialog
import com.renleto.hy.ui.dialog.UpdateIngDialog
import com.renleto.hy.ui.dialog.VideoCompleteDialog
import com.renleto.hy.utils.ClickUtils
import com.renleto.hy.utils.ImageUtils
import com.renleto.hy.utils.WxLoginHelper
import com.renleto.hy.utils.dpToPx
import com.renleto.hy.utils.getImagePath
import com.renleto.hy.view.HyWrapPagerIndicator
import com.renleto.umeng.UmengClient
import java.io.File
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class HairstyleGenerateActivity :
    BaseActivity<ActivityIdentityPhotoBinding, HairStyleGenerateViewModel>() {
    /**
     * Result lifecycle flag: 0 before any result, 1 once a result has been shown, 2 after it was
     * saved. The result view's close button opens the save prompt only at 1 and finishes the
     * activity otherwise.
     */
    var resultState: Int = 0
    /**
     * A fresh instance is assigned before every request, so `finishProgress` in the observers and
     * buy-error handlers always acts on the most recently shown dialog.
     */
    var loadingDialog = UpdateIngDialog()
    /**
     * Image string from the latest result; `showSaveDialog` decodes it again when saving from the
     * prompt.
     */
    var resultImage: String = ""
    /**
     * Set from `getImagePath` in `initView` and replaced when a photo is picked in
     * `onCalImageClick`; the make-now paths reuse it only when it is non-empty and
     * `ImageUtils.isValidImage` accepts it.
     */
    private var imagePath = ""
    private val photographViewModel: PhotographViewModel by viewModels()
    private val generateVideoViewModel: GenerateVideoViewModel by viewModels()
    /**
     * Replaced on each result for non-VIP users: the upload path passes "faxing", the face-swap
     * path passes "faxing_vip". Save, share and the prompt all show whichever instance is current.
     */
    var vipDialog: VideoCompleteDialog = VideoCompleteDialog("已完成", "faxing")

    /**
     * 测量文本宽度
     * @param context 上下文
     * @param text 测量文本
     * @param textSizeSp 文本大小，单位sp
     * @return 文本宽度，单位px
     */
    fun measureTextWidth(
        context: Context, text: String = "", textSizeSp: Float = 16f
    ): Int {
        // Converts the sp size to pixels with the screen's display metrics, then takes the width
        // of the tight bounds from `getTextBounds`; an empty string gives 0.
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            // 设置 Paint 的文字大小
            // 这里使用了 TypedValue 工具类将 sp 大小转换成了像素大小
            textSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, textSizeSp, context.resources.displayMetrics
            )
        }

        // 创建一个 Rect 对象来存放测量的结果
        val bounds = Rect()

        // 测量文本宽度
        paint.getTextBounds(text, 0, text.length, bounds)
        return bounds.width()
    }

    private fun initViewPager() {

        mBinding.tvTitle.text = "发型编辑"

        // The list size drives the page count, `offscreenPageLimit` and the navigator count; each
        // index is passed to its fragment.
        val data: List<String> = listOf("基础发型", "热门发型")
        // 创建Fragment列表
        val fragments: List<Fragment> =
            listOf(
                HairStyleGenerateSubFragment.newInstance(data[0], 0),
                HairStyleGenerateSubFragment.newInstance(data[1], 1)
            )
        // The adapter returns the prebuilt fragment instances by position rather than creating new
        // ones.
        mBinding.vp2.adapter = object : androidx.viewpager2.adapter.FragmentStateAdapter(this) {
            override fun createFragment(position: Int) = fragments[position]
            override fun getItemCount() = fragments.size
        }

        // 禁用手动滑动
        mBinding.vp2.isUserInputEnabled = false
        // 设置预加载页面的数量
        mBinding.vp2.offscreenPageLimit = data.size

        // 配置magic_indicator
        val magicIndicator = mBinding.indicator // 需在布局中添加
        val commonNavigator = CommonNavigator(this).apply {
            // 让每个标题平分
            isAdjustMode = true

            adapter = object : CommonNavigatorAdapter() {
                override fun getCount() = data.size

                override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                    return ColorTransitionPagerTitleView(context).apply {
                        selectedColor = Color.parseColor("#ffffff") // 选中颜色
                        normalColor = Color.parseColor("#333333") // 未选中颜色
                        textSize = 16f
                        gravity = Gravity.CENTER // 确保标题居中显示
                        text = data[index]

                        // Title clicks are the only way to switch pages because user input on the
                        // pager is disabled.
                        setOnClickListener { mBinding.vp2.currentItem = index }

                        setPadding(dpToPx(12), 0, dpToPx(12), 0) // 设置水平padding
                    }
                }

                override fun getIndicator(context: Context?): IPagerIndicator {
                    return HyWrapPagerIndicator(context).apply {
                        roundRadius = DensityUtil.dip2px(context, 40f).toFloat()

                        setGradientColors(intArrayOf(
                            Color.parseColor("#86ACFD"), Color.parseColor("#4AEFB9")
                        ))

                        // Only the first title's width is measured, and the same padding is
                        // applied under every tab.
                        val textWidth = measureTextWidth(this@HairstyleGenerateActivity, data[0])

                        // Padding centers the indicator under the title: (screen width minus 72dp)
                        // split per tab, minus text width, halved. Example: 1080px screen, 72dp =
                        // 216px at density 3, so (864 / 2 − 144) / 2 = 144px with a 144px-wide
                        // title; all integer division.
                        horizontalPadding =
                            ((DensityUtil.getRealScreenWidth(this@HairstyleGenerateActivity) - DensityUtil.dip2px(
                                this@HairstyleGenerateActivity, 72f
                            )) / data.size - textWidth) / 2
                    }
                }
            }
        }


        magicIndicator.navigator = commonNavigator
        // 关联ViewPager2
        ViewPager2Helper.bind(
            magicIndicator,
            mBinding.vp2
        )
    }

    private fun initClickListeners() {
        // 关闭按钮
        ClickUtils.expandTouchArea(mBinding.ivClose, dpToPx(20), dpToPx(20), dpToPx(20), dpToPx(20))
        mBinding.ivClose.onClick {
            onCloseClick(it)
        }

        mBinding.makeItNow.onClick {
            onMakeNowClick(it)
        }
    }


    override fun initView(savedInstanceState: Bundle?) {

        // The photo preview and its change handler are set up only when a stored path exists and
        // is a valid image.
        imagePath = getImagePath()
        if (!TextUtils.isEmpty(imagePath) && ImageUtils.isValidImage(imagePath)) {

            mBinding.calImage.visible()
            loadImagePath(mBinding.rimg, imagePath)
            mBinding.calImage.onClick {
                onCalImageClick(it)
            }

        }

        initViewPager()


        initClickListeners()

    }

    override fun observeViewModel() {

        // A local template is loaded from its resource id with a center crop, and a remote one
        // from its `img` value.
        viewModel.selectedItem.observe(this) {

            if (it.localImg) {

                Glide.with(mBinding.ivSelect).load(it.localResId)
                    .centerCrop()
                    .into(mBinding.ivSelect)
            } else {
                mBinding.ivSelect.loadImage(it.img)
            }

        }


        // A buy error on either route only ends the loading progress; the error value itself is
        // not read.
        photographViewModel.onBuyErrorLiveData.observe(this) {

            dismissOnPhotoBuyError(it)

        }

        generateVideoViewModel.onBuyErrorLiveData.observe(this) {

            dismissOnVideoBuyError(it)

        }

        // Result of the local-template upload: marks the state as 1, shows the decoded image, and
        // binds the close, save and share actions to this result's bitmap.
        photographViewModel.uploadResult.observe(this) {

            resultState = 1
            val saveTipsDialog = mBinding.viewImageSuccess.viewBinding.imDel
            saveTipsDialog.onClick {
                if (resultState == 1) {
                    showSaveDialog()
                } else {
                    finish()
                }
            }

            // 加载图片源
            val bitmap = ImageUtils.decodeBitmap(it.image)
            if (bitmap != null) {
                mBinding.viewImageSuccess.viewBinding.blurImage.setBitmap(bitmap)
            }

            // VIP status is read here to choose blur, and read again at each save or share click.
            if (!UserManager.isVip()) {

                vipDialog = VideoCompleteDialog("请升级VIP", "faxing")


                mBinding.viewImageSuccess.viewBinding.blurImage
                    .setBlurEnabled(true)
                vipDialog.show(supportFragmentManager, "videoCompleteDialog")
            } else {
                mBinding.viewImageSuccess.viewBinding.blurImage
                    .setBlurEnabled(false)
            }


            resultImage = it.image
            loadingDialog.finishProgress()

            mBinding.viewImageSuccess.visible()

            val saveTipsDialog1 = mBinding.viewImageSuccess.viewBinding.imDel
            saveTipsDialog1.onClick {
                if (resultState == 1) {
                    showSaveDialog()
                } else {
                    finish()
                }
            }

            mBinding.viewImageSuccess.viewBinding.imSave.onClick {
                if (!UserManager.isVip()) {
                    vipDialog.show(supportFragmentManager, "videoCompleteDialog")
                } else {

                    if (bitmap != null) {
                        // Moving to state 2 lets the close button finish directly without the save
                        // prompt.
                        resultState = 2
                        Toaster.show("图片已保存到相册")
                        ImageUtils.saveToAlbum(this, bitmap)
                    }

                }

            }

            mBinding.viewImageSuccess.viewBinding.llShare.onClick {
                if (!UserManager.isVip()) {
                    vipDialog.show(supportFragmentManager, "videoCompleteDialog")
                } else {
                    if (bitmap != null) {
                        WxLoginHelper.shareImage(bitmap)
                    }

                }
            }

        }

        // Result of the face-swap route; it mirrors the upload observer except for the VIP dialog
        // argument and ends the loading progress before decoding.
        generateVideoViewModel.faceswapResult.observe(this) {

            resultState = 1

            val saveTipsDialog = mBinding.viewImageSuccess.viewBinding.imDel

            // 空点击，下方会重新设置
            saveTipsDialog.onClick {


            }


            loadingDialog.finishProgress()


            resultImage = it.image

            mBinding.viewImageSuccess.visible()

            // 加载图片源
            val bitmap = ImageUtils.decodeBitmap(it.image)
            if (bitmap != null) {
                mBinding.viewImageSuccess.viewBinding.blurImage.setBitmap(bitmap)

            }


            if (!UserManager.isVip()) {

                vipDialog = VideoCompleteDialog("请升级VIP", "faxing_vip")
                mBinding.viewImageSuccess.viewBinding.blurImage
                    .setBlurEnabled(true)
                vipDialog.show(supportFragmentManager, "videoCompleteDialog")
            } else {
                mBinding.viewImageSuccess.viewBinding.blurImage
                    .setBlurEnabled(false)

            }


            val saveTipsDialog1 = mBinding.viewImageSuccess.viewBinding.imDel
            saveTipsDialog1.onClick {
                if (resultState == 1) {
                    showSaveDialog()
                } else {
                    finish()
                }
            }

            mBinding.viewImageSuccess.viewBinding.imSave.onClick {

                if (!UserManager.isVip()) {
                    vipDialog.show(supportFragmentManager, "videoCompleteDialog")
                } else {
                    if (bitmap != null) {
                        Toaster.show("图片已保存到相册")
                        resultState = 2
                        ImageUtils.saveToAlbum(this, bitmap)

                    }
                }

            }

            mBinding.viewImageSuccess.viewBinding.llShare.onClick {

                if (!UserManager.isVip()) {
                    vipDialog.show(supportFragmentManager, "videoCompleteDialog")
                } else {
                    if (bitmap != null) {
                        WxLoginHelper.shareImage(bitmap)
                    }
                }


            }

        }


    }

    /**
     * Runs on every destruction, including recreation, posting `GoToPlayItemEvent("faxing")` on
     * the "main_event" bus.
     */
    override fun onDestroy() {
        super.onDestroy()

        LiveEventBus.get<Any>("main_event")
            .post(MainEvent.GoToPlayItemEvent("faxing"))
    }

    /**
     * The prompt's callback value picks the action: 0 finishes, 1 saves (or shows the VIP dialog
     * for non-VIP users), and any other value does nothing.
     */
    private fun showSaveDialog() {
        val saveTipsDialog = SaveTipsDialog {
            when (it) {
                0 -> {
                    finish()
                }

                1 -> {
                    if (!UserManager.isVip()) {
                        vipDialog.show(supportFragmentManager, "videoCompleteDialog")
                    } else {
                        // Decodes `resultImage` again instead of reusing the bitmap captured by
                        // the observers; a null decode leaves the state unchanged.
                        val bitmap = ImageUtils.decodeBitmap(resultImage)
                        if (bitmap != null) {
                            resultState = 2
                            Toaster.show("图片已保存到相册")
                            ImageUtils.saveToAlbum(this, bitmap)

                        }
                    }

                }
            }


        }
        saveTipsDialog.show(supportFragmentManager, "SaveTipsDialog")

    }


    /**
     * Tells `BaseActivity` which class to create for `viewModel`.
     */
    override fun getViewModelClass(): Class<HairStyleGenerateViewModel> {
        return HairStyleGenerateViewModel::class.java
    }


    override fun onResume() {
        super.onResume()

    }


    fun onCloseClick(view: View) {
        finish()
    }

    /**
     * Always takes the face-swap route, whatever the template's `localImg` flag, and sends an
     * empty template string when nothing is selected.
     */
    fun onCalImageClick(view: View) {

        if (!HyRouterManager.canUseFeature(this)) {
            return
        }


        UpdateImageDialog.show(this) {

            // Posting to the pager's queue runs the update and request after the picker callback
            // returns, on the main thread.
            mBinding.vp2.post {
                loadImagePath(mBinding.rimg, it)
                imagePath = it
                loadingDialog = UpdateIngDialog()
                loadingDialog.show(
                    supportFragmentManager,
                    System.currentTimeMillis().toString()
                )

                generateVideoViewModel.faceSwapWithBase64Json(
                    this,
                    it,
                    viewModel.selectedItem.value?.img ?: ""
                )
            }


        }


    }


    /**
     * The analytics event is sent before the feature gate, so it is logged even when use is
     * refused.
     */
    fun onMakeNowClick(view: View) {

        UmengClient().onEvent(
            "click_make_hairstyleedit"

        )

        if (!HyRouterManager.canUseFeature(this)) {
            return
        }


        // A null selection or null `localImg` matches neither branch, and the click does nothing.
        if (viewModel.selectedItem.value?.localImg == true) {

            // A resource id of 0 is treated as "no local template chosen".
            if (viewModel.selectedItem.value?.localResId == 0) {
                Toaster.show("请选择模版")
                return
            }

            // When `checkPermissions` returns false, nothing more happens in this handler.
            if (checkPermissions(this)) {


                if (!TextUtils.isEmpty(imagePath) && ImageUtils.isValidImage(imagePath)) {
                    loadingDialog = UpdateIngDialog()
                    loadingDialog.show(
                        supportFragmentManager,
                        System.currentTimeMillis().toString()
                    )


                    // The template's `type` (or "" if absent) and the fixed "3" go with the photo
                    // file.
                    photographViewModel.uploadImageWithParams(
                        File(imagePath),
                        viewModel.selectedItem.value?.type ?: "",
                        "3",
                    )

                } else {
                    // The photo picked here is used for this request only; `imagePath` and the
                    // preview are not updated on this path.
                    UpdateImageDialog.show(this) {
                        loadingDialog = UpdateIngDialog()
                        loadingDialog.show(
                            supportFragmentManager,
                            System.currentTimeMillis().toString()
                        )
                        photographViewModel.uploadImageWithParams(
                            File(it),
                            viewModel.selectedItem.value?.type ?: "",
                            "3",
                        )
                    }
                }


            }
        } else if (viewModel.selectedItem.value?.localImg == false) {


            // A remote template needs a non-empty `img`, because it is sent as the face-swap
            // target.
            if (TextUtils.isEmpty(viewModel.selectedItem.value?.img)) {
                Toaster.show("请选择模版")

                return
            }

            if (checkPermissions(this)) {


                if (!TextUtils.isEmpty(imagePath) && ImageUtils.isValidImage(imagePath)) {

                    // Reuses the stored photo via `startGenerateVideo`, posted to the pager's
                    // message queue.
                    mBinding.vp2.post {

                        startGenerateVideo()

                    }

                } else {
                    // As in the local branch, the newly picked path is not stored in `imagePath`.
                    UpdateImageDialog.show(this) {

                        mBinding.vp2.post {
                            loadingDialog = UpdateIngDialog()
                            loadingDialog.show(
                                supportFragmentManager,
                                System.currentTimeMillis().toString()
                            )
                            generateVideoViewModel.faceSwapWithBase64Json(
                                this,
                                it,
                                viewModel.selectedItem.value?.img ?: ""
                            )
                        }


                    }
                }
            }
        }
    }

    /**
     * Starts a face swap from the stored `imagePath` and the selected template's `img`, after
     * showing a new loading dialog tagged with the current time.
     */
    private fun startGenerateVideo() {

        loadingDialog = UpdateIngDialog()
        loadingDialog.show(
            supportFragmentManager,
            System.currentTimeMillis().toString()
        )

        generateVideoViewModel.faceSwapWithBase64Json(
            this,
            imagePath,
            viewModel.selectedItem.value?.img ?: ""
        )

    }

    /**
     * Called from the photo view model's buy-error observer.
     */
    private fun dismissOnPhotoBuyError(o: Any?) {

        loadingDialog.finishProgress()


    }

    /**
     * Called from the face-swap view model's buy-error observer.
     */
    private fun dismissOnVideoBuyError(o: Any?) {
        loadingDialog.finishProgress()

    }


}
