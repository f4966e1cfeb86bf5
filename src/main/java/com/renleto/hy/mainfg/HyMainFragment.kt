/*
 * Builds the home screen from three view-model requests and routes taps to other screens.
 * startOperate hides the banner, banner title and option area, asks HyMainFragmentViewModel for
 * the home config, portrait list and magic-video list, and links header transparency to scrolling.
 * observeViewModel fills the banner, the two option tiles, the quick-function row and the two
 * grids as each LiveData emits. Taps open function pages through HyRouterManager, start generation
 * activities with extras, or post MainEvent messages on the "main_event" LiveEventBus channel. An
 * IndexViewModel scoped to the host activity decides whether the VIP icon shows.
 */
package com.renleto.hy.mainfg

import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.utils.DensityUtil
import com.orhanobut.logger.Logger
import com.renleto.common.base.BaseFragment
import com.renleto.common.bean.BannerBean
import com.renleto.common.bean.FuncListItemBean
import com.renleto.common.bean.Item0
import com.renleto.common.bean.OptionBean
import com.renleto.common.event.MainEvent
import com.renleto.common.ext.visible
import com.renleto.common.ext.gone
import com.renleto.common.ext.dp2px
import com.renleto.common.ext.onClick
import com.renleto.common.view.ActivityNavigator
import com.renleto.common.view.CustomGridSpacingItemDecoration
import com.renleto.hy.IndexViewModel
import com.renleto.hy.databinding.FgHyMainBinding
import com.renleto.hy.indexfunc.HyIndexFunctionActivity
import com.renleto.hy.magicvideo.MakeAVideoThingActivity
import com.renleto.hy.mainfg.adapter.RvMagicAdapter
import com.renleto.hy.mainfg.adapter.RvOptionsAdapter
import com.renleto.hy.mainfg.adapter.RvPortraysAdapter
import com.renleto.hy.paid.PayActivity
import com.renleto.hy.paid.PaymentEvent
import com.renleto.hy.photograph.HyPortraysGenerateActivity
import com.renleto.hy.ui.dialog.UpdateImageDialog
import com.renleto.hy.utils.dpToPx
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnPageChangeListener
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

/**
 * 首页
 */
class HyMainFragment : BaseFragment<FgHyMainBinding, HyMainFragmentViewModel>() {
    /**
     * Null until the first magic-video list arrives; initMagicRv creates a new adapter on every
     * emission.
     */
    private var rvMagicAdapter: RvMagicAdapter? = null
    private var rvPortraysAdapter: RvPortraysAdapter? = null
    /**
     * Shows the banner and its title layout, which startOperate hid. Each page's button labels and
     * click target are read from bannerList by page position, so the list passed here must be the
     * one the adapter holds.
     */
    private fun initBanner(bannerList: List<BannerBean>) {
        with(mBinding.banner) {
            visible()
            mBinding.bannerTitleLayout.visible()
            setAdapter(object : BannerImageAdapter<BannerBean>(bannerList) {
                override fun onBindView(
                    holder: BannerImageHolder,
                    data: BannerBean,
                    position: Int,
                    size: Int
                ) {
                    Glide.with(holder.itemView).load(data.img).into(holder.imageView)
                }
            }).addBannerLifecycleObserver(viewLifecycleOwner)
            setIndicator(RectangleIndicator(requireContext()))
            addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // Both button labels come from the same bean, so the title area always matches
                    // the page now selected.
                    mBinding.bannerButton.text = bannerList[position].buttonText
                    mBinding.bannerButton2.text = bannerList[position].buttonSubText
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
            // The clicked entry is looked up by position in bannerList; the data argument is not
            // used.
            setOnBannerListener { data, position ->
                HyRouterManager.openFunction(requireContext(), bannerList[position].func)
            }
            setIndicatorSelectedColor(Color.parseColor("#4475DA"))
            setIndicatorNormalColor(Color.parseColor("#80ffffff"))
            // The selected indicator is 16dp wide, twice the 8dp of the others, and all are 2dp
            // tall with a 1dp corner radius.
            setIndicatorNormalWidth(requireContext().dp2px(8))
            setIndicatorSelectedWidth(requireContext().dp2px(16))
            setIndicatorHeight(requireContext().dp2px(2))
            setIndicatorRadius(requireContext().dp2px(1))
            val indicatorConfig = IndicatorConfig.Margins()
            // Lifts the indicator 24dp above the banner's bottom edge.
            indicatorConfig.bottomMargin = requireContext().dp2px(24)
            setIndicatorMargins(indicatorConfig)
        }
    }

