/*
 * Sends a patient delete request on the IO dispatcher, then switches to the main thread to report
 * the outcome: it hides the loading indicator, shows any server message as a toast, and calls
 * runDeleteLocalPatient only when the call succeeds.
 */
package com.talrilor.kivihealth.ui.patients.details

import android.widget.Toast
import androidx.lifecycle.viewModelScope
import com.talrilor.kivihealth.KiviApplication
import com.talrilor.kivihealth.model.request.PatientBodyRequest
import com.talrilor.kivihealth.network.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal fun PatientDetailViewModel.callDeletePatient(patientDeleteRequest: PatientBodyRequest) {
    viewModelScope.launch(Dispatchers.IO) {
        val response = apiHelper.getDeletePatientInfo(patientDeleteRequest)
        withContext(Dispatchers.Main) {
            activity?.showLoading(false)
            if (!response?.message.isNullOrEmpty()) {
                Toast.makeText(
                    KiviApplication.getInstance(),
                    "${response?.message}",
                    Toast.LENGTH_LONG
                ).show()
            }
            // The toast above appears whatever the status, but runDeleteLocalPatient is skipped
            // for any status other than SUCCESS, including a null response.
            if (response?.status == Status.SUCCESS) {
                runDeleteLocalPatient()
            }
        }
    }
}
