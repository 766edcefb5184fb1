/*
 * Runs when the delete confirmation dialog reports a choice: any non-null choice makes the
 * fragment's view model delete the bound template under the fragment's clickType, and null does
 * nothing.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.medicine_template

import com.talrilor.kivihealth.model.response.EHRMedicineTemplate

class DeleteConfirmHandler(
    private val fragment: EHRMedicineTemplateFragment,
    private val template: EHRMedicineTemplate

) : (String?) -> Unit {

    override fun invoke(choice: String?) {
        if (choice != null) {
            val viewModel = fragment.viewModel as EHRMedicineTemplateViewModel
            viewModel.deleteMedicineTemplateEHRItem(fragment.clickType, template)
        }
    }
}
