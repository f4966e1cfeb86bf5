/*
 * Lets the user pair a template chosen into viewModel.selectedItem with a face photo and submit
 * both to the view model's face-swap request. The result is shown blurred, with a VIP prompt,
 * unless the user is VIP; save and share are gated the same way. initView restores a cached photo,
 * then builds the two-tab pager and wires the buttons; observeViewModel reacts to template changes
 * and results. Three pieces of state are shared: loadingDialog is replaced before every request
 * and closed by the observers, status decides whether closing prompts to save, and resultImageUrl
 * feeds that save prompt. onDestroy posts an event on the "main_event" channel.
 */
package com.renleto.hy.idphoto

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.hjq.toast.Toaster
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.utils.DensityUtil
import com.renleto.common.base.BaseActivity
import com.renleto.common.event.MainEvent
import com.renleto.common.ext.loadImage
import com.renleto.common.ext.loadImageUrl
import com.renleto.common.ext.onSafeClick
import com.renleto.common.ext.visible
import com.renleto.common.magager.UserManager
import com.renleto.hy.databinding.ActivityIdentityPhotoBinding
import com.renleto.hy.ext.hasPermissions
import com.renleto.hy.mainfg.HyRouterManager
import com.renleto.hy.muse.ViewPager2Helper
import com.renleto.hy.photograph.PhotographViewModel
import com.renleto.hy.ui.dialog.SaveTipsDialog
import com.renleto.hy.ui.dialog.UpdateImageDialog
import com.renleto.hy.ui.dialog.UpdateIngDialog
import com.renleto.hy.ui.dialog.VideoCompleteDialog
import com.renleto.hy.utils.ClickUtils
import com.renleto.hy.utils.ImageUtils
import com.renleto.hy.utils.WxLoginHelper
import com.renleto.hy.utils.dp
import com.renleto.hy.utils.getCachedImagePath
import com.renleto.hy.view.HyWrapPagerIndicator
import com.renleto.umeng.UmengClient
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

