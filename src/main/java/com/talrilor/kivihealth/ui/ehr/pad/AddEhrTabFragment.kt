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
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the Add EHR tabs. It uses the activity-scoped AddEhrSharedViewModel, so pages that fetch
 * it from the activity work on the same instance.
 */
@AndroidEntryPoint(BaseFragment::class)
class AddEhrTabFragment :
    Hilt_AddEhrTabFragment<FragmentAddEhrTabBinding, AddEhrSharedViewModel>() {

    var tabMediator: TabLayoutMediator? = null
    private var navDelegate: NavDelegate? = null
    private lateinit var menuProvider: MenuProvider

    override fun getLayoutId(): Int = R.layout.fragment_add_ehr_tab

    override fun getViewModelClass(): Class<AddEhrSharedViewModel> = AddEhrSharedViewModel::class.java

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This is set only when the host activity implements NavDelegate; otherwise the toolbar
        // setup below is skipped.
        if (context is NavDelegate) navDelegate = context
    }

    override fun onDestroy() {
        super.onDestroy()
        navDelegate = null
    }

    override fun onDestroyView() {
        // The mediator is detached and the pager adapter dropped before super, so neither keeps
        // the destroyed view alive.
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

        // This is scoped to the activity, not this fragment, so the tab pages share its state. It
        // is assigned before super.onViewCreated so it is ready when super runs.
        viewModel = requireActivity().run {
            ViewModelProvider(this).get(getViewModelClass())
        }

        super.onViewCreated(view, savedInstanceState)

        // LiveData Observers
        activity?.let {
            // This receives a result saved under "old_prescription". The pages are refreshed and
            // the result is kept on the view model.
            getSavedStateLiveData<EmrStepSettingsOutput>("old_prescription")
                ?.observe(viewLifecycleOwner) { pastPrescription ->
                    binding.viewPager.adapter?.notifyDataSetChanged()
                    viewModel.pastPrescription = pastPrescription
                }

            // This copies the settings output into the loaded templates. Every step is null-safe,
            // so nothing changes if the templates have not loaded yet.
            viewModel.settingsStatus.observe(viewLifecycleOwner) { status ->
                when (val response = status.data) {
                    is EmrStepSettingsOutput -> {
                        viewModel.prescriptionTemplates?.data?.symptoms?.symptomsTemplate =
                            response.getEmrSymptomsTemp()

                        // Vitals are rebuilt from their current value, and only when that value
                        // exists.
                        viewModel.prescriptionTemplates?.data?.vitals?.let { vital ->
                            viewModel.prescriptionTemplates?.data?.vitals = response.getEmrVitalsTemp(vital)
                        }

                        viewModel.prescriptionTemplates?.data?.medication?.medicationTemplate?.pastMedicationList =
                            response.emrMedication?.pastMedications

                        viewModel.prescriptionTemplates?.data?.comparisons?.vitalComparison = response.vitalComparison
                        viewModel.prescriptionTemplates?.data?.comparisons?.labComparison = response.labComparison
                        viewModel.prescriptionTemplates?.data?.comparisons?.reportComparison = response.reportComparison
                        viewModel.prescriptionTemplates?.data?.comparisons?.surveyComparison = response.surveyComparison

                        // An advice is selected only if its id appears in selectedAdviceTemplates.
                        // A null list deselects every advice.
                        viewModel.prescriptionTemplates?.advices?.forEach { advice ->
                            advice.selected = response.selectedAdviceTemplates?.any { it.id == advice.id } ?: false
                        }
                    }
                }
            }
        }

        // Medicine selection callback
        findNavController().previousBackStackEntry?.let { entry ->
            entry.savedStateHandle.getLiveData<Medication>("medicine_data")
                .observe(viewLifecycleOwner) {
                    viewModel.addMedication(it)
                    // The key is removed after use. LiveData redelivers its latest value to a new
                    // observer, so leaving it would add the same medication again when the view is
                    // recreated.
                    entry.savedStateHandle.remove<Medication>("medicine_data")
                }
        }

        // Menu Provider
        menuProvider = addMenu(resources.getString(R.string.done),
            onRightMenuClick = ::observeMenuCallback,
            onLeftMenuClick = ::observeMenuHistoryCallback)

        // This is bound to viewLifecycleOwner, so the menu is removed together with this view.
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner)
    }

    private fun observeMenuCallback() {
        viewModel.navigate(RouteDestination.AddEhrFlow.EhrPreviewFragment)
    }

    private fun observeMenuHistoryCallback() {
        val bundle = Bundle()
        // The history screen is given the current patient id.
        bundle.putString("patient_id", viewModel.patientId)
        viewModel.navigate(RouteDestination.AddEhrFlow.EhrHistoryFragment, bundle)
    }
}
