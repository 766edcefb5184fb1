package unnamed

import android.view.View
import com.talrilor.kivihealth.ui.clinicsettings.medical.procedure.dialog.InstructionDialog

/**
 * Type 0 only dismisses. Any other type publishes the procedure's title (as the dialog's own edit button does) to instructionLiveData before
 * dismissing.
 */
class InstructionDialogClickListener(val fragment: InstructionDialog, val clickType: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (clickType) {
            0 -> {
                fragment.dismiss()
            }

            else -> {
                fragment.instructionLiveData.setValue(fragment.proceduresList[fragment.position].title)
                fragment.dismiss()
            }
        }
    }
}
