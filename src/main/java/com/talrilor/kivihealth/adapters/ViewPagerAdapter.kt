/*
 * Pager adapter whose pages and titles come from two public lists that callers fill in the same
 * order; the page count follows fragments alone, so each fragment needs a matching title.
 */
package com.talrilor.kivihealth.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class ViewPagerAdapter(manager: FragmentManager?) : FragmentPagerAdapter(manager!!) {
    val fragments: MutableList<Fragment> = ArrayList<Fragment>()
    val titles: MutableList<String> = ArrayList<String>()

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }
}
