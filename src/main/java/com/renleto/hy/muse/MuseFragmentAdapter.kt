/*
 * Backs the pager with the caller's own list of prebuilt fragments, returning the instance at each
 * position and reporting the list's current size.
 */
package com.renleto.hy.muse

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class MuseFragmentAdapter(fragmentActivity: FragmentActivity, val fragments: MutableList<MuseItemFragment>) :
    FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
