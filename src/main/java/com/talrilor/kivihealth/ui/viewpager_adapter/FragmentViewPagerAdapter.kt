/*
 * Supplies ViewPager2 with a fixed list of already-built fragments, one per page, so the item
 * count is always the list size.
 */
package com.talrilor.kivihealth.ui.viewpager_adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentViewPagerAdapter(
    val fragments: ArrayList<Fragment>, fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Returns the stored instance rather than making a new one, so each position always maps to
     * the same fragment object held in the list.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    /**
     * An index outside 0 until fragments.size throws IndexOutOfBoundsException.
     */
    fun getFragment(currentIndex: Int): Fragment {
        return fragments[currentIndex]
    }
}
