package com.renleto.hy.muse.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.renleto.common.bean.MuseCategoriesBean
import com.renleto.hy.muse.HyMuseDarkListFragment

/** The inspiration page's pages: one template list per category. */
class MusePagerAdapter(
    private val fragment: Fragment,
    private val categories: List<MuseCategoriesBean>
) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = categories.size

    override fun createFragment(position: Int): Fragment = HyMuseDarkListFragment.newInstance(categories[position].id)

    /** The page at [position] if it has been created ("f" + item id is the pager's own tag). */
    fun getFragment(position: Int): Fragment? =
        fragment.childFragmentManager.findFragmentByTag("f" + getItemId(position))
}
