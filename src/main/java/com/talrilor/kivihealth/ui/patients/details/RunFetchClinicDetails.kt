/*
 * Refreshes details of the current clinic through the update use case.
 */
package com.talrilor.kivihealth.ui.patients.details

suspend fun PatientDetailViewModel.runFetchClinicDetails() {
  updateClinicDetailsUseCase.updateClinicDetails(appDataManager.getCurrentClinicId())
}
