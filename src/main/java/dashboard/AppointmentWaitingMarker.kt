/*
 * Marks an appointment as checked in: it stamps the current time in seconds, sets the status to 1,
 * builds a matching AppointmentDetails record, inserts or updates that record by uniqueId, and
 * then saves the appointment.
 */
package dashboard

import com.talrilor.kivihealth.data.db.model.Appointment
import com.talrilor.kivihealth.data.db.model.AppointmentDetails
import com.talrilor.kivihealth.utils.KiviUtils

suspend fun MainViewModel.markAppointmentAsWaiting(appointment: Appointment) {
    appointment.checkInDateTime = "" + KiviUtils.getCurrentTimestampSeconds()
    appointment.appointmentStatus = 1
    val details = AppointmentDetails()
    details.setFromAppointment(appointment)
    details.patientId = appointment.patientId
    details.patientUniqueId = ""
    details.liveId = appointment.id
    appointment.isUpload = details.isUpload
    // Both records end up with the same uniqueId. An existing appointment id wins; otherwise the
    // appointment takes the one from details.
    if (!appointment.uniqueId.isNullOrEmpty()) {
        details.uniqueId = appointment.uniqueId!!
    } else {
        appointment.uniqueId = details.uniqueId
    }
    val appointmentDetailsData: AppointmentDetails? = appointmentDetailsRepository.getAppointmentByUniqueId(details.uniqueId!!)
    if (appointmentDetailsData != null) {
        // Copying the stored row id makes update overwrite that existing row.
        details.id = appointmentDetailsData.id
        appointmentDetailsRepository.update(details)
    } else {
        appointmentDetailsRepository.insert(details)
    }

    appointmentRepository.updateAppointment(appointment)
}
