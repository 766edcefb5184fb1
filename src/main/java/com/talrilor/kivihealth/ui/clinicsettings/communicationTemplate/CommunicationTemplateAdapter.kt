/*
 * Feeds a ViewPager2 from a fixed list of Tabs and hands back the fragment already stored in each
 * entry instead of building a new one.
 */
package com.talrilor.kivihealth.ui.clinicsettings.communicationTemplate

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.talrilor.kivihealth.model.Tabs

class CommunicationTemplateAdapter(
    private val tabs: ArrayList<Tabs>,
    fragment: CommunicationTemplateTabFragment
) :
    FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = tabs.size

    override fun createFragment(position: Int): Fragment {
        // Each call for a position returns that same stored instance.
        return tabs[position].fragment
    }
}
