/*
 * Hosts the treatment-plan list: it attaches a fresh MedicalTreatmentAdapter each time the view is
 * created, asks the view model for data, and hands list and delete results to
 * TreatmentPlanObserver. Adapter actions come back through the adapter's actions LiveData and are
 * dispatched by type. Edit and AddNewTemplate navigate, while Delete opens a confirmation dialog
 * whose result triggers the view model's delete call. All observers are tied to the view
 * lifecycle, so they stop when the view is destroyed.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.treatmentplan

import unnamed.TreatmentPlanObserver
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.databinding.FragmentMedicalTreatmentPlanBinding
import com.talrilor.kivihealth.model.response.TreatmentPlanListItem
import com.talrilor.kivihealth.ui.clinicsettings.medical.procedure.ProcedureConfirmDialog
import com.talrilor.kivihealth.ui.clinicsettings.medical.treatmentplan.MedicalTreatmentAdapter.TemplateAction
import com.talrilor.kivihealth.utils.navigation.RouteDestination
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class MedicalTreatmentPlanFragment :
    Hilt_MedicalTreatmentPlanFragment<FragmentMedicalTreatmentPlanBinding, MedicalTreatmentPlanViewModel>() {
    override fun getLayoutId(): Int = R.layout.fragment_medical_treatment_plan

    override fun getViewModelClass(): Class<MedicalTreatmentPlanViewModel> =
        MedicalTreatmentPlanViewModel::class.java

    /**
     * Set in onViewCreated and cleared in onDestroy.
     */
    var adapter: MedicalTreatmentAdapter? = null

    override fun onDestroy() {
        super.onDestroy()
        adapter = null
    }

    override fun onDestroyView() {
        // Runs before super so the RecyclerView drops its reference to the adapter while the
        // binding is still available.
        binding.recyclerView.adapter = null
        super.onDestroyView()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = MedicalTreatmentAdapter()
        binding.recyclerView.adapter = adapter
        // The fetch starts before the observers below are registered; LOADING is set
        // synchronously, and LiveData hands the latest value to each observer once it becomes
        // active.
        viewModel.getTreatmentData()

        viewModel.treatmentLiveData.observe(viewLifecycleOwner) {
            // A new TreatmentPlanObserver is built per event; the second argument is 0 here for
            // list results and 1 below for delete results.
            TreatmentPlanObserver(this, 0).invoke(it)
        }
        viewModel.deleteResultLiveData.observe(viewLifecycleOwner) {
            TreatmentPlanObserver(this, 1).invoke(it)
        }

        // Reading value creates the adapter's LiveData if needed, so this observer and the
        // adapter's click handler use the same instance.
        adapter?.actions?.value?.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { action ->
                when (action.first) {
                    // The Edit payload goes to the destination under the key "edit_data".
                    TemplateAction.Edit -> {
                        viewModel.navigate(
                            RouteDestination.ClinicSettingsFlow.DoneClinicTreatmentFragment,
                            bundleOf("edit_data" to action.second)
                        )
                    }
                    TemplateAction.Delete -> {
                        // A null payload ends handling without showing a dialog.
                        val treatmentItem = action.second as TreatmentPlanListItem? ?: return@let


                        ProcedureConfirmDialog(
                            requireContext(),
                            resources.getString(R.string.delete_treatment),
                            "delete"
                        ).apply {
                            show()
                            // Any non-null dialog result starts the delete; its progress and
                            // outcome come back through deleteResultLiveData.
                            liveData.observe(viewLifecycleOwner) { result ->
                                if (result != null) {
                                    viewModel.deleteMedicalTreatmentTemplate(treatmentItem)
                                }
                            }
                        }
                    }
                    TemplateAction.AddNewTemplate -> {
                        viewModel.navigate(
                            RouteDestination.ClinicSettingsFlow.AddClinicTreatmentFragment
                        )
                    }
                }
            }
        }

    }
}
