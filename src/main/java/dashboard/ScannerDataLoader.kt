/*
 * Loads scanner data for a request and saves the returned appointment and patient only when they
 * belong to the current clinic. It then shows the result or the error on the main thread. A null
 * resource or null data goes straight to the error display.
 */
package dashboard

import com.talrilor.kivihealth.model.request.ScannerRequest
import com.talrilor.kivihealth.network.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MainViewModel.loadScannerData(request: ScannerRequest) {
    val resource = apiHelper.getScannerData(request)
    val response = resource?.data ?: run {
        withContext(Dispatchers.Main) { showScannerError(resource) }
        return
    }
    if (resource.status == Status.SUCCESS) {
        val appointmentDetails = response.appointments
        // A record with an empty id, no clinic, or another clinic's id is skipped, but the result
        // is still shown.
        if (appointmentDetails != null && appointmentDetails.id.isNotEmpty() && !appointmentDetails.clinicId.isNullOrEmpty() && appointmentDetails.clinicId == appDataManager.currentClinicId) {
            appointmentRepository.insertAppointment(appointmentDetails)
        }

        val patientDetails = response.patientDetails
        if (patientDetails != null && patientDetails.id.isNotEmpty() && !patientDetails.clinicId.isNullOrEmpty() && patientDetails.clinicId == appDataManager.currentClinicId) patientRepository.insert(patientDetails)
        withContext(Dispatchers.Main) {
            showScannerResult(resource)
        }
    } else {
        withContext(Dispatchers.Main) {
            showScannerError(resource)
        }
    }
}
