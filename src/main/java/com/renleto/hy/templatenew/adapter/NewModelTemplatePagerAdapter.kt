package com.renleto.hy.templatenew.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.renleto.common.bean.GroupBean
import com.renleto.hy.templatenew.NewModelTemplateListFragment

/** One [NewModelTemplateListFragment] per template group of NewModelActivity's pager. */
class NewModelTemplatePagerAdapter(
    private val activity: FragmentActivity,
    private val groups: List<GroupBean>,
) : FragmentStateAdapter(activity) {

    override fun getItemCount() = groups.size

    override fun createFragment(position: Int): Fragment = NewModelTemplateListFragment.newInstance(groups[position])

    /** The page at [position] if the pager has created it (FragmentStateAdapter tags it "f" + item id). */
    fun getFragment(position: Int): Fragment? =
        activity.supportFragmentManager.findFragmentByTag("f${getItemId(position)}")
}
