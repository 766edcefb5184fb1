/*
 * Handles the cancel-appointment dialog's buttons. Kind 0 only dismisses; any other kind reads the
 * form, reports it to the fragment class's shared listener and then dismisses.
 */
package unnamed

import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.FragmentCancelAppointmentDialogBinding
import com.talrilor.kivihealth.ui.home.calendar.dialog.CancelAppointmentDialogFragment

class CancelDialogClickListener(
    val fragment: CancelAppointmentDialogFragment,
    val kind: Int
) : android.view.View.OnClickListener {

    override fun onClick(view: android.view.View?) {
        when (kind) {
            0 -> fragment.dismiss()
            else -> {
                val binding = fragment.binding as FragmentCancelAppointmentDialogBinding
                // Only the doctor button matches here, so a checked patient button or no selection
                // at all sends the patient label.
                val selectedCancellationFrom = if (binding.radioGroup.checkedRadioButtonId == R.id.doctorRadioBtn) {
                    binding.doctorRadioBtn.text.toString()
                } else {
                    binding.patientRadioBtn.text.toString()
                }
                val reason = binding.reasonEdt.text.toString().trim()
                val notifyPatient = binding.chkBoxPatient.isChecked
                val notifyDoctor = binding.chkBoxDoctor.isChecked
                // The label is lowercased with ROOT so the result does not vary with device
                // locale, so "Doctor" becomes "doctor". When listener is null nothing is reported,
                // but the dialog still closes.
                CancelAppointmentDialogFragment.listener?.onAppointmentCancelled(
                    selectedCancellationFrom.lowercase(java.util.Locale.ROOT),
                    reason,
                    notifyPatient,
                    notifyDoctor
                )
                fragment.dismiss()
            }
        }
    }
}
