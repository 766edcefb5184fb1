package com.talrilor.kivihealth.ui.ehr_new

import com.talrilor.kivihealth.dialog.CustomAlertDialog
import com.talrilor.kivihealth.utils.navigation.RouteDestination

/**
 * Answer to "Salt name is missing in some medicine, do you still want to save the Prescription?":
 * yes opens the save dialog, no leaves the pad as it is.
 */
class SaltWarningListener(private val fragment: NewWritePrescriptionFragment) :
    CustomAlertDialog.OnOptionClickListener {
    override fun onOptionSelected(isOk: Boolean) {
        if (isOk) {
            fragment.viewModel.navigate(RouteDestination.NewPrescriptionFlow.SaveEhrDialogFragment)
        }
    }
}
