package unnamed

import android.view.View
import com.talrilor.kivihealth.ui.clinicsettings.medical.procedure.dialog.InstructionDialog

/**
 * Type 0 only dismisses. Any other type publishes fragment.position to instructionLiveData before
 * dismissing.
 */
class InstructionDialogClickListener(val fragment: InstructionDialog, val clickType: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (clickType) {
            0 -> {
                fragment.dismiss()
            }

            else -> {
                fragment.instructionLiveData.setValue(fragment.position)
                fragment.dismiss()
            }
        }
    }
}
