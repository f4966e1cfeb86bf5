/*
 * Fills the home page's recommend list: each outer row binds a group's title and gives its
 * horizontal RecyclerView a fresh inner adapter over the group's items. The playing flag is shared
 * between the outer adapter and each inner ItemAdapter. updatePlayState writes it and switches the
 * covers already on screen, and inner items bound later read it, so rows scrolled in after a call
 * start in the same state.
 */
package com.renleto.hy.home.apater

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.renleto.common.bean.NewHomeRecommend
import com.renleto.common.bean.NewHomeRecommendItem
import com.renleto.hy.R
import com.renleto.hy.databinding.FgHyHomeDarkRecommendBaseBinding
import com.renleto.hy.databinding.FgHyHomeDarkRecommendLandItemBinding
import com.renleto.hy.utils.setAnimatableEnabled

/**
 * The home page's recommend groups: each row is a group title over a horizontal list of its
 * items; a tap on an item hands it to [onItemClick]. Animated covers play only while
 * [updatePlayState] says so.
 */
class HomeRecommendAdapter(
    private val onItemClick: (NewHomeRecommendItem) -> Unit
) : BaseQuickAdapter<NewHomeRecommend, DataBindingHolder<FgHyHomeDarkRecommendBaseBinding>>() {

    /**
     * Starts false, so covers stay still until updatePlayState is called with true.
     */
    private var playing = false

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        DataBindingHolder<FgHyHomeDarkRecommendBaseBinding>(R.layout.fg_hy_home_dark_recommend_base, parent)

    override fun onBindViewHolder(holder: DataBindingHolder<FgHyHomeDarkRecommendBaseBinding>, position: Int, item: NewHomeRecommend?) {
        val binding = holder.binding
        binding.titleText.text = item?.title.orEmpty()
        // Row holders are reused, so the layout manager is created only the first time a row's
        // list is bound.
        if (binding.recyclerView.layoutManager == null) {
            binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }
        // A null item or null homeItems gives an empty inner list rather than an error.
        binding.recyclerView.adapter = ItemAdapter().apply { submitList(item?.homeItems.orEmpty()) }
    }

    /** Plays the animated covers of the rows on screen when [play] is true, else pauses them. */
    fun updatePlayState(recyclerView: RecyclerView, play: Boolean) {
        playing = play
        // Only rows and items currently laid out as children are visited, and recycled or
        // off-screen ones take the new state from playing when they are next bound.
        recyclerView.children.forEach { row ->
            row.findViewById<RecyclerView>(R.id.recyclerView)?.children?.forEach { item ->
                item.findViewById<ImageView>(R.id.imgItemBg)?.setAnimatableEnabled(play)
            }
        }
    }

    private inner class ItemAdapter :
        BaseQuickAdapter<NewHomeRecommendItem, DataBindingHolder<FgHyHomeDarkRecommendLandItemBinding>>() {

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
            DataBindingHolder<FgHyHomeDarkRecommendLandItemBinding>(R.layout.fg_hy_home_dark_recommend_land_item, parent)

        override fun onBindViewHolder(holder: DataBindingHolder<FgHyHomeDarkRecommendLandItemBinding>, position: Int, item: NewHomeRecommendItem?) {
            val binding = holder.binding
            binding.itemName.text = item?.item_title.orEmpty()
            binding.timeTag.text = item?.item_des.orEmpty()
            Glide.with(binding.itemBackground).load(item?.cover_image).centerCrop().into(binding.itemBackground)
            binding.itemBackground.setAnimatableEnabled(playing)
            // A tap on a row bound with a null item does nothing.
            binding.root.setOnClickListener { item?.let(onItemClick) }
        }
    }
}