//证件照
class IdentityPhotoActivity : BaseActivity<ActivityIdentityPhotoBinding, PhotographViewModel>() {
    /**
     * Set to 0 before any result, 1 once a result is shown, and 2 after a save; only the value 1
     * makes the close button on the result view open the save prompt instead of finishing.
     */
    var status = 0
    /**
     * A new instance is created right before each request, so the result and error observers
     * always close the dialog of the latest request.
     */
    var loadingDialog=UpdateIngDialog()
   /**
    * An empty string means no photo. It is filled from the cache in initView and updated by the
    * re-pick button; a photo picked through makeItNow is used for that request only and leaves
    * this path unchanged.
    */
   var localImagePath:String=""
   /**
    * Holds the image string of the last result so that showSaveDialog can decode it again when
    * saving.
    */
   var resultImageUrl=""
   /**
    * The result observer replaces this with a different prompt for non-VIP users, so later save
    * and share taps show whichever instance was assigned last.
    */
   var vipDialog=VideoCompleteDialog("已完成","usercard")
    /**
     * The text size in sp is converted to pixels with the screen density, and the width of the
     * tight glyph bounds is returned, not the advance width; an empty text gives 0.
     */
    fun measureTextWidth(context: Context, text: String="", textSizeSp: Float = 16f): Int {
        // 创建临时画笔，仅用于测量
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.textSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,    // 字体大小单位
                textSizeSp,                    // 字体大小（sp）
                context.resources.displayMetrics // 屏幕密度信息
            )
        }

        // 用于存储文字宽高的矩形
        val bounds = Rect()

        // 获取文字的边界矩形
        paint.getTextBounds(text, 0, text.length, bounds)

        // 返回文字宽度（右 - 左）
        return bounds.width()
    }

    /**
     * Index i gets a sub-fragment created with ("i", i); swiping is disabled, so pages change only
     * through the title taps.
     */
    fun initViewPager() {
        val tabList = listOf("男生证件照", "女生证件照")
        val fragmentList = listOf(
            IdentitySubFragment.newInstance("0",0),
            IdentitySubFragment.newInstance("1",1)
        )
        mBinding.vp2.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment = fragmentList[position]
            override fun getItemCount() = fragmentList.size
        }
        mBinding.vp2.isUserInputEnabled= false
        // A limit equal to the tab count (2) keeps both pages alive while switching.
        mBinding.vp2.offscreenPageLimit = tabList.size
        val magicIndicator = mBinding.indicator
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = true // 启用适配模式，使每个选项占据相同宽度
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = HyWrapPagerIndicator(context)
                // 设置椭圆形的圆角半径
                indicator.roundRadius = DensityUtil.dip2px(context, 40f).toFloat()
                // 设置渐变颜色数组
                indicator.setGradientColors(
                    intArrayOf(
                        Color.parseColor("#86ACFD"), // 起始色（蓝色）
                        Color.parseColor("#4AEFB9")  // 结束色（青绿色）
                    )
                )
                // The first title's width is used for both tabs. Example: screen 1080px at density
                // 3 gives 72dp = 216px, so itemWidth = (1080 − 216) / 2 = 432; a 300px title then
                // gets (432 − 300) / 2 = 66px of padding on each side.
                val titleText=measureTextWidth(this@IdentityPhotoActivity,tabList[0], 16f)
                val screenWidth=DensityUtil.getRealScreenWidth(this@IdentityPhotoActivity)
                val itemCount=tabList.size
                val  itemWidth=(screenWidth-DensityUtil.dip2px(this@IdentityPhotoActivity,72f))/itemCount

                // 让指示器左右留白，使其宽度与标题文字对齐
                indicator.horizontalPadding = (itemWidth-titleText)/2
                return indicator
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val titleView = ColorTransitionPagerTitleView(context)
                titleView.setSelectedColor(Color.parseColor("#ffffff"))
                titleView.setNormalColor(Color.parseColor("#333333"))
                titleView.textSize = 16f
                titleView.gravity= Gravity.CENTER
                titleView.text = tabList[index]
                // Tapping a title is the only way to change pages, because user input is disabled
                // on vp2.
                titleView.setOnClickListener {
                    mBinding.vp2.setCurrentItem(index)
                }

                titleView.setPadding(12.dp, 0, 12.dp, 0)
                return titleView
            }

            override fun getCount() = tabList.size
        }

        magicIndicator.navigator = commonNavigator
        ViewPager2Helper.bind(magicIndicator, mBinding.vp2)
    }
    /**
     * Grows the close icon's touch area by 20dp on each side before attaching its click handler.
     */
    fun initClickListeners(){
        ClickUtils.expandTouchArea(
            mBinding.ivClose,
            20.dp,
            20.dp,
            20.dp,
            20.dp
        )
        mBinding.ivClose.onSafeClick {
            finish()
        }
        // The checks run in order: analytics event, feature gate, template presence, then
        // permissions. When permissions are missing the tap does nothing. A valid cached photo is
        // sent directly; otherwise the picker opens and its file is used.
        mBinding.makeItNow.onSafeClick {
            UmengClient().onEvent("click_make_portait_id")
            if (!HyRouterManager.canUseFeature(this)) return@onSafeClick
            val templateImage = viewModel.selectedItem.value
            if (TextUtils.isEmpty(templateImage?.img)) {
                Toaster.show("请选择模版")
                return@onSafeClick
            }
            if (hasPermissions(this)) {
                if(!TextUtils.isEmpty(localImagePath)&&ImageUtils.isValidImage(localImagePath)){
                    // Work is posted to the view's queue, so the dialog is shown and the request
                    // starts after the current callback. The timestamp tag gives every dialog show
                    // a distinct tag.
                    mBinding.vp2.post {
                        loadingDialog = UpdateIngDialog()
                        loadingDialog.show(
                            supportFragmentManager, System.currentTimeMillis().toString()
                        )
                        viewModel.faceSwapWithBase64Json(
                            this,
                            localImagePath,
                            viewModel.selectedItem.value?.img ?: ""
                        )
                    }
                }else{
                    UpdateImageDialog.pickImage(this) { file ->
                        mBinding.vp2.post {
                            loadingDialog = UpdateIngDialog()
                            loadingDialog.show(
                                supportFragmentManager,
                                System.currentTimeMillis().toString()
                            )
                            viewModel.faceSwapWithBase64Json(
                                this, file, viewModel.selectedItem.value?.img ?: ""
                            )
                        }


                    }
                }

            }
        }
    }
    /**
     * The cached path is read first because both the re-pick button's visibility and makeItNow's
     * direct-submit branch depend on it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        localImagePath= getCachedImagePath()
        // The re-pick button appears only when the cached path is non-empty and decodes as an
        // image. Picking here swaps the preview, updates localImagePath and starts a new request.
        if (!TextUtils.isEmpty(localImagePath)&&ImageUtils.isValidImage(localImagePath)) {
            mBinding.calImage.visible()
            mBinding.rimg.loadImage(localImagePath)
            mBinding.calImage.onSafeClick {
                if (!HyRouterManager.canUseFeature(this)) return@onSafeClick
                UpdateImageDialog.pickImage(this) { file ->
                    mBinding.vp2.post {
                        // The preview and localImagePath are updated before the request, so a
                        // later makeItNow tap reuses this newly picked file.
                        mBinding.rimg.loadImage(file)
                        localImagePath = file
                        loadingDialog = UpdateIngDialog()
                        loadingDialog.show(
                            supportFragmentManager,
                            System.currentTimeMillis().toString()
                        )
                        viewModel.faceSwapWithBase64Json(
                            this, file, viewModel.selectedItem.value?.img ?: ""
                        )
                    }


                }
            }
        }
        initViewPager()
        initClickListeners()
    }

    /**
     * Adds nothing beyond the base class.
     */
    override fun onResume() {
        super.onResume()

    }

    override fun getViewModelClass(): Class<PhotographViewModel> = PhotographViewModel::class.java
    /**
     * Listener code 0 finishes the screen. Code 1 shows the VIP prompt to non-VIP users. For VIP
     * users it decodes resultImageUrl again, saves the image and sets status to 2. Any other code,
     * or a decode that returns null, does nothing.
     */
    fun showSaveDialog() {
        val saveTipsDialog=SaveTipsDialog( listener = {
            if (it==0){
                finish()
            }else if(it==1){
                if(!UserManager.isVip()){

                    vipDialog.show(
                        this.supportFragmentManager,
                        "videoCompleteDialog"
                    )
                }else{
                    val drawable = ImageUtils.decodeBitmap(resultImageUrl)
                    if(drawable!=null){
                        status=2
                        Toaster.show("图片已保存到相册")
                        ImageUtils.saveToAlbum(this,drawable)
                    }
                }
            }
        })
        saveTipsDialog.show(supportFragmentManager,"SaveTipsDialog")
    }
    override fun observeViewModel() {

        // Every template change reloads the template preview from its image URL.
        viewModel.selectedItem.observe(this) { item ->
            mBinding.ivSelect.loadImageUrl(item.img)
        }
        // A null result only closes the progress dialog and leaves the result view hidden. A
        // non-null result sets status to 1 and shows the result view. The image is decoded once,
        // and the save and share handlers below reuse that bitmap rather than decoding again.
        viewModel.faceSwapResult.observe(this) {
            if(it==null){
                loadingDialog.finishProgress()
            }else{
                status=1
                mBinding.viewImageSuccess.viewBinding.imDel.onSafeClick {

                }
                loadingDialog.finishProgress()
                resultImageUrl=it.image
                mBinding.viewImageSuccess.visible()
                val drawable = ImageUtils.decodeBitmap(it.image)
                if (drawable != null) {
                    mBinding.viewImageSuccess.viewBinding.blurImage.setBitmap(drawable)
                }
                // Non-VIP users get a fresh upgrade prompt and a blurred image. VIP users have the
                // image recorded through saveUserData and see it unblurred.
                if (!UserManager.isVip()) {
                    vipDialog = VideoCompleteDialog(
                        "请升级VIP",
                        "usercard"
                    )
                    vipDialog.show(
                        this.supportFragmentManager,
                        "videoCompleteDialog"
                    )
                    mBinding.viewImageSuccess.viewBinding.blurImage.setBlurEnabled(true)
                } else {
                    viewModel.saveUserData(it.image, "证件照", "1")
                    mBinding.viewImageSuccess.viewBinding.blurImage.setBlurEnabled(false)
                }
                // Each new result re-attaches this handler. After a save (status 2) it closes the
                // screen without prompting.
                mBinding.viewImageSuccess.viewBinding.imDel.onSafeClick {
                    if(status==1){
                        showSaveDialog()
                    }else{
                        finish()
                    }
                }
                // The toast is shown before saveToAlbum runs, and nothing happens if the bitmap
                // failed to decode.
                mBinding.viewImageSuccess.viewBinding.imSave.onSafeClick {
                    if (!UserManager.isVip()) {
                        vipDialog.show(
                            this.supportFragmentManager,
                            "videoCompleteDialog"
                        )
                    } else {
                        if(drawable!=null){
                            Toaster.show("图片已保存到相册")
                            status=2
                            ImageUtils.saveToAlbum(this,drawable)
                        }
                    }

                }
                // Sharing uses the same decoded bitmap and the same VIP gate as saving.
                mBinding.viewImageSuccess.viewBinding.llShare.onSafeClick {
                    if (!UserManager.isVip()) {


                        vipDialog.show(
                            this.supportFragmentManager,
                            "videoCompleteDialog"
                        )
                    } else {
                        if(drawable!=null)
                            WxLoginHelper.shareBitmap(drawable)
                    }

                }
            }

        }
        // dismissAllowingStateLoss still dismisses the dialog if the error arrives after the
        // activity state was saved.
        viewModel.onBuyErrorLiveData.observe(this) {
            loadingDialog.dismissAllowingStateLoss()
        }

    }
    /**
     * Posts the event each time the activity is destroyed, whether it finished normally or is
     * being recreated.
     */
    override fun onDestroy() {
        super.onDestroy()
        LiveEventBus.get<MainEvent>("main_event")
            .post(MainEvent.GoToPlayItemEvent("usercard"))
    }
}
