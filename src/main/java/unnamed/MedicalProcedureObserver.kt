/*
 * Observers for the medical-procedure list screen. One handles a one-shot result and, on success,
 * removes the fragment's selected item from its list. The other two respond to a tapped procedure:
 * one opens the edit screen and the other shows the notes dialog.
 */
package unnamed

import androidx.core.os.bundleOf
import com.talrilor.kivihealth.model.response.ProceduresItem
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.ui.clinicsettings.medical.procedure.MedicalProcedureFragment
import com.talrilor.kivihealth.ui.clinicsettings.medical.procedure.ProcedureTemplateNotesDialog
import com.talrilor.kivihealth.utils.SingleEvent
import com.talrilor.kivihealth.utils.navigation.RouteDestination

class MedicalProcedureObserver(private val fragment: MedicalProcedureFragment) : (SingleEvent<Resource<String?>>?) -> Unit {
    override fun invoke(event: SingleEvent<Resource<String?>>?) {
        // Loading is cleared on every emission and set again only for LOADING.
        fragment.setLoading(false)
        // A null event or one already handled ends here, so a replayed result is not applied
        // twice.
        val response = event?.getContentIfNotHandled() ?: return
        when (response.status) {
            Status.SUCCESS -> {
                fragment.setActivityTitle(response.message)
                // Removes the entry at the selected item's index, then gives the adapter the whole
                // list and redraws all of it.
                fragment.items.removeAt(fragment.items.indexOf(fragment.selectedItem))
                fragment.adapter?.run { procedures = fragment.items; notifyDataSetChanged() }
            }
            Status.ERROR -> {
                fragment.setActivityTitle(response.message)
            }
            Status.NO_DATA -> {
                response.message?.let { fragment.setActivityTitle(it) }
            }
            Status.LOADING -> {
                fragment.setLoading(true)
            }
            else -> {
            }
        }
    }
}

class MedicalProcedureClickObserver(val fragment: MedicalProcedureFragment) : (ProceduresItem?) -> Unit {
    override fun invoke(item: ProceduresItem?) {
        if (item != null) {
            fragment.viewModel.navigate(
                RouteDestination.ClinicSettingsFlow.EditMedicalTemplateTabFragment.instance,
                bundleOf(Pair("procedure_data", item)))
        }
    }
}

class MedicalTemplateNotesClickObserver(val fragment: MedicalProcedureFragment) : (ProceduresItem?) -> Unit {
    override fun invoke(item: ProceduresItem?) {
        // A null item throws here.
        ProcedureTemplateNotesDialog(fragment.requireContext(), item!!).show()
    }
}
