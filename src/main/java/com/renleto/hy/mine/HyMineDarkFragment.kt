/*
 * Drives the dark-styled personal page: the user header, VIP area, message badge, service and pay
 * entry points, and a paged grid of the user's works. User and VIP data come from the
 * activity-scoped IndexViewModel, while works, messages, banners and popup configuration come from
 * MineViewModel. Loaded works are copied into workList, handed to the adapter and to
 * AITaskPollingManager, and the polling listener later swaps finished pending items back in. Item
 * animation runs only for a focused set of about two grid rows, recomputed whenever scrolling
 * stops, children attach, data changes or the page resumes, and stopped while scrolling or paused.
 */
package com.renleto.hy.mine

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.load.resource.gif.GifDrawableTransformation
import com.google.android.material.appbar.AppBarLayout
import com.renleto.common.base.BaseFragment
import com.renleto.common.bean.TaskItem
import com.renleto.common.ext.dp2px
import com.renleto.common.ext.gone
import com.renleto.common.ext.isLogin
import com.renleto.common.ext.onClick
import com.renleto.common.ext.visible
import com.renleto.common.ktx.launchStatusBarHelper
import com.renleto.common.magager.UserManager
import com.renleto.hy.IndexViewModel
import com.renleto.hy.R
import com.renleto.hy.databinding.FgHyMineDarkBinding
import com.renleto.hy.login.verifyLogin
import com.renleto.hy.mine.activity.MineDouCoinsActivity
import com.renleto.hy.mine.activity.MineSettingActivity
import com.renleto.hy.mine.activity.MsgNotificationActivity
import com.renleto.hy.mine.activity.RightsExchangeActivity
import com.renleto.hy.mine.adapter.MineWorksAdapter
import com.renleto.hy.paid.PayActivity
import com.renleto.hy.paid.PaymentEvent
import com.renleto.hy.templatenew.TemplatePreviewActivity
import com.renleto.hy.ui.pop.PopClientService
import com.renleto.hy.ui.popup.PopupDialogFactory
import com.renleto.hy.ui.popup.PopupPageQueueManager
import com.renleto.hy.ui.popup.PopupPageType
import com.renleto.hy.utils.QQHelper
import kotlin.math.abs

class HyMineDarkFragment : BaseFragment<FgHyMineDarkBinding, MineViewModel>() {

    /**
     * Visible vertical extent of one grid row in RecyclerView coordinates: top is the smallest
     * clipped top of its visible children and bottom is the largest clipped bottom.
     */
    data class VisibleRowBounds(
        val rowIndex: Int,
        val top: Int,
        val bottom: Int
    )

    /**
     * Replaced on every initPopupQueueManager call, which releases the previous instance first.
     */
    private var popupQueueManager: PopupPageQueueManager? = null

    /** 是否处于前台可见（onResume / onPause） */
    private var isResumedState: Boolean = false

    /**
     * One adapter instance serves the whole fragment; the load, polling and animation paths all
     * act on it.
     */
    private val mMineWorksAdapter by lazy {
        MineWorksAdapter()
    }

    // 维护本地列表，轮询后替换此列表中的项，并触发局部刷新
    private val workList = mutableListOf<TaskItem>()

    /**
     * The isAdded check drops results that arrive while the fragment is not attached, so mBinding
     * and the adapter are not touched then.
     */
    private val taskPollingListener = object : AITaskPollingManager.Listener {
        override fun onTasksCompleted(completedList: List<TaskItem>) {
            if (!isAdded) return
            refreshCompletedWorks(completedList)
        }
    }

