package com.renleto.hy.mine.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.renleto.common.bean.TaskItem
import com.renleto.hy.R
import com.renleto.hy.databinding.HyMineWorksAdapterItemBinding
import com.renleto.hy.utils.setAnimatableEnabled

/**
 * The Mine tab's works grid: each work shows its result (or the template cover while it is made)
 * and its state. Animated results play only at the positions [setPlaying] names.
 */
class MineWorksAdapter : BaseQuickAdapter<TaskItem, DataBindingHolder<HyMineWorksAdapterItemBinding>>() {

    private var playingPositions: Set<Int> = emptySet()

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        DataBindingHolder<HyMineWorksAdapterItemBinding>(R.layout.hy_mine_works_adapter_item, parent)

    override fun onBindViewHolder(holder: DataBindingHolder<HyMineWorksAdapterItemBinding>, position: Int, item: TaskItem?) {
        val binding = holder.binding
        val cover = item?.resultImages?.firstOrNull() ?: item?.templateCover
        Glide.with(binding.imgWorkCover).load(cover).centerCrop().into(binding.imgWorkCover)
        binding.imgWorkCover.setAnimatableEnabled(position in playingPositions)
        binding.tvWorkStatus.text = when {
            item == null -> ""
            item.isPending -> "生成中..."
            item.isSuccess -> item.templateTitle.orEmpty()
            else -> "生成失败"
        }
    }

    /** The grid keeps and changes its own list, so the same list handed in again is shown anew. */
    override fun submitList(list: List<TaskItem>?) {
        if (list != null && list === items) notifyDataSetChanged() else super.submitList(list)
    }

    /** Plays animated results at [positions] when [playing], and pauses all others. */
    fun setPlaying(rv: RecyclerView, playing: Boolean, positions: Set<Int> = emptySet()) {
        playingPositions = if (playing) positions else emptySet()
        for (i in 0 until rv.childCount) {
            val child = rv.getChildAt(i)
            val position = rv.getChildAdapterPosition(child)
            child.findViewById<ImageView>(R.id.imgWorkCover)?.setAnimatableEnabled(position in playingPositions)
        }
    }
}
