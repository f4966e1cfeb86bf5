/*
 * Shows music entries in a list and marks the entry whose key matches one stored selection key.
 * Callers pass both the list and the selected key to submitItems. The key is stored before
 * diffing, so any row bound during the diff already reads the new selection. Once the list is
 * committed, the rows for the old and new key are notified so their icons refresh. Each row shows
 * a name, duration, cover and selection icon, and sends clicks to the constructor callback.
 */
package com.renleto.hy.templatenew.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.renleto.common.ext.onClick
import com.renleto.hy.R
import com.renleto.hy.databinding.DialogSelectMusicBottomItemBinding
import com.renleto.hy.templatenew.TemplateMusicSelection
import com.renleto.hy.utils.dp

internal class SelectMusicListAdapter(
    private val onItemClick: (TemplateMusicSelection) -> Unit
) : ListAdapter<TemplateMusicSelection, SelectMusicListAdapter.ViewHolder>(DiffCallback) {

    /**
     * Key of the selected entry, or null when nothing is selected; it is read only when a row is
     * bound.
     */
    private var selectedMusicKey: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DialogSelectMusicBottomItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding, onItemClick)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // Selection is not part of the item, so DiffUtil cannot see a change in it; this is why
        // submitItems notifies the affected rows itself.
        holder.bind(item, item.key == selectedMusicKey)
    }

    /**
     * 提交列表数据，并在列表提交完成后根据最新选中音乐刷新选中态。
     *
     * @param newItems 新音乐列表。
     * @param newSelectedMusicKey 当前选中音乐的唯一标识，为空表示当前没有选中项。
     * @return 无返回值，内部负责更新适配器内容和选中态。
     */
    fun submitItems(newItems: List<TemplateMusicSelection>, newSelectedMusicKey: String?) {
        // The old key is captured before it is overwritten, because the commit callback needs both
        // keys to find the rows to refresh.
        val previousSelectedMusicKey = this.selectedMusicKey
        this.selectedMusicKey = newSelectedMusicKey
        // The callback runs after the new list is committed, so currentList and the indices looked
        // up from it belong to the new list.
        submitList(newItems) {
            dispatchSelectionChange(previousSelectedMusicKey, newSelectedMusicKey)
        }
    }

    /**
     * 根据旧选中状态和新选中状态局部刷新命中的列表项。
     *
     * @param oldSelectedKey 旧的选中音乐标识。
     * @param newSelectedKey 新的选中音乐标识。
     * @return 无返回值，内部调用点局部刷新方法完成更新。
     */
    private fun dispatchSelectionChange(oldSelectedKey: String?, newSelectedKey: String?) {
        // An unchanged non-null key still refreshes its row, so that row redraws its icon; when
        // both keys are null nothing is notified.
        if (oldSelectedKey == newSelectedKey) {
            if (newSelectedKey != null) {
                val changedIndex = currentList.indexOfFirst { item ->
                    item.key == newSelectedKey
                }
                if (changedIndex >= 0) {
                    notifyItemChanged(changedIndex)
                }
            }
            return
        }

        // Example: if the old key "a" is at index 2 and the new key "b" is at index 5, rows 2 and
        // 5 are notified. A key missing from the new list gives -1 and is skipped.
        if (oldSelectedKey != null) {
            val oldIndex = currentList.indexOfFirst { item ->
                item.key == oldSelectedKey
            }
            if (oldIndex >= 0) {
                notifyItemChanged(oldIndex)
            }
        }

        if (newSelectedKey != null) {
            val newIndex = currentList.indexOfFirst { item ->
                item.key == newSelectedKey
            }
            if (newIndex >= 0) {
                notifyItemChanged(newIndex)
            }
        }
    }

    class ViewHolder(
        private val binding: DialogSelectMusicBottomItemBinding,
        private val onItemClick: (TemplateMusicSelection) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * 绑定单条音乐选择数据，并同步名称、时长、封面和选中态。
         *
         * @param item 当前列表项对应的音乐数据。
         * @param isSelected 当前项是否处于选中状态。
         * @return 无返回值，内部只负责刷新当前 item 的界面。
         */
        fun bind(item: TemplateMusicSelection, isSelected: Boolean) {
            // An empty or whitespace-only name falls back to the default label.
            binding.nameText.text = item.name.ifBlank { "未命名音乐" }
            binding.durationText.text = item.durationText
            binding.selectedIcon.setImageResource(
                if (isSelected) {
                    R.mipmap.ic_music_bottom_dialog_selected
                } else {
                    R.mipmap.ic_music_bottom_dialog_unselected
                }
            )

            val coverImage = item.coverImage
            // A null or blank cover skips loading and shows the logo instead.
            if (!coverImage.isNullOrBlank()) {
                Glide.with(binding.coverImage)
                    .load(item.coverImage)
                    .placeholder(R.mipmap.ic_music_select_dialog_logo)
                    .error(R.mipmap.ic_music_select_dialog_logo)
                    .transform(CenterCrop(), RoundedCorners(12.dp))
                    .into(binding.coverImage)
            } else {
                // 复用场景下先清除旧图片，再切回替代图，避免异步晚到的加载结果串图。
                Glide.with(binding.coverImage).clear(binding.coverImage)
                binding.coverImage.setImageResource(R.mipmap.ic_music_select_dialog_logo)
            }

            // The listener is set again on every bind, so a recycled row reports the item it
            // currently shows.
            binding.root.onClick {
                onItemClick(item)
            }
        }
    }

    internal object DiffCallback : DiffUtil.ItemCallback<TemplateMusicSelection>() {
        /**
         * 判断两个音乐条目是否代表同一条数据，避免列表刷新时错误复用旧状态。
         *
         * @param oldItem 旧列表中的音乐数据。
         * @param newItem 新列表中的音乐数据。
         * @return 两个条目是否表示同一首音乐。
         */
        override fun areItemsTheSame(
            oldItem: TemplateMusicSelection,
            newItem: TemplateMusicSelection
        ): Boolean {
            // A matching key means the same entry even if other fields changed; areContentsTheSame
            // then decides whether the row rebinds.
            return oldItem.key == newItem.key
        }

        /**
         * 判断两个音乐条目的内容是否一致，避免无变化时触发多余刷新。
         *
         * @param oldItem 旧列表中的音乐数据。
         * @param newItem 新列表中的音乐数据。
         * @return 两个条目的内容是否完全一致。
         */
        override fun areContentsTheSame(
            oldItem: TemplateMusicSelection,
            newItem: TemplateMusicSelection
        ): Boolean {
            // Uses equals on TemplateMusicSelection, so any field it compares that differs makes
            // the row rebind.
            return oldItem == newItem
        }
    }
}
