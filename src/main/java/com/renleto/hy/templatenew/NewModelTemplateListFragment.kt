/*
 * The group comes from the arguments set by newInstance, read with the typed getParcelable on API
 * 33 and up and with the older call below that. Its templates fill a three-column grid. The
 * adapter's click callback passes the group id, or 0 without a group, and the tapped template to
 * the host activity. The pager's onPageVisible and onPageInvisible store the state and hand the
 * adapter the whole item range, so every cover updates its playback.
 */
package com.renleto.hy.templatenew

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.renleto.common.bean.GroupBean
import com.renleto.hy.databinding.FragmentNewModelTemplateListBinding
import com.renleto.hy.muse.ViewPagerPage
import com.renleto.hy.templatenew.adapter.NewModelTemplateListAdapter

/**
 * One group page of NewModelActivity: the group's templates in a grid. A tap selects the template
 * and tells the host ([NewModelTemplateSelectionHost]); animated covers play only while the page
 * is the one shown.
 */
class NewModelTemplateListFragment : Fragment(), ViewPagerPage {

    /**
     * Cleared in onDestroyView so the fragment does not hold a dead view; refreshFocus returns
     * early while it is null.
     */
    private var binding: FragmentNewModelTemplateListBinding? = null
    private var group: GroupBean? = null
    private var visibleNow = false
    /**
     * Created with the fragment, so the same adapter, with its selection, is reattached when the
     * view is recreated.
     */
    private val adapter = NewModelTemplateListAdapter { template, _ ->
        (activity as? NewModelTemplateSelectionHost)?.onTemplateSelected(group?.id ?: 0, template)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        group = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(ARG_GROUP, GroupBean::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable(ARG_GROUP)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = FragmentNewModelTemplateListBinding.inflate(inflater, container, false)
        binding = b
        b.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        b.recyclerView.adapter = adapter
        adapter.submitList(group?.templates.orEmpty())
        return b.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /** The template picked on this page, or null. */
    fun selectedTemplate() = adapter.getSelectedPosition().takeIf { it >= 0 }?.let { adapter.getItem(it) }

    override fun onPageVisible() {
        visibleNow = true
        (activity as? NewModelTemplateSelectionHost)?.onGroupChanged(group?.id ?: 0)
        refreshFocus()
    }

    override fun onPageInvisible() {
        visibleNow = false
        refreshFocus()
    }

    private fun refreshFocus() {
        val rv = binding?.recyclerView ?: return
        adapter.refreshFocusState(rv, visibleNow, (0 until adapter.itemCount).toSet())
    }

    companion object {
        private const val ARG_GROUP = "arg_group"

        fun newInstance(group: GroupBean) = NewModelTemplateListFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_GROUP, group) }
        }
    }
}
