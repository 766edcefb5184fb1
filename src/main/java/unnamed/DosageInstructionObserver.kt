/*
 * Reacts to values pushed to a dosage-instruction screen, and the kind chosen at construction
 * decides how the untyped value is read. Kind 1 and the fallback kind treat it as a text selection
 * and reset the language spinner to its first entry. Kind 0 treats it as a one-shot event wrapping
 * a network resource, and it drives the activity's busy flag, title and back navigation from that
 * resource's status.
 */
package unnamed

import android.view.View
import com.talrilor.kivihealth.databinding.FragmentEHRDosageInstructionActionBinding
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.dosage_instruction.action.EHRDosageInstructionActionFragment
import com.talrilor.kivihealth.utils.SingleEvent
import com.talrilor.kivihealth.utils.navigation.RouteDestination

class DosageInstructionObserver(
    val fragment: EHRDosageInstructionActionFragment,
    val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind) {
            1 -> {
                val selected = value as String?
                if (selected != null) {
                    fragment.subTabObservable?.visibility = View.GONE
                    (fragment.binding as FragmentEHRDosageInstructionActionBinding).languageSpinner.setSelection(0)
                }
            }
            0 -> {
                val event = value as SingleEvent<*>?
                fragment.setActivityFlagValue(false)
                val resource = event?.getContentIfNotHandled() as Resource<*>?
                when (resource?.status) {
                    Status.LOADING -> {
                        fragment.setActivityFlagValue(true)
                    }
                    Status.ERROR -> {
                        fragment.setActivityTitle(resource?.message)
                    }
                    Status.SUCCESS -> {
                        resource?.message?.let {
                            fragment.setActivityTitle(it)
                        }
                    }
                    // A saved resource with no message neither sets the title nor navigates back.
                    Status.SAVED -> {
                        resource?.message?.let {
                            fragment.setActivityTitle(it)
                            fragment.viewModel.navigate(RouteDestination.Back)
                        }
                    }
                    else -> {
                    }
                }
            }
            else -> {
                // Unlike kind 1, an empty string is ignored here and the sub-tab view is left
                // alone.
                val selected = value as String?
                if (selected != null && selected != "") {
                    (fragment.binding as FragmentEHRDosageInstructionActionBinding).languageSpinner.setSelection(0)
                }
            }
        }
    }

}
