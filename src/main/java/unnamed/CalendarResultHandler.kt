/*
 * Handles results delivered to a calendar bottom sheet: an activity result that may name a PDF to
 * open, and a fragment result carrying a consultation reason. The reason path stamps the view
 * model's appointment with a checkout time and status 3, then saves it for the current patient.
 */
package unnamed

import android.app.Activity
import android.os.Bundle

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentResultListener

import com.talrilor.kivihealth.model.appointment.JhhConsultStatus
import com.talrilor.kivihealth.ui.home.calendar.dialog.CalendarBottomSheetDialogFragment
import com.talrilor.kivihealth.utils.KiviUtils

class CalendarResultHandler(
    val fragment: CalendarBottomSheetDialogFragment
) : ActivityResultCallback<ActivityResult>, FragmentResultListener {

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val filename = result.data?.getStringExtra("filename")
            if (!filename.isNullOrEmpty()) {
                KiviUtils.openPdf(
                    fragment.requireActivity(),
                    result.data?.getStringExtra("filename"),
                    result.data?.getStringExtra("orientation")
                )
            }
        }
    }

    /**
     * The request key is ignored, so every fragment result this listener receives is treated as a
     * consult reason.
     */
    override fun onFragmentResult(result: String, bundle: Bundle) = submitConsultReason(bundle)

    fun submitConsultReason(bundle: Bundle) {
        val reason = bundle.getString("reason_text")
        val reasonId = bundle.getString("reason_id")

        // Either an id or free text alone is enough to proceed.
        if (reasonId.isNullOrEmpty() && reason.isNullOrEmpty()) return

        val vm = fragment.viewModel
        val jhhConsultStatus = JhhConsultStatus(reasonId, reason)
        // With no appointment, these safe calls skip both updates, but the save below still runs.
        vm.appointmentData.appointment?.checkOutDateTime =
            KiviUtils.getCurrentTimestampSeconds().toString()
        vm.appointmentData.appointment?.appointmentStatus = 3
        val patient = vm.appointmentData.patient
        // Without a patient nothing is saved, though the appointment fields above have already
        // changed.
        if (patient != null) {
            vm.saveAppointment(patient.id, jhhConsultStatus, null)
        }
    }
}
