/*
 * Saves the HP doctor agreement through apiHelper, suspending until the call returns. It then
 * switches to the main thread, hides the loading indicator, and either confirms success and opens
 * the response's nav URL or shows an error message.
 */
package com.talrilor.kivihealth.ui.patients.details

import com.talrilor.kivihealth.model.request.HPSaveAgreementRequest
import com.talrilor.kivihealth.model.response.HealthPatriDrAccessResponse
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//save agreement api call, then report the result on the main thread
internal suspend fun PatientDetailViewModel.saveHPAgreement(
    request: HPSaveAgreementRequest,
    saveHPResponse: HealthPatriDrAccessResponse,
) {
    val resourceHPSaveAgreement: Resource<*>? = apiHelper.saveHealthPatriDoctorAgreement(request)
    withContext(Dispatchers.Main) {
        activity?.showLoading(false)
        // A null resource counts as failure, just like any status other than SUCCESS. On success a
        // null navUrl is opened as an empty string.
        if (resourceHPSaveAgreement?.status == Status.SUCCESS) {
            //save agreement success
            activity?.showOnUiThread("Agreement saved successfully")
            //open web page here
            activity?.openWebPage(saveHPResponse.navUrl ?: "")
        } else {
            //error occurred
            activity?.showOnUiThread("Agreement cannot be saved successfully")
        }
    }

}
