/*
 * Turns adapter action events into navigation or a delete confirmation for the medicine template
 * screen. Each event is unwrapped once, then Edit opens the create screen through the view model
 * with the template as edit_data, Delete shows a confirmation dialog whose answer
 * DeleteConfirmHandler acts on, and AddNewTemplate navigates straight to medicine selection in
 * create mode.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.medicine_template

import androidx.lifecycle.Observer
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.model.response.EHRMedicineTemplate
import com.talrilor.kivihealth.ui.clinicsettings.medical.procedure.ProcedureConfirmDialog
import com.talrilor.kivihealth.utils.SingleEvent
import com.talrilor.kivihealth.utils.navigation.RouteDestination

class TemplateActionObserver(
    private val fragment: EHRMedicineTemplateFragment
) : (SingleEvent<Pair<MedicineTemplateAdapter.TemplateAction, Any?>>) -> Unit {

    override fun invoke(it: SingleEvent<Pair<MedicineTemplateAdapter.TemplateAction, Any?>>) {
        // A null content ends handling, so an event already consumed does nothing.
        val pair = it.getContentIfNotHandled() ?: return

        when (pair.first) {
            MedicineTemplateAdapter.TemplateAction.Edit -> {
                val template = pair.second
                // The payload goes into the bundle without a type check.
                fragment.viewModel.navigate(
                    RouteDestination.ClinicSettingsFlow.CreateEHRMedicineTemplateFragment,
                    bundleOf("edit_data" to template)
                )
            }

            MedicineTemplateAdapter.TemplateAction.Delete -> {
                // A missing or non-template payload stops here before any dialog is shown.
                val template = pair.second as EHRMedicineTemplate? ?: return
                // Every Delete event opens a new dialog and attaches a new observer, bound to the
                // view lifecycle so it is dropped when the fragment's view is destroyed.
                ProcedureConfirmDialog(
                    fragment.requireContext(),
                    fragment.resources.getString(R.string.delete_medicine_template),
                    "delete"
                ).apply {
                    show()
                }.liveData.observe(
                    fragment.viewLifecycleOwner,
                    Observer(DeleteConfirmHandler(
                        fragment,
                        template
                    ))
                )
            }

            MedicineTemplateAdapter.TemplateAction.AddNewTemplate -> {
                // Unlike Edit, this navigates through the fragment's NavController by destination
                // id rather than through the view model.
                fragment.findNavController().navigate(
                    RouteDestination.ClinicSettingsFlow.SelectMedicinesFragment.destinationId,
                    bundleOf("method" to "create")
                )
            }
        }
    }
}
