/*
 * Handles an appointment found by a QR scan. It is marked as waiting on an IO coroutine only when
 * it is non-null, has a non-empty id without a hyphen, and belongs to the current clinic. Anything
 * else is ignored.
 */
package dashboard

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import com.talrilor.kivihealth.data.db.model.Appointment
import com.talrilor.kivihealth.dialog.ScannerResultDialog

class ScannerResultListener(private val activity: MainActivity) : ScannerResultDialog.ScannerDialogListener {
    override fun onAppointmentScanned(appointment: Appointment?) {
        val viewModel = activity.viewModel!!
        if (appointment != null && appointment.id.isNotEmpty() && !appointment.id.contains("-") && appointment.clinicId == viewModel.dataManager.currentClinicId) {
            viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.markAppointmentAsWaiting(appointment) }
        }
    }
}
