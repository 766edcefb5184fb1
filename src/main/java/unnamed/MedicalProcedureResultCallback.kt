package unnamed

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.talrilor.kividoctors.BR
import com.talrilor.kivihealth.ui.clinicsettings.medical.procedure.edit.EditMedicalProcedureFragment
import com.talrilor.kivihealth.utils.navigation.RouteDestination

/**
 * kind 0 shows the empty-list view (listVisibility 0, VISIBLE) and notifies binding field 7; any other kind returns an empty
 * Bundle under "result" and navigates back. Both ignore a null result.
 */
class MedicalProcedureResultCallback(val fragment: EditMedicalProcedureFragment, val kind: Int) : (Any?) -> Unit {

    override fun invoke(obj: Any?) {
        val result = obj as String?
        when (kind) {
            0 -> {
                if (result != null) {
                    val observable = fragment.observable
                    observable.listVisibility = View.VISIBLE
                    observable.notifyPropertyChanged(BR.addInstructionVisibilty)
                }
            }
            else -> {
                if (result != null) {
                    // Stored before navigating back.
                    fragment.findNavController().previousBackStackEntry?.savedStateHandle?.set("result", Bundle())
                    fragment.viewModel.navigate(RouteDestination.Back)
                }
            }
        }
    }
}
