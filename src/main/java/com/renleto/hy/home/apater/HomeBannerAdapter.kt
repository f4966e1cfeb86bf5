package com.renleto.hy.home.apater

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renleto.common.bean.NewHomeRecommendItem
import com.renleto.hy.databinding.ItemHyHomeDarkBannerBinding
import com.renleto.hy.utils.setAnimatableEnabled
import com.youth.banner.adapter.BannerAdapter

/**
 * The home page's top banner (a youth Banner): one picture per item, animated only on the page
 * that [setPlayState] says is playing; a tap hands the item to [onItemClick].
 */
class HomeBannerAdapter(
    private val onItemClick: (NewHomeRecommendItem) -> Unit
) : BannerAdapter<NewHomeRecommendItem, HomeBannerAdapter.BannerHolder>(emptyList()) {

    class BannerHolder(val binding: ItemHyHomeDarkBannerBinding) : RecyclerView.ViewHolder(binding.root)

    private var playingPosition = RecyclerView.NO_POSITION

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerHolder {
        val binding = ItemHyHomeDarkBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return BannerHolder(binding)
    }

    override fun onBindView(holder: BannerHolder, data: NewHomeRecommendItem, position: Int, size: Int) {
        Glide.with(holder.binding.imgHomeBanner).load(data.cover_image).centerCrop().into(holder.binding.imgHomeBanner)
        holder.binding.imgHomeBanner.setAnimatableEnabled(position == playingPosition)
        holder.binding.root.setOnClickListener { onItemClick(data) }
    }

    /** Marks the item at [position] (a data index) as playing or not. */
    fun setPlayState(position: Int, play: Boolean) {
        playingPosition = if (play) position else RecyclerView.NO_POSITION
    }
}