    /**
     * Three-column grid; each tap starts MakeAVideoThingActivity with the item's num and keyword.
     */
    private fun initMagicRv(list: List<Item0>) {
        mBinding.magicRecycler.layoutManager = GridLayoutManager(requireContext(), 3, GridLayoutManager.VERTICAL, false)
        rvMagicAdapter = RvMagicAdapter()
        rvMagicAdapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener<Item0> {
            override fun onClick(adapter: BaseQuickAdapter<Item0, *>, view: View, position: Int) {
                // The captured list is the one submitted at the end of this method, so adapter
                // positions index it directly.
                val rowPosition = list[position]
                // Only items with num == 1 ask for a single image first; the picked path is added
                // as "path" and the screen opens only from the dialog callback. Other num values
                // navigate at once without a path.
                if (rowPosition.num == 1) {
                    UpdateImageDialog.showSingle(requireActivity()) {
                        val mBundle = Bundle()
                        mBundle.putString("path", it)
                        mBundle.putString("keyword", rowPosition.keyword)
                        mBundle.putInt("num", rowPosition.num)
                        ActivityNavigator.navigate(requireActivity(),
                            MakeAVideoThingActivity::class.java,
                            mBundle)
                    }
                } else {
                    val mBundle = Bundle()
                    mBundle.putInt("num", rowPosition.num)
                    mBundle.putString("keyword", rowPosition.keyword)
                    ActivityNavigator.navigate(requireActivity(),
                        MakeAVideoThingActivity::class.java,
                        mBundle)
                }
            }
        })
        mBinding.magicRecycler.adapter = rvMagicAdapter
        // Span count 3 matches the grid's three columns; both spacing values are 12dp.
        mBinding.magicRecycler.addItemDecoration(CustomGridSpacingItemDecoration(3, dpToPx(12), dpToPx(12)))
        rvMagicAdapter?.submitList(list)
    }

    /**
     * 设置左侧的 opiton 数据
     */
    private fun initOptionLeft(left: OptionBean) {
        // Either option tile reveals the shared container, so one non-null side is enough to show
        // it.
        mBinding.interLayout.visible()
        Glide.with(mBinding.optLeftIcon).load(left.img)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean,
                ): Boolean {
                    // Returning false leaves failure handling to Glide; the title text is then
                    // never set for this tile.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    // The title and its translucent black backing appear only once the image is
                    // ready, so text never shows over an empty frame.
                    mBinding.optLeftText.text = left.title
                    mBinding.optLeftText.setBackgroundColor(Color.parseColor("#33000000"))
                    // False lets Glide still place the drawable into optLeftIcon.
                    return false
                }
            })
            .centerCrop()
            .into(mBinding.optLeftIcon)
        // Posts two events in order: first switch the bottom navigation to index 1, then select
        // the tab named by this option's title.
        mBinding.optLeftFrame.onClick {
            LiveEventBus.get<Any>("main_event")
                .post(MainEvent.HandleBottomNavigationClick(1))
            LiveEventBus.get<Any>("main_event").post(MainEvent.HandleMuseTabNavigation(left.title.toString()))
        }
    }

    /**
     * 设置右侧的 opiton 数据
     */
    private fun initOptionRight(right: OptionBean) {
        // Mirrors initOptionLeft for the right tile.
        mBinding.interLayout.visible()
        Glide.with(mBinding.optRightIcon).load(right.img)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean,
                ): Boolean {
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    // As on the left, the text appears only after a successful load.
                    mBinding.optRightText.text = right.title
                    mBinding.optRightText.setBackgroundColor(Color.parseColor("#33000000"))
                    return false
                }
            })
            .centerCrop()
            .into(mBinding.optRightIcon)
        // Same two-event order as the left tile, using the right option's title.
        mBinding.optRightFrame.onClick {
            LiveEventBus.get<Any>("main_event").post(MainEvent.HandleBottomNavigationClick(1))
            LiveEventBus.get<Any>("main_event").post(MainEvent.HandleMuseTabNavigation(right.title.toString()))
        }
    }

    /**
     * Two-column grid; a tap opens HyPortraysGenerateActivity with the tapped item and one copy of
     * it per link.
     */
    private fun initPortraysRv(list: List<Item0>) {
        mBinding.portraysRecycler.layoutManager = GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false)
        rvPortraysAdapter = RvPortraysAdapter()
        rvPortraysAdapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener<Item0> {
            override fun onClick(adapter: BaseQuickAdapter<Item0, *>, view: View, position: Int) {
                val intent = Intent(context, HyPortraysGenerateActivity::class.java)
                val item = adapter.getItem(position)
                if (item != null) {
                    val newList = mutableListOf<Item0>()
                    // Each copy is a JSON round trip of item, so setting img changes the copy and
                    // not item. A link list of three URLs gives three copies whose img fields hold
                    // those URLs in order; an empty link list still launches with an empty list.
                    for (i in item.link) {
                        val newItem = GsonUtils.fromJson(GsonUtils.toJson(item), Item0::class.java)
                        newItem.img = i
                        newList.add(newItem)
                    }
                    intent.putExtra("item_key", item)
                    // The list is wrapped in java.util.ArrayList before it goes into the intent
                    // extra.
                    intent.putExtra("list_key", ArrayList(newList))
                    ActivityUtils.startActivity(intent)
                }
            }
        })
        mBinding.portraysRecycler.adapter = rvPortraysAdapter
        mBinding.portraysRecycler.addItemDecoration(CustomGridSpacingItemDecoration(3, dpToPx(12), dpToPx(12)))
        rvPortraysAdapter?.submitList(list)
    }

    /**
     * 设置快捷功能数据
     */
    private fun initRecyclerOptions(funcList: List<FuncListItemBean>) {
        // Horizontal single row of quick functions.
        mBinding.optionsRecycler.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        val mAdapter = RvOptionsAdapter()
        mBinding.optionsRecycler.adapter = mAdapter
        mBinding.optionsRecycler.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State,
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Every item, the last one included, gets 8dp of space on its right.
                outRect.right = DensityUtil.dip2px(this@HyMainFragment.context, 8f)
            }
        })
        mAdapter.submitList(funcList)
        mAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener<FuncListItemBean> {
            override fun onClick(
                adapter: BaseQuickAdapter<FuncListItemBean, *>,
                view: View,
                position: Int,
            ) {
                // funcList is the list submitted above (at most four entries), so the position
                // indexes it directly.
                HyRouterManager.openFunction(requireActivity(), funcList[position].func)
            }
        })
    }

    /**
     * 将日期字符串转成时间戳
     */
    private fun parseDateToTimestamp(dateStr: String): Long {
        // An empty string, a string that does not match the pattern, or a null parse result all
        // give 0.
        if (dateStr.isEmpty()) return 0L
        return try {
            // Parsed in the device's default time zone, so the same string yields different
            // timestamps in different zones.
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val date = sdf.parse(dateStr)
            date?.time ?: 0L
        } catch (e: Exception) {
            0L
        }
    }

    /**
     * 获取当前日期的字符串
     */
    private fun getTodayString(): String {
        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // DateFormat.format accepts the Long millis as a Number and prints the current day in the
        // default time zone.
        return formatter.format(System.currentTimeMillis())
    }

    /**
     * Tells the base class which view-model type this fragment uses.
     */
    override fun getViewModel(): Class<HyMainFragmentViewModel> {
        return HyMainFragmentViewModel::class.java
    }

    override fun observeViewModel() {
        // Each emission runs the init methods again, so banner, tiles and the function row are
        // rebuilt from the latest config.
        viewModel.homeFunctionLiveData.observe(this) {
            // 渲染 banner
            if (!it.banner.isNullOrEmpty()) {
                // The isNullOrEmpty check above makes the non-null assertion hold.
                initBanner(it.banner!!)
            }

            // 渲染左右两边
            it.left?.let { left ->
                initOptionLeft(left)
            }
            it.right?.let { right ->
                initOptionRight(right)
            }

            // Set on every emission; a newer listener replaces the earlier one.
            mBinding.funcMoreText.onClick {
                startActivity(Intent(requireActivity(), HyIndexFunctionActivity::class.java))
            }

            // 渲染快捷功能栏
            if (!it.funcList.isNullOrEmpty()) {
                // Only the first four functions appear here; take(4) returns a shorter list
                // unchanged.
                initRecyclerOptions(funcList = it.funcList!!.take(4))
            }
        }
        viewModel.portraysLiveData.observe(this) { initPortraysRv(it) }
        viewModel.magicVideoLiveData.observe(this) { initMagicRv(it) }

        // Using the activity as owner gives the IndexViewModel instance held by the activity, not
        // one owned by this fragment.
        requireActivity().run {
            ViewModelProvider(this).get(IndexViewModel::class.java)
        }.retentionLiveData.observe(this) {
            // A null value leaves the icon as it is; VIP users have it hidden, others see it.
            if (it != null) {
                if (it.data.is_vip()) {
                    mBinding.vipIcon.gone()
                } else {
                    mBinding.vipIcon.visible()
                }
            }
        }
    }

    /**
     * Zero until the post in startOperate runs, so early scroll events divide by zero.
     */
    private var headHeight = 0

    /**
     * Sections stay hidden until their data arrives, then the three requests start.
     */
    override fun startOperate() {
        mBinding.banner.gone()
        mBinding.bannerTitleLayout.gone()
        mBinding.interLayout.gone()

        viewModel.getHomeConfig()
        viewModel.getPortraysList()
        viewModel.getMagicVideoList()

        // Posting waits until the header is laid out, so measuredHeight is its real height.
        mBinding.head.post {
            headHeight = mBinding.head.measuredHeight
        }

        mBinding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
            var percent = scrollY * 1f / headHeight * 1f
            var alphaPercent: Float

            // Header alpha follows scroll depth but is capped at 0.4. With headHeight 500, scrollY
            // 100 gives 0.2 and scrollY 300 gives 0.6, capped to 0.4. With headHeight still 0 the
            // ratio is Infinity or NaN; neither passes the check, so alpha becomes 0.4.
            if (percent <= 0.4f) {
                alphaPercent = percent
            } else {
                alphaPercent = 0.4f
            }

            mBinding.head.alpha = alphaPercent
            // Logged at error level on every scroll change.
            Logger.e("head height $headHeight , scrollY=  $scrollY,oldScrollY= $oldScrollY , percent = $percent")
        })
    }

    override fun clickListener() {
        mBinding.vipIcon.onClick {
            // Opens the payment screen with the HOME_VIP event and the "home_vip" tag.
            PayActivity.start2(requireActivity(), PaymentEvent.HOME_VIP, "home_vip")
        }
    }
}
