/*
 * Shows a swipeable, tabbed set of medical template screens, one page for each module flag set in
 * the fragment arguments, plus an action-bar add item that opens the add screen for the page in
 * view. onViewCreated reads the arguments once to build the page list, attaches the adapter and
 * tab mediator, and may jump to a saved tab. A page listener, registered only while the fragment
 * is resumed, feeds a shared position flow. Each new position replaces the action-bar menu.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical

import androidx.navigation.fragment.findNavController
import com.talrilor.kivihealth.base.BaseFragment
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.FragmentMedicalTemplateTabBinding
import com.talrilor.kivihealth.model.response.MedicalTemplates
import com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.MedicalEHRFragment
import com.talrilor.kivihealth.ui.clinicsettings.medical.exercisePlan.ExercisePlanFragment
import com.talrilor.kivihealth.ui.clinicsettings.medical.procedure.MedicalProcedureFragment
import com.talrilor.kivihealth.ui.clinicsettings.medical.treatmentplan.MedicalTreatmentPlanFragment
import com.talrilor.kivihealth.ui.viewpager_adapter.FragmentViewPagerAdapter
import com.talrilor.kivihealth.utils.navigation.RouteDestination
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.ActionRunnable
import unnamed.BundleExtras
import unnamed.MultiCallback

@AndroidEntryPoint(BaseFragment::class)
class MedicalTemplateTabFragment :
    Hilt_MedicalTemplateTabFragment<FragmentMedicalTemplateTabBinding, MedicalTemplateViewModel>() {
    /**
     * Holds the menu added for the current page, so the next position can remove it before adding
     * its own.
     */
    private lateinit var menuProvider: MenuProvider
    override fun getLayoutId(): Int = R.layout.fragment_medical_template_tab
    override fun getViewModelClass(): Class<MedicalTemplateViewModel> =
        MedicalTemplateViewModel::class.java
    /**
     * Lives on the fragment, not the view, so when the view is rebuilt after the arguments are
     * cleared, this same list is used again.
     */
    var fragments: ArrayList<Fragment> = ArrayList()

    private var tabLayoutMediator: TabLayoutMediator? = null

    companion object {
        /**
         * Kept in the companion object, so the last selected position is shared by every instance
         * and outlives each of them.
         */
        private val currentPageFlow = MutableStateFlow(0)

        /**
         * A single object, so the instance registered in onResume is the one unregistered in
         * onPause.
         */
        object PageChangeListener : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentPageFlow.value = position
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        fragments.clear()
    }

    override fun onDestroyView() {
        // Drops the adapter and detaches the mediator while the binding can still be reached,
        // before super tears down the view.
        binding.viewPager.adapter = null
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        binding.viewPager.unregisterOnPageChangeCallback(PageChangeListener)
    }

    override fun onResume() {
        super.onResume()
        binding.viewPager.registerOnPageChangeCallback(PageChangeListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity?)?.supportActionBar?.title =
            resources.getString(R.string.medical_template)

        arguments?.let {
            val moduleVisibility =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // From Android 13 the lookup goes through BundleExtras. Older versions read
                    // the "module_visibility" key, where a value of another type gives null and
                    // leaves the page list unchanged.
                    BundleExtras.getMedicalTemplates(it) as MedicalTemplates?
                } else {
                    it.getParcelable<Parcelable>("module_visibility") as? MedicalTemplates
                }
            moduleVisibility?.let { it ->
                fragments = arrayListOf<Fragment>().apply {
                    if (it.procedure) {
                        add(MedicalProcedureFragment())
                    }
                    if (it.treatmentPlan) {
                        add(MedicalTreatmentPlanFragment())
                    }
                    if (it.ehr) {
                        add(MedicalEHRFragment())
                    }
                    if (it.exercisePlan) {
                        add(ExercisePlanFragment())
                    }
                }
            }
        }

        binding.viewPager.adapter = FragmentViewPagerAdapter(
            fragments,
            childFragmentManager,
            viewLifecycleOwner.lifecycle
        )
        tabLayoutMediator = TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            MultiCallback<Any?>(this@MedicalTemplateTabFragment, 4)
        ).apply {
            attach()
        }
        (arguments)?.let{
            if (it.containsKey("tabPos")) {
                // Runs 100 ms later from the pager's queue, after the adapter and mediator above
                // are in place.
                binding.viewPager.postDelayed(ActionRunnable(14, this, it), 100)
            }
            // Cleared so a later view rebuild neither rebuilds the list nor repeats the tab jump.
            arguments = null
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // StateFlow gives its current value at once, so the menu is built on start and again
            // on each page change, in place of the previous page's menu.
            currentPageFlow.collect {
                if (::menuProvider.isInitialized) requireActivity().removeMenuProvider(menuProvider)
                // The click handler picks the page from the pager's current item at click time,
                // while showNext uses the emitted position. An index past the end of the list
                // matches no branch.
                menuProvider = addMenu(
                    resources.getString(R.string.add),
                    onNextClick = {
                        when (fragments.getOrNull(binding.viewPager.currentItem)) {
                            // The EHR page does nothing here.
                            is MedicalProcedureFragment -> {
                                viewModel.navigate(
                                    RouteDestination.ClinicSettingsFlow.EditMedicalTemplateTabFragment,
                                    bundleOf("addNew" to true)
                                )
                            }
                            is MedicalTreatmentPlanFragment -> {
                                findNavController().navigate(RouteDestination.ClinicSettingsFlow.AddClinicTreatmentFragment.destinationId)
                            }
                            is ExercisePlanFragment -> {
                                viewModel.navigate(RouteDestination.ClinicSettingsFlow.AddExercisePlanFragment)
                            }
                        }
                    },
                    showNext = fragments.getOrNull(it) !is MedicalEHRFragment)

                // Tied to the view lifecycle, so the provider is also removed when the view is
                // destroyed.
                requireActivity().addMenuProvider(
                    menuProvider,
                    viewLifecycleOwner
                )
            }
        }
    }
}
