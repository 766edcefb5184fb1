/*
 * Opens the save-EHR dialog through the fragment's view model once the user accepts the alert.
 */
package com.talrilor.kivihealth.ui.ehr_new

import com.talrilor.kivihealth.dialog.CustomAlertDialog
import com.talrilor.kivihealth.utils.navigation.RouteDestination

class SaveEhrOptionListener(
    private val fragment: NewWritePrescriptionFragment
) : CustomAlertDialog.OnOptionClickListener {
    override fun onOptionSelected(isAccepted: Boolean) {
        // Declining does nothing, so the user stays on the prescription pad.
        if (isAccepted) {
            fragment.viewModel.navigate(RouteDestination.NewPrescriptionFlow.SaveEhrDialogFragment.instance)
        }
    }

}
