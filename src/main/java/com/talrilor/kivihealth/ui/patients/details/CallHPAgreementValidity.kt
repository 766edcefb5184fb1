/*
 * Checks a HealthPatri agreement's expiry and, when that call succeeds with data, chains into an
 * access check. The expiry request runs on the IO dispatcher and its result is handled on the main
 * thread. There, the access request is built from the call's arguments, the view model's title and
 * patientId, and the user and clinic held by appDataManager. It is then passed, along with the
 * agreement's error message and active agreements, to callCheckHPatriAccessAPI.
 */
package com.talrilor.kivihealth.ui.patients.details

import androidx.lifecycle.viewModelScope
import com.talrilor.kivihealth.model.request.CheckHealthPatriAccessRequest
import com.talrilor.kivihealth.model.request.HPSaveAgreementRequest
import com.talrilor.kivihealth.network.Status
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal fun PatientDetailViewModel.callHPAgreementValidityAPI(
    healthPatriCheckAccessRequest: HPSaveAgreementRequest,
    maymast: String,
    date: String
) {
    viewModelScope.launch(Dispatchers.IO) {
        val response = apiHelper.callHealthPatriAgreementExpiration(healthPatriCheckAccessRequest)

        withContext(Dispatchers.Main) {
            val hpAgreementData = response?.data
            if (response?.status == Status.SUCCESS && hpAgreementData != null) {
                val currentClinicalId: String = title ?: ""
                val locationId = patientId
                val activeHPAgreements =
                    hpAgreementData.activeHPAgreements
                val errorMessage =
                    hpAgreementData.hpErrorMessage
                var requestDate = ""
                // The loading indicator is turned on before handing off and is not turned off in
                // this branch; only the failure branch below hides it here.
                activity?.showLoading(true)
                val sdfInput =
                    SimpleDateFormat("yyyy-MM-dd", Locale.US)
                // The incoming date is expected as yyyy-MM-dd and rewritten as dd-MM-yyyy; if
                // parsing throws, requestDate stays empty and the access request is still sent.
                try {
                    val parsedDate = sdfInput.parse(date)
                    val sdfOutput =
                        SimpleDateFormat("dd-MM-yyyy", Locale.US)
                    requestDate =
                        if (parsedDate != null) sdfOutput.format(parsedDate) else ""
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                val doctorClinicId = appDataManager.currentClinicId
                val doctorId = appDataManager.userId
                val doctorNumber =
                    appDataManager.getUserPhone()
                // Arguments are positional and must follow the constructor's parameter order.
                val checkHealthPatriAccessRequest = CheckHealthPatriAccessRequest(
                    maymast,
                    requestDate,
                    currentClinicalId,
                    locationId,
                    doctorId,
                    doctorClinicId,
                    doctorNumber
                )
                callCheckHPatriAccessAPI(
                    checkHealthPatriAccessRequest,
                    errorMessage,
                    activeHPAgreements
                )
            } else {
                activity?.showLoading(false)
            }
        }
    }
}
