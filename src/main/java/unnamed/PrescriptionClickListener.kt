/*
 * Handles two click actions on the prescription-writing screen: type 0 acts as back navigation,
 * and any other type validates the template before saving. Validation runs in order, and the first
 * failure shows its message through setActivitySubtitle and stops: required vitals first, then
 * that something was entered at all, then referral doctor names. Only after those does it check
 * medicine salts, either asking for confirmation in a dialog handled by SaltWarningListener or
 * going straight to the save dialog.
 */
package unnamed

import android.view.View
import com.talrilor.kivihealth.dialog.CustomAlertDialog
import com.talrilor.kivihealth.ui.ehr_new.NewWritePrescriptionFragment
import com.talrilor.kivihealth.ui.ehr_new.SaltWarningListener
import com.talrilor.kivihealth.utils.navigation.RouteDestination

class PrescriptionClickListener(
    val fragment: NewWritePrescriptionFragment,
    val type: Int
) : android.view.View.OnClickListener {
    override fun onClick(v: View) {
        when(type) {
            0 -> {
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            else -> {
                // When the view model holds no template, the click does nothing.
                fragment.let { fragment ->
                    if (fragment.viewModel.template != null) {
                        // Every required vitals field must have a value
                        val list = fragment.viewModel.template!!.template.basicInfo
                        if(list != null) {
                            for(field in list) {
                                if(field.required) {
                                    val value = field.value
                                    // Only a null or empty value fails; the loop returns at the
                                    // first missing field in list order, so only that field's
                                    // label is shown.
                                    if(value == null || value.isEmpty()){
                                        fragment.setActivitySubtitle("${field.label} is required field")
                                        return
                                    }
                                }
                            }
                        }
                        val filledVitals = fragment.viewModel.template!!.template.basicInfo?.filter {
                            !it.value.isNullOrEmpty()
                        }
                        // A prescription counts as non-empty if any vital has a value, any
                        // diagnosis, test or medicine was saved, or the advice has text after
                        // trimming; advice made only of spaces does not count.
                        if (!filledVitals.isNullOrEmpty() || !fragment.viewModel.template!!.savedDiagnosis.isNullOrEmpty() || !fragment.viewModel.template!!.savedTests.isNullOrEmpty() || !fragment.viewModel.template!!.savedMedicines.isNullOrEmpty() || fragment.viewModel.template!!.advice.trim().isNotEmpty()) {
                            // A referral needs its doctor's details. The model keeps no referral
                            // flag apart from the doctors themselves, so a saved referral always
                            // has them and this check passes.
                            if (fragment.viewModel.template!!.savedReferDrs.all { !it.getName().isNullOrEmpty() }) {
                                // find returns the first medicine with a null or empty salt, so a
                                // single such medicine is enough to show the warning.
                                val anyWithoutSalt = fragment.viewModel.template!!.savedMedicines.find {
                                    it.salt.isNullOrEmpty()
                                }
                                if (anyWithoutSalt != null) {
                                    CustomAlertDialog(
                                        fragment.requireActivity(),
                                        "",
                                        "Warning: Salt name is missing in some medicine, do you still want to save the Prescription?",
                                        "No",
                                        "Yes",
                                        false,
                                        SaltWarningListener(fragment)
                                    ).show()
                                } else {
                                    // With every salt present, the save dialog opens without
                                    // asking for confirmation.
                                    fragment.viewModel.navigate(RouteDestination.NewPrescriptionFlow.SaveEhrDialogFragment)
                                }
                            } else {
                                fragment.setActivitySubtitle("Doctor details are empty for the referral!")
                            }
                        } else {
                            fragment.setActivitySubtitle("Prescription can't be empty!")
                        }
                    }
                }
            }
        }
    }
}
