/*
 * Bottom-sheet dialog that lets the user pick a music track from two tabbed lists, built through
 * show with the lists, the current key and an acceptance callback. buildMusicSelections turns the
 * list for a given source type into TemplateMusicSelection items. selectMusic asks the callback
 * first and, only if it accepts, stores the key and refreshes every attached list page. Uploaded
 * music arrives asynchronously from the activity-scoped TemplateViewModel; each emission replaces
 * the stored list and refreshes the pages too.
 */
package com.renleto.hy.templatenew.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.boshu.libs.base.ktx.FragmentBindingDelegate
import com.renleto.common.bean.TemplateOfficialMusicItem
import com.renleto.common.bean.TemplateUserMusicItem
import com.renleto.common.bean.UserUploadMusicBean
import com.renleto.common.dialog.BaseBottomDialogFragment
import com.renleto.common.ext.onClick
import com.renleto.hy.R
import com.renleto.hy.databinding.DialogSelectMusicBottomBinding
import com.renleto.hy.muse.ViewPager2Helper
import com.renleto.hy.template.TemplateViewModel
import com.renleto.hy.templatenew.TemplateMusicSelection
import com.renleto.hy.templatenew.TemplateMusicSourceType
import com.renleto.hy.templatenew.view.TemplateMusicIndicatorAdapter
import com.renleto.hy.utils.dpToPx
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class SelectMusicBottomDialog private constructor(
    private val officialMusicList: List<TemplateOfficialMusicItem>,
    private val userMusicList: List<TemplateUserMusicItem>,
    private val selectedMusicKey: String?,
    private val onMusicSelected: (TemplateMusicSelection) -> Boolean
) : BaseBottomDialogFragment(R.layout.dialog_select_music_bottom) {
    /**
     * Android needs a public no-arg constructor to recreate a fragment. An instance built this way
     * has empty lists and a callback that returns false, so it ignores every selection.
     */
    constructor() : this(emptyList(), emptyList(), null, { false })

    companion object {
        // Shows the dialog under the class's simple name as tag. The instance is returned so the
        // caller can later read currentMusicKey.
        fun show(
            activity: AppCompatActivity,
            officialMusicList: List<TemplateOfficialMusicItem>,
            userMusicList: List<TemplateUserMusicItem>,
            selectedMusicKey: String?,
            onMusicSelected: (TemplateMusicSelection) -> Boolean
        ): SelectMusicBottomDialog {
            return SelectMusicBottomDialog(
                officialMusicList = officialMusicList,
                userMusicList = userMusicList,
                selectedMusicKey = selectedMusicKey,
                onMusicSelected = onMusicSelected
            ).also {
                it.show(activity.supportFragmentManager, SelectMusicBottomDialog::class.java.simpleName)
            }
        }
    }

    private val mBinding: DialogSelectMusicBottomBinding by FragmentBindingDelegate(
        this,
        DialogSelectMusicBottomBinding::inflate
    )

    /**
     * Shared with the host activity, so uploaded music fetched here also stays in the activity's
     * model.
     */
    private val viewModel: TemplateViewModel by activityViewModels()

    /**
     * Starts as the caller's key and changes only in selectMusic after the callback accepts.
     */
    var currentMusicKey: String? = selectedMusicKey
        private set
    private var userUploadMusics: List<UserUploadMusicBean> = emptyList()

    /**
     * Only OFFICIAL and USER_MUSIC get a tab. USER is never a page, so userMusicList is only
     * reached if buildMusicSelections is called with USER directly.
     */
    private val availablePages: List<MusicPage> by lazy {
        listOf(
            MusicPage("本地乐库", TemplateMusicSourceType.OFFICIAL),
            MusicPage("我的音乐", TemplateMusicSourceType.USER_MUSIC)
        )
    }

    private val pageTitles: List<String> by lazy {
        availablePages.map { it.title }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Sizes are in dp, converted to pixels. Because collapsed is not skipped, the sheet can
        // rest at the 400dp peek before expanding to 700dp.
        setSheetHeight(dpToPx(700))
        setPeekHeight(dpToPx(400))
        setDraggable(true)
        setSkipCollapsed(false)
        setHideable(true)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.tvTitle.text = "选择音乐"
        mBinding.imgClose.onClick { onCloseClicked() }
        // The observer is registered before the fetch is started. A null emission becomes an empty
        // list, and the refresh reaches only pages already attached at that moment.
        viewModel.userUploadedMusic.observe(viewLifecycleOwner) { musics ->
            userUploadMusics = musics.orEmpty()
            refreshSelectMusicFragments()
        }
        setupPager()
        viewModel.getUserUploadedMusic()
    }

    private fun onCloseClicked() {
        dismissAllowingStateLoss()
    }

    fun buildMusicSelections(sourceType: TemplateMusicSourceType): List<TemplateMusicSelection> {
        return when (sourceType) {
            TemplateMusicSourceType.OFFICIAL -> {
                officialMusicList.map(TemplateMusicSelection::fromOfficial)
            }

            TemplateMusicSourceType.USER -> {
                userMusicList.map(TemplateMusicSelection::fromUserMusic)
            }

            TemplateMusicSourceType.USER_MUSIC -> {
                userUploadMusics.map(TemplateMusicSelection::fromUserUpload)
            }
        }
    }

    fun selectMusic(selection: TemplateMusicSelection) {
        // If the callback returns false, the selection is rejected and both the key and the pages
        // stay unchanged.
        if (!onMusicSelected(selection)) {
            return
        }
        currentMusicKey = selection.key
        refreshSelectMusicFragments()
    }

    private fun refreshSelectMusicFragments() {
        // FragmentStateAdapter built from this fragment adds its pages to childFragmentManager, so
        // that is where the list pages are found.
        childFragmentManager.fragments
            .filterIsInstance<SelectMusicListFragment>()
            .forEach(SelectMusicListFragment::refreshUi)
    }

    private fun setupPager() {
        val viewPager = mBinding.selectMusicDialogViewPager2
        val pages = availablePages
        viewPager.adapter = MusicPagerAdapter(this, pages)
        // Both pages are kept alive, so a refresh reaches the tab that is not visible as well.
        viewPager.offscreenPageLimit = pageTitles.size

        // The indicator is bound only when there is more than one page. With the current two
        // pages, this is always true.
        if (pages.size > 1) {
            mBinding.selectMusicDialogMagicIndicator.apply {
                navigator = CommonNavigator(requireContext()).apply {
                    isAdjustMode = false
                    adapter = TemplateMusicIndicatorAdapter(pageTitles, viewPager)
                }
                ViewPager2Helper.bind(this, viewPager)
            }
        }
    }

    data class MusicPage(
        val title: String,
        val sourceType: TemplateMusicSourceType
    )

    class MusicPagerAdapter(
        fragment: Fragment,
        private val pages: List<MusicPage>
    ) : FragmentStateAdapter(fragment) {

        override fun getItemCount(): Int = pages.size

        /**
         * Position 0 gives the OFFICIAL page and position 1 gives USER_MUSIC, in the order of
         * availablePages.
         */
        override fun createFragment(position: Int): Fragment {
            val page = pages[position]
            return SelectMusicListFragment.newInstance(page.sourceType)
        }
    }

}
