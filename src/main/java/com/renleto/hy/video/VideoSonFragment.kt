/*
 * Shows one category page as a two-column grid of video thumbnails. The items arrive through the
 * constructor and are copied into the arguments as a Parcelable list, so a re-created page gets
 * them back in initArgs. startOperate sets up the grid, its spacing and the click handler before
 * it submits the list. A tap opens GenerateVideoActivity only when checkPermissions passes; that
 * screen receives the tapped item, the whole list and the pay action.
 */
package com.renleto.hy.video

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.renleto.common.base.BaseFragment
import com.renleto.common.bean.Item0
import com.renleto.common.ext.dpToPx
import com.renleto.common.magager.UserManager
import com.renleto.common.view.HorizontalDividerItemDecoration
import com.renleto.hy.R
import com.renleto.hy.databinding.FragmentVideoSonBinding
import com.renleto.hy.ext.checkPermissions
import com.renleto.hy.generatevideo.GenerateVideoActivity

/**
 * Item0 must be Parcelable, because the list goes into a Bundle.
 */
class VideoSonFragment(var list: List<Item0>, var payAction: String) :
    BaseFragment<FragmentVideoSonBinding, VideoViewModel>() {
    /**
     * This is the framework's re-creation path: list and payAction start empty until initArgs
     * reads the saved arguments.
     */
    constructor() : this(emptyList(), "")

    init {
        arguments = Bundle().apply {
            // putParcelableArrayList takes an ArrayList, hence the copy.
            putParcelableArrayList("list", ArrayList(list))
            putString("payAction", payAction)
        }
    }

    // A page rebuilt after a rotation gets its videos back from the arguments.
    override fun initArgs(arguments: Bundle?) {
        // When a key is missing, each field keeps its current value.
        list = arguments?.getParcelableArrayList<Item0>("list") ?: list
        payAction = arguments?.getString("payAction") ?: payAction
    }

    private val videoAdapter = object : BaseQuickAdapter<Item0, QuickViewHolder>() {
        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Item0?) {
            item?.let {
                // Loads the thumbnail as a bitmap into rImage, tied to the host activity.
                Glide.with(requireActivity())
                    .asBitmap()
                    .load(item.img)
                    .into(holder.getView<ImageView>(R.id.rImage))
                // The label shows when video_type is true, but the VIP check after it hides it
                // again; for example, video_type true for a VIP user leaves it hidden.
                holder.setVisible(R.id.imLabe, item.video_type)
                if (UserManager.isVip()) {
                    holder.setVisible(R.id.imLabe, false)
                }
            }
        }

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
            return QuickViewHolder(R.layout.item_video_2, parent)
        }
    }

    override fun startOperate() {
        // Two columns per row.
        mBinding.recyclerView.layoutManager = GridLayoutManager(requireActivity(), 2)
        mBinding.recyclerView.adapter = videoAdapter
        // Spacing is 7dp converted to pixels for the current screen density.
        mBinding.recyclerView.addItemDecoration(
            HorizontalDividerItemDecoration(
                requireActivity(),
                requireActivity().dpToPx(7)
            )
        )
        videoAdapter.setOnItemClickListener { adapter, view, position ->
            if (checkPermissions(requireActivity())) {
                val intent = Intent(requireActivity(),GenerateVideoActivity::class.java)
                // Sends the tapped item, a copy of the page's whole list and payAction as extras.
                intent.putExtra("item_key",videoAdapter.getItem(position))
                intent.putExtra("list_key",ArrayList(list))
                intent.putExtra("payAction",payAction)
                startActivity(intent)
            }
        }
        // The constructor list, or the arguments' copy, is the only data source; nothing in this
        // fragment reloads it.
        videoAdapter.submitList(list)
    }

    override fun clickListener() {

    }

    override fun getViewModel() = VideoViewModel::class.java

    override fun observeViewModel() {

    }
}
