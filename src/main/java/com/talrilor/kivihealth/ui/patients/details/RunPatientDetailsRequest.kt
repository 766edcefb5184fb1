/*
 * Fetches patient details through apiHelper and passes the resulting resource, with
 * loadingLiveData, to CommonUtils.postResourceEvent, without switching threads here.
 */
package com.talrilor.kivihealth.ui.patients.details

import com.talrilor.kivihealth.model.request.PatientBodyRequest
import com.talrilor.kivihealth.model.response.PatientDetail
import com.talrilor.kivihealth.network.Resource
import unnamed.CommonUtils

suspend fun PatientDetailViewModel.runPatientDetailsRequest(request: PatientBodyRequest) {
  val resource = apiHelper.getPatientDetails(request)
  CommonUtils.postResourceEvent<Resource<PatientDetail?>>(resource, loadingLiveData)
}