    /**
     * Adds the status-bar height to the toolbar's top padding, then ties the toolbar background's
     * opacity to how far the app bar has collapsed.
     */
    private fun initAppBarView() {
        launchStatusBarHelper {
            mBinding.toolbar.setPadding(
                mBinding.toolbar.paddingLeft,
                statusBarHeight + mBinding.toolbar.paddingTop,
                mBinding.toolbar.paddingRight,
                mBinding.toolbar.paddingBottom
            )
            mBinding.appBar.requestLayout()
        }
        mBinding.appBar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            // Masking with 0 leaves this value at 0, so the colour built below is just an alpha
            // byte over RGB 0,0,0.
            val black = ContextCompat.getColor(requireContext(), R.color.black) and 0
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // 偏移量：0（完全展开） → -totalScrollRange（完全折叠）
                if (verticalOffset == 0) return

                // 总可滚动距离
                val totalRange = (requireContext().dp2px(300) - mBinding.cardLayoutSecond.height).toFloat()
                // A range of zero would divide by zero below; a negative range yields a negative
                // factor, which coerceIn clamps to 0, keeping the toolbar transparent.
                if (totalRange == 0f) return

                // 折叠程度：0（完全展开） ~ 1（完全折叠）
                val alphaFactor = (Math.abs(verticalOffset) / totalRange).coerceIn(0f, 1f)
                // 透明度：0（透明） ~ 255（完全不透明）
                val alpha = (alphaFactor * 255).toInt()
                // Example: at density 3, 300dp is 900px; with a 300px card the range is 600, so an
                // offset of -300 gives factor 0.5, alpha 127 and colour 0x7F000000.
                val color = (alpha shl 24) or black
                mBinding.toolbar
                    .setBackgroundColor(color)
            }
        })
    }

    /**
     * Pull-to-refresh stays off and only load-more is enabled; load-more calls loadWorks(false),
     * while the first load here, like onResume, calls loadWorks(true).
     */
    override fun startOperate() {
        initPopupQueueManager()
        initAppBarView()
        mBinding.refreshLayout.setEnableRefresh(false)
        mBinding.refreshLayout.setEnableLoadMore(true)
        mBinding.refreshLayout.setOnLoadMoreListener {
            viewModel.loadWorks(false)
        }

        viewModel.loadPageData()

        // 初始化工作列表 RecyclerView
        initRecyclerView()
        viewModel.loadWorks(true)
    }

    override fun getViewModel(): Class<MineViewModel> = MineViewModel::class.java

    override fun clickListener() {
        mBinding.imgMineMsg.onClick {
            startActivity(Intent(requireActivity(), MsgNotificationActivity::class.java))
        }
        mBinding.imgMineSetting.onClick {
            startActivity(Intent(requireActivity(), MineSettingActivity::class.java))
        }
        mBinding.currencyLayout.onClick {
            startActivity(Intent(requireActivity(), MineDouCoinsActivity::class.java))
        }
        mBinding.rightsLayout.onClick {
            // Rights exchange requires login; otherwise the login flow starts and the screen is
            // not opened.
            if (!isLogin()) {
                toLogin()
                return@onClick
            }
            startActivity(Intent(requireActivity(), RightsExchangeActivity::class.java))
        }
        mBinding.customerServiceLayout.onClick {
            // Does nothing until payListLiveData holds a value; any missing kefu field becomes an
            // empty string.
            val payList = viewModel.payListLiveData.value ?: return@onClick
            val onlineTime = payList.kefu?.onlineTime.orEmpty()
            val phoneTime = payList.kefu?.phoneTime.orEmpty()
            val phoneNumber = payList.kefu?.phoneNum.orEmpty()
            val qqNumber = payList.kefu?.qq.orEmpty()
            // The first callback opens the dialer with the service number; the trailing one copies
            // the QQ number and then opens QQ.
            PopClientService.show(requireActivity(), onlineTime, phoneTime, {
                val intent = Intent()
                intent.action = Intent.ACTION_DIAL
                intent.data = Uri.parse("tel:$phoneNumber")
                startActivity(intent)
            }) {
                QQHelper.copyQqNumber(requireActivity(), qqNumber)
                QQHelper.launchQqHome(requireActivity())
            }
        }

        mBinding.imgOpenVipBg.onClick {
            // 跳转到支付页面
            PayActivity.start2(
                requireActivity(),
                PaymentEvent.USER_CENTER,
                "mine"
            )
        }
        mBinding.imgUserAvatar.onClick {
            toLogin()
        }
        mBinding.tvUserName.onClick {
            toLogin()
        }

    }

    /**
     * The host activity must be an AppCompatActivity for this cast to succeed; the callback passed
     * to verifyLogin is empty.
     */
    private fun toLogin() {
        (activity as AppCompatActivity).verifyLogin {

        }
    }

    override fun observeViewModel() {
        // 注册轮询监听
        AITaskPollingManager.addListener(taskPollingListener)
        // Scoped to the activity, so this retention data is shared with other screens hosted by
        // the same activity.
        val model = ViewModelProvider(requireActivity())[IndexViewModel::class.java]
        val retentionLiveData = model.getRetentionLiveData()
        retentionLiveData.observe(this) { it ->
            it?.let {
                // Name choice: when logged in with a non-blank phone and an empty openid, show the
                // masked phone; when logged in otherwise, show the nickname; when logged out, show
                // the login prompt.
                if (isLogin()) {
                    if (it.data.phone.isNotBlank()) {
                        val isOpenid = UserManager.getUserInfo()?.openid.isNullOrEmpty()
                        if (isOpenid) {
                            // 创建自定义Span，将中间打码部分垂直居中
                            val phoneNumber = maskPhoneNumber(it.data.phone)
                            val spannable = SpannableString(phoneNumber)
                            // For an 11-digit phone such as 13812345678 the text is 138****5678
                            // and indices 3 to 7 cover exactly the asterisks; the text must be at
                            // least 7 characters, since setSpan rejects an end beyond its length.
                            spannable.setSpan(
                                VerticalCenterSpan(),
                                3, // 前3位的结束位置
                                7, // "****"的结束位置
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            mBinding.tvUserName.text = spannable
                        } else {
                            mBinding.tvUserName.text = it.data.nickname
                        }
                    } else {
                        mBinding.tvUserName.text = it.data.nickname
                    }
                } else {
                    mBinding.tvUserName.text = "立即登录"
                }
                mBinding.idText.text = "ID ${it.data.user_id}"
                // The same FitCenter transform is applied to static, GIF and WebP results, so
                // animated avatars are fitted in the same way; placeholder and error both show the
                // default avatar.
                val defaultAvatar = listOf(FitCenter())
                val multiDefaultTransformation = MultiTransformation(defaultAvatar)
                Glide.with(requireActivity())
                    .load(it.data.avatar)
                    .placeholder(R.mipmap.ic_default_user_avatar)
                    .error(R.mipmap.ic_default_user_avatar)
                    .transform(multiDefaultTransformation)
                    .transform(
                        GifDrawable::class.java,
                        GifDrawableTransformation(multiDefaultTransformation)
                    )
                    .transform(
                        WebpDrawable::class.java,
                        WebpDrawableTransformation(multiDefaultTransformation)
                    )
                    .into(mBinding.imgUserAvatar)
                UserManager.setCardSign(it.data.is_card_sign())
                // VIP users get the tag, the VIP card and the expiry date, and the open-VIP card
                // is hidden; non-VIP users get the reverse.
                if (it.data.is_vip()) {
                    mBinding.imgUserVipTag.visible()
                    mBinding.vipLayout.visible()
                    mBinding.fansText.text = "会员有效期至：${it.data.vip_date}"
                    mBinding.openVipLayout.gone()
                } else {
                    mBinding.imgUserVipTag.gone()
                    mBinding.vipLayout.gone()
                    mBinding.openVipLayout.visible()
                }
            }
        }
        viewModel.messagesLiveData.observe(this) { it ->
            if (it.isRemind()) {
                mBinding.viewMsgBadge.visible()
            } else {
                mBinding.viewMsgBadge.gone()
            }
        }

        // first carries the page whose list is shown; second decides whether load-more stays
        // enabled. finishLoadMore runs on every non-null emission.
        val mTeamManageTemplateListLiveData = viewModel.taskListLiveData
        mTeamManageTemplateListLiveData.observe(this) { it ->
            if (it != null) {
                mBinding.refreshLayout.finishLoadMore()
                val isList = it.first?.list?.isNotEmpty() ?: false
                if (isList) {
                    // 更新列表并刷新 Adapter，再根据滚动状态刷新动画
                    workList.clear()
                    workList.addAll(it.first?.list ?: mutableListOf())
                    mMineWorksAdapter.submitList(workList)
                    // Posted so the new items are laid out before visible rows are measured.
                    mBinding.recyclerView.post { updateAnimState() }
                    // 初始化轮询列表（传入当前列表）
                    AITaskPollingManager.updateTasks(workList)
                } else {
                    workList.clear()
                    mMineWorksAdapter.submitList(workList)
                    mBinding.recyclerView.post { updateAnimState() }
                    AITaskPollingManager.updateTasks(emptyList())
                }
                // Disabling load-more here is how the end of the paged data is reached.
                mBinding.refreshLayout.setEnableLoadMore(it.second)
            }
        }
    }

    /**
     * 初始化本页弹窗队列，并加载本页的弹窗配置
     */
    private fun initPopupQueueManager() {
        // Releasing first keeps a repeated startOperate from leaving two queues active.
        popupQueueManager?.release()
        // The dialog factory ignores the second and fourth arguments and passes empty callbacks,
        // so the dialog only receives the item and the next button.
        popupQueueManager = PopupPageQueueManager(
            requireContext(),
            parentFragmentManager,
            viewLifecycleOwner,
            { item, _, nextButton, _ ->
                PopupDialogFactory.create(
                    item,
                    nextButton,
                    {},
                    {
                    },
                    {}
                )
            }
        )
        // Configuration arrives asynchronously; the safe call skips submission if no manager
        // exists by then.
        viewModel.getPopupConfig(PopupPageType.MINE.type) { configuredItems ->
            popupQueueManager?.submit(configuredItems)
        }
    }

    /**
     * Removed before super so the singleton polling manager stops calling into a fragment whose
     * view is going away.
     */
    override fun onDestroyView() {
        AITaskPollingManager.removeListener(taskPollingListener)
        super.onDestroyView()
    }

    /**
     * The item animator is disabled, so notifyItemChanged from polling rebinds items without a
     * change animation.
     */
    private fun initRecyclerView() {
        val layoutManager = GridLayoutManager(context, MINE_WORKS_SPAN_COUNT)
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.itemAnimator = null
        mBinding.recyclerView.adapter = mMineWorksAdapter
        // Starts with the current, possibly empty, workList before any load result arrives.
        mMineWorksAdapter.submitList(this.workList)
        mBinding.recyclerView.post { updateAnimState() }

        // item 点击 → 跳转预览
        mMineWorksAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as TaskItem? ?: return@setOnItemClickListener
            // The clicked TaskItem is passed to the preview screen; a null item is ignored.
            TemplatePreviewActivity.start(requireContext(), item)
        }
        // 滚动交互时暂停动画
        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Dragging and settling stop all playback; only the return to idle recomputes which
            // rows play.
            override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> updateAnimState()
                    RecyclerView.SCROLL_STATE_DRAGGING,
                    RecyclerView.SCROLL_STATE_SETTLING -> mMineWorksAdapter.setPlaying(rv, playing = false)
                }
            }
        })
        // 子项挂载后刷新动画状态
        mBinding.recyclerView.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            // New children attached while idle, for example after a data change or layout, trigger
            // a recomputation; while scrolling, the idle callback handles it instead.
            override fun onChildViewAttachedToWindow(view: android.view.View) {
                if (mBinding.recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) updateAnimState()
            }
            override fun onChildViewDetachedFromWindow(view: android.view.View) {}
        })
    }

    // 轮询成功 → 用新实例替换仍在等待中的列表项并局部刷新
    private fun refreshCompletedWorks(successList: List<TaskItem>) {
        // Only items that are still pending and differ from the polled copy are replaced. Example:
        // with A pending, B done and C pending, and polled A' and B', only index 0 becomes A' and
        // only position 0 is notified.
        if (successList.isEmpty()) return
        // If two polled items share a taskId, the later one wins.
        val completedById = successList.associateBy { it.taskId }
        val changedPositions = mutableListOf<Int>()

        workList.forEachIndexed { index, existing ->
            val newItem = completedById[existing.taskId]
            if (newItem != null && existing.isPending && existing != newItem) {
                workList[index] = newItem
                changedPositions.add(index)
            }
        }
        changedPositions.forEach { mMineWorksAdapter.notifyItemChanged(it) }
        if (changedPositions.isNotEmpty()) {
            // Posted so the rebound items are laid out before the focus rows are measured.
            mBinding.recyclerView.post { updateAnimState() }
        }
    }

    // updateAnimState：计算当前可见区内最中央的两整行，只给这两行发动画状态
    private fun updateAnimState() {
        // Every play decision goes through here, so the resumed flag, the fragment's visibility
        // and the idle scroll state all gate animation.
        val rv = mBinding.recyclerView
        // 必须同时满足：前台可见 + Fragment 可见 + RV 不在滚动中
        if (!isResumedState || !isVisible || rv.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
            // If any condition fails, playback stops for all items rather than only the off-screen
            // ones.
            mMineWorksAdapter.setPlaying(rv, playing = false)
            return
        }
        val playingPositions = findPlayableFocusedPositions(rv)
        // An empty position set turns playing off.
        mMineWorksAdapter.setPlaying(rv, playing = playingPositions.isNotEmpty(), positions = playingPositions)
    }

    /**
     * The flag is set before updateAnimState so the gate can pass; user data and the first page of
     * works are reloaded on every resume.
     */
    override fun onResume() {
        super.onResume()
        isResumedState = true
        viewModel.refreshData()
        viewModel.loadWorks(true)
        updateAnimState()

        viewModel.postRetentionConf()
    }

    override fun onPause() {
        super.onPause()
        // Clearing the flag makes later posted updateAnimState calls stop playback until the next
        // resume.
        isResumedState = false
        mMineWorksAdapter.setPlaying(mBinding.recyclerView, playing = false)
    }

    /**
     * loadBanner supplies the banner data; its member and non-member images go to the VIP card and
     * the open-VIP card.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadBanner {
            Glide.with(requireContext())
                .load(it.member_banner_image)
                .into(mBinding.badgeIconSecond)

            Glide.with(requireContext())
                .load(it.non_member_banner_image)
                .into(mBinding.imgOpenVipBg)

        }
    }


    /**
     * The pattern is not anchored, so every run of 11 digits is masked: 13812345678 becomes
     * 138****5678, and text without such a run comes back unchanged.
     */
    private fun maskPhoneNumber(phoneNumber: String): String {
        // 匹配模式：前3位 + 中间4位 + 后4位，中间部分用****替换
        val regex = """(\d{3})\d{4}(\d{4})""".toRegex()
        return phoneNumber.replace(regex, "$1****$2")
    }

    /**
     * Chooses the positions allowed to animate: the first two rows at the top, the last two rows
     * at the bottom, and otherwise the visible row pair nearest the centre.
     */
    private fun findPlayableFocusedPositions(rv: RecyclerView): Set<Int> {
        // 1. 边界：没数据直接返回
        val totalCount = mMineWorksAdapter.itemCount
        if (totalCount <= 0) return emptySet()

        // 2. 列数：以 RV 当前 LayoutManager 为准，避免常量和实际布局脱节。
        val spanCount = (rv.layoutManager as? GridLayoutManager)?.spanCount ?: MINE_WORKS_SPAN_COUNT
        // 3. 列表顶端需要单独处理：已经滚不动时不能再按“可见最上一行”取两行。
        if (!rv.canScrollVertically(-1)) {
            // 取第 0、1 行；数据不足两行时只返回现有的项。
            val height = FOCUSED_ROW_COUNT
            // With span 3, rows 0 and 1 give positions 0 to 5, cut to the item count; a list that
            // cannot scroll either way also ends up here, because the top check runs first.
            val startRow = 0
            val endRow = height - 1
            return buildPlayablePositions(startRow, endRow, totalCount, spanCount)
        }

        // 4. 列表底端同理：取最后两行。
        val totalRows = (totalCount - 1) / spanCount
        // totalRows is the last row index: 10 items with span 3 give (10-1)/3 = 3.
        if (!rv.canScrollVertically(1)) {
            val height = FOCUSED_ROW_COUNT
            // Continuing the example, startRow is 3-2+1 = 2, so positions 6 to 11 are built and
            // cut to 6 to 9.
            val startRow = maxOf(0, totalRows - height + 1)
            val endRow = totalRows
            return buildPlayablePositions(startRow, endRow, totalCount, spanCount)
        }

        // The middle case uses real child positions, because the row pair on screen depends on the
        // scroll offset.
        val visibleRows = collectVisibleRowBounds(rv, spanCount)
        if (visibleRows.isEmpty()) return emptySet()

        val visibleTop = rv.paddingTop
        val visibleBottom = rv.height - rv.paddingBottom
        val focusedRows = findMostCenteredRows(visibleRows, visibleTop, visibleBottom) ?: return emptySet()

        return buildPlayablePositions(focusedRows.first, focusedRows.second, totalCount, spanCount)
    }

    /**
     * Groups visible children by row index as position divided by spanCount, which assumes each
     * item takes one span.
     */
    private fun collectVisibleRowBounds(rv: RecyclerView, spanCount: Int): List<VisibleRowBounds> {
        val visibleTop = rv.paddingTop
        val visibleBottom = rv.height - rv.paddingBottom
        val rowMap = linkedMapOf<Int, VisibleRowBounds>()

        rv.children.forEach { child ->
            val position = rv.getChildAdapterPosition(child).takeIf { it != RecyclerView.NO_POSITION }
                ?: return@forEach
            val visibleItemTop = maxOf(child.top, visibleTop)
            val visibleItemBottom = minOf(child.bottom, visibleBottom)
            // Children wholly inside the padding or outside the viewport have no visible height
            // and are skipped.
            if (visibleItemBottom <= visibleItemTop) return@forEach

            val rowIndex = position / spanCount
            val existingBounds = rowMap[rowIndex]
            rowMap[rowIndex] = if (existingBounds == null) {
                VisibleRowBounds(rowIndex, visibleItemTop, visibleItemBottom)
            } else {
                VisibleRowBounds(
                    rowIndex = rowIndex,
                    top = minOf(existingBounds.top, visibleItemTop),
                    bottom = maxOf(existingBounds.bottom, visibleItemBottom)
                )
            }
        }

        return rowMap.values.sortedBy { it.rowIndex }
    }

    private fun findMostCenteredRows(
        visibleRows: List<VisibleRowBounds>,
        visibleTop: Int,
        visibleBottom: Int
    ): Pair<Int, Int>? {
        // Scores only pairs of consecutive row indices that are both visible, using the midpoint
        // from the upper row's top to the lower row's bottom.
        if (visibleRows.isEmpty()) return null

        // 以当前可见区域中线为基准，优先给“真正位于中间”的整行对授权，而不是给靠边的残缺行授权。
        val visibleCenter = (visibleTop + visibleBottom) / 2f
        val rowBoundsMap = visibleRows.associateBy { row -> row.rowIndex }
        var bestRows: Pair<Int, Int>? = null
        var bestDistance = Float.MAX_VALUE

        visibleRows.forEach { currentRow ->
            val nextRow = rowBoundsMap[currentRow.rowIndex + 1] ?: return@forEach
            val pairCenter = (currentRow.top + nextRow.bottom) / 2f
            val distance = abs(pairCenter - visibleCenter)
            // Example: with a viewport of 0 to 1000 (centre 500) and rows 4 at 220–520 and 5 at
            // 540–840, pair (4,5) has midpoint 530 and distance 30, which beats (3,4) at 260. A
            // strict less-than keeps the upper pair on ties.
            if (distance < bestDistance) {
                bestDistance = distance
                bestRows = currentRow.rowIndex to nextRow.rowIndex
            }
        }

        // When no two consecutive rows are visible, the single row nearest the centre is returned
        // as (row, row).
        return bestRows ?: visibleRows
            .minByOrNull { row -> abs(((row.top + row.bottom) / 2f) - visibleCenter) }
            ?.let { row -> row.rowIndex to row.rowIndex }
    }

    /**
     * Turns an inclusive row range into item positions, accepting the rows in either order and
     * clamping the start to row 0.
     */
    private fun buildPlayablePositions(
        startRow: Int,
        endRow: Int,
        totalCount: Int,
        spanCount: Int
    ): Set<Int> {
        if (totalCount <= 0 || spanCount <= 0) return emptySet()

        val normalizedStartRow = maxOf(0, minOf(startRow, endRow))
        val normalizedEndRow = maxOf(normalizedStartRow, maxOf(startRow, endRow))
        val startPosition = normalizedStartRow * spanCount
        // Example: rows 1 to 2 with span 3 and 7 items give start 3 and an exclusive end of min(7,
        // 9) = 7, so the result is {3, 4, 5, 6}.
        val endPositionExclusive = minOf(totalCount, (normalizedEndRow + 1) * spanCount)

        // A start row beyond the last item yields an empty set.
        return if (startPosition >= endPositionExclusive) {
            emptySet()
        } else {
            (startPosition until endPositionExclusive).toSet()
        }
    }

    private companion object {
        /**
         * Used both for the grid and as the fallback span count when the layout manager is not a
         * GridLayoutManager.
         */
        const val MINE_WORKS_SPAN_COUNT = 3
        /**
         * Used only by the top and bottom cases; the middle case gets its pair from
         * findMostCenteredRows.
         */
        const val FOCUSED_ROW_COUNT = 2
    }
}
