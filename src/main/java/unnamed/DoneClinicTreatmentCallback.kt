/*
 * Reacts to results on the done clinic treatment screen by mode. Mode 0 returns the edited
 * procedure list, mode 1 closes the screen after a create, and any other mode loads plan data from
 * a bundle.
 */
package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.extensions.setSavedStateValue
import com.talrilor.kivihealth.ui.clinicsettings.medical.treatmentplan.done.DoneClinicTreatmentFragment
import com.talrilor.kivihealth.utils.SingleEvent
import com.talrilor.kivihealth.utils.navigation.RouteDestination

class DoneClinicTreatmentCallback(private val fragment: DoneClinicTreatmentFragment, private val mode: Int) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val response = value as SingleEvent<*>?
                response?.getContentIfNotHandled()?.let {
                    val list = it as ArrayList<*>
                    // getBackStackEntry throws when the destination is absent, so runCatching
                    // tests for it. If the entry is present, the list goes back through its
                    // savedStateHandle and this screen pops; otherwise the add screen is opened
                    // with the list as an argument.
                    if (runCatching { fragment.findNavController().getBackStackEntry(R.id.addClinicTreatmentFragment) }.isSuccess) {
                        fragment.findNavController().getBackStackEntry(R.id.addClinicTreatmentFragment).savedStateHandle
                            .set("edited_procedure_List", bundleOf("selectedProcedureList" to list))
                        fragment.findNavController().popBackStack()
                    } else {
                        fragment.viewModel.navigate(
                            RouteDestination.ClinicSettingsFlow.AddClinicTreatmentFragment,
                            bundleOf("selectedProcedureList" to list)
                        )

                    }
                    // Runs after either route; deletedIds becomes null when there is no adapter.
                    fragment.deletedIds =
                        fragment.adapter?.run { toBundle().getIntegerArrayList("deletedList") }
                }
            }
            1 -> {
                val message = value as String?
                if (message != null) {
                    // Only a non-null message marks "created" in saved state before the screen
                    // pops.
                    fragment.setSavedStateValue(true, "created")
                    fragment.findNavController().popBackStack()
                }
            }
            else -> {
                val bundle = value as Bundle?
                fragment.loadTreatmentPlanData(bundle!!)
            }
        }
    }
}
