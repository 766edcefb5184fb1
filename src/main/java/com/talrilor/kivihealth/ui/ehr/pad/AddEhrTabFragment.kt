/*
 * Runs the tabbed add-EHR screen. When the view is created it sets the toolbar through the host
 * activity's NavDelegate and takes the activity-scoped AddEhrSharedViewModel, so every tab page
 * shares one state. It then observes saved-state results and pad settings for the view's lifetime
 * and installs a menu. The menu's Done action goes to the preview, and its history action goes to
 * history for the current patient. The tab mediator and pager adapter are released when the view
 * is destroyed, and the delegate is released when the fragment is destroyed.
 */
package com.talrilor.kivihealth.ui.ehr.pad

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.MenuProvider
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayoutMediator
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.databinding.FragmentAddEhrTabBinding
import com.talrilor.kivihealth.extensions.getSavedStateLiveData
import com.talrilor.kivihealth.ui.ehr.NavDelegate
import com.talrilor.kivihealth.utils.navigation.RouteDestination
import androidx.lifecycle.Observer
import unnamed.EhrTabCallback
import unnamed.ForwardingFunction1
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class AddEhrTabFragment :
    Hilt_AddEhrTabFragment<FragmentAddEhrTabBinding, AddEhrSharedViewModel>() {

    /**
     * Detached and set to null in onDestroyView, so each new view needs its own mediator.
     */
    var tabMediator: TabLayoutMediator? = null
    /**
     * Set only when the attaching context implements NavDelegate. Otherwise it stays null and the
     * toolbar setup in onViewCreated is skipped.
     */
    private var navDelegate: NavDelegate? = null
    /**
     * Assigned in onViewCreated on every view creation, before it is registered with the activity.
     */
    private lateinit var menuProvider: MenuProvider

    override fun getLayoutId(): Int = R.layout.fragment_add_ehr_tab

    override fun getViewModelClass(): Class<AddEhrSharedViewModel> = AddEhrSharedViewModel::class.java

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavDelegate) navDelegate = context
    }

    override fun onDestroy() {
        super.onDestroy()
        navDelegate = null
    }

    override fun onDestroyView() {
        // The mediator is detached and the pager adapter dropped, so neither keeps the old view
        // hierarchy alive between view recreations.
        tabMediator?.detach()
        binding.viewPager.adapter = null
        super.onDestroyView()
        tabMediator = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Toolbar & scroll setup
        navDelegate?.apply {
            setToolbarTitle(resources.getString(R.string.add_ehr))
            enableCollapsableScroll()
        }

        // The view model is scoped to the activity rather than this fragment, so the tab pages
        // (AdvicesFragment fetches it the same way) read and write the same instance. It is
        // assigned before super.onViewCreated, in the same order AdvicesFragment uses.
        viewModel = requireActivity().run {
            ViewModelProvider(this).get(getViewModelClass())
        }

        super.onViewCreated(view, savedInstanceState)

        // LiveData Observers
        activity?.let {
            // An earlier prescription picked in the history screen comes back under
            // "old_prescription" and fills the pad; the pad settings build the tabs.
            getSavedStateLiveData("old_prescription")
                ?.observe(viewLifecycleOwner, Observer(EhrTabCallback(this@AddEhrTabFragment, 0)))
            viewModel.settingsStatus.observe(viewLifecycleOwner, Observer(EhrTabCallback(this@AddEhrTabFragment, 1)))
            // A medicine saved on the add-medicine screen comes back under "medicine_data" on this entry,
            // where that screen writes it, and joins the selected medicines.
            getSavedStateLiveData("medicine_data")?.observe(viewLifecycleOwner) {
                ForwardingFunction1(0, findNavController().currentBackStackEntry, this@AddEhrTabFragment).invoke(it)
            }
        }

        // Menu Provider
        menuProvider = addMenu(resources.getString(R.string.done),
            onNextClick = ::observeMenuCallback,
            onHistoryClick = ::observeMenuHistoryCallback,
            showNext = true, showHistory = true)

        // The provider is bound to viewLifecycleOwner, so it is removed when the view is destroyed
        // and a recreated view does not add a second copy.
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner)
    }

    private fun observeMenuCallback() {
        // Navigation to the preview goes through the shared view model rather than directly
        // through the nav controller.
        viewModel.navigate(RouteDestination.AddEhrFlow.EhrPreviewFragment)
    }

    private fun observeMenuHistoryCallback() {
        val bundle = Bundle()
        // The patient id from the shared view model is passed to the history screen under
        // "patient_id".
        bundle.putString("patient_id", viewModel.patientId)
        findNavController().navigate(RouteDestination.AddEhrFlow.EhrHistoryFragment.destinationId, bundle)
    }
}
