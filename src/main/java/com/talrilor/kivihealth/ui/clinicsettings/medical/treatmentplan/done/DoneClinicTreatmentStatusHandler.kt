/*
 * Turns the update request's Resource results into UI changes on the given fragment. It clears the
 * busy flag first on every call, so only LOADING leaves it set. On success the message depends on
 * the fragment's planId, and closing the confirm dialog passes the dialog's value back to the
 * previous screen before navigating back.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.treatmentplan.done

import androidx.navigation.fragment.findNavController
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.ui.clinicsettings.medical.procedure.ProcedureConfirmDialog

/**
 * Observer for updateProceduresResult. It maps each request status to title text, the busy flag, or the
 * confirm dialog.
 */
class DoneClinicTreatmentStatusHandler(
    val fragment: DoneClinicTreatmentFragment
) : (Resource<*>?) -> Unit {

    override fun invoke(result: Resource<*>?) {
        fragment.setActivityFlagValue(false)
        when (result?.status) {
            Status.SUCCESS -> {
                val message =
                    if (fragment.planId == "0") {
                        fragment.resources.getString(R.string.label_treatment_added_successfully)
                    } else {
                        fragment.resources.getString(R.string.label_treatment_edit_successfully)
                    }
                val dialog = ProcedureConfirmDialog(
                    fragment.requireContext(),
                    message, fragment.dialogTitle
                )
                dialog.show()
                // Each value from the dialog is first stored under "marketPlaceBundle" in the
                // previous back stack entry's saved state, and only then is back pressed. The
                // observer is tied to the view lifecycle, so it stops once the view is destroyed.
                dialog.liveData.observe(fragment.viewLifecycleOwner) {
                    fragment.findNavController().previousBackStackEntry?.apply {
                        this.savedStateHandle["marketPlaceBundle"] = it
                    }
                    fragment.activity?.onBackPressedDispatcher?.onBackPressed()
                }
            }

            Status.ERROR -> {
                fragment.setActivityTitle(result.message)
            }

            Status.LOADING -> {
                fragment.setActivityFlagValue(true)
            }

            // A null result or null status changes nothing beyond clearing the busy flag.
            null -> {}

            // any other status only shows its message when one is present
            else -> {
                result.message?.let { fragment.setActivityTitle(it) }
            }
        }
    }
}
