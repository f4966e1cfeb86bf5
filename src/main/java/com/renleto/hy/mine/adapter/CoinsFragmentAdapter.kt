/*
 * Hands a fixed list of already built fragments to a ViewPager2, one page per entry, in list
 * order.
 */
package com.renleto.hy.mine.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The dou-coin history pages (all, added, spent) of MineDouCoinsActivity. */
class CoinsFragmentAdapter(
    activity: FragmentActivity,
    private val fragments: List<Fragment>
) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = fragments.size

    /**
     * Returns the stored instance itself, so each position needs its own fragment in the list.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
