/*
 * Hosts a two-tab medicines screen on a ViewPager2: the pad page and the templates page. A
 * TabLayoutMediator links the tabs to the pager and takes each tab title from a list that
 * parallels the fragment list. Teardown runs in the reverse order of setup: the mediator is
 * detached, the adapter is cleared, and then the mediator reference is dropped.
 */
package com.talrilor.kivihealth.ui.ehr.pad.medicines

import com.talrilor.kivihealth.base.BaseFragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayoutMediator
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.FragmentMedicinesTabBinding
import com.talrilor.kivihealth.ui.ehr.pad.AddEhrSharedViewModel
import com.talrilor.kivihealth.ui.ehr.pad.medicines.template.MedicinesTemplatesFragment
import com.talrilor.kivihealth.ui.viewpager_adapter.FragmentViewPagerAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class MedicineTabFragment :
        Hilt_MedicineTabFragment<FragmentMedicinesTabBinding, AddEhrSharedViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_medicines_tab
    }

    private val vmClass: Class<AddEhrSharedViewModel> = AddEhrSharedViewModel::class.java
    override fun getViewModelClass(): Class<AddEhrSharedViewModel> {
        return vmClass
    }

    /**
     * Kept so onDestroyView can detach it. It is null before the first onViewCreated and after
     * each onDestroyView.
     */
    var tabLayoutMediator: TabLayoutMediator? = null

    override fun onDestroyView() {
        // Detaching first stops the mediator from reacting to the adapter being removed on the
        // next line.
        tabLayoutMediator?.detach()
        binding.viewPager.adapter = null
        super.onDestroyView()
        tabLayoutMediator = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = ViewModelProvider(requireActivity())[vmClass]
        /**
         * Important: this line should be written before [super.onViewCreated] is called
         */
        super.onViewCreated(view, savedInstanceState)

        // These two lists must stay in the same order, because the tab strategy reads labelTitles
        // by the pager position. Index 0 is the pad page and index 1 is the templates page.
        val fragmentList = ArrayList<Fragment>()
        val labelTitles = ArrayList<String>()

        fragmentList.add(MedicinesPadFragment())
        labelTitles.add(resources.getString(R.string.medicines_label))

        fragmentList.add(MedicinesTemplatesFragment())
        labelTitles.add(resources.getString(R.string.medicines_template))
        // Using childFragmentManager and the view lifecycle nests the pages under this fragment
        // and ties them to its current view.
        val viewPagerAdapter = FragmentViewPagerAdapter(
                fragmentList,
                childFragmentManager,
                viewLifecycleOwner.lifecycle
        )

        binding.viewPager.adapter = viewPagerAdapter
        // Swiping is disabled, so pages change only when a tab is selected.
        binding.viewPager.isUserInputEnabled = false
        val tabTitleStrategy = TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            tab.text = labelTitles[position]
        }

        // Connect Tab Layout with ViewPager2
        tabLayoutMediator = TabLayoutMediator(
                binding.tabLayout,
                binding.viewPager,
                tabTitleStrategy
        )

        // Attach must come after the adapter is set, because TabLayoutMediator throws if the
        // ViewPager2 has no adapter yet.
        tabLayoutMediator?.attach()


    }

}
