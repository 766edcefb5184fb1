/*
 * Marks the patient deleted through the repository, then tells the activity on the main thread.
 */
package com.talrilor.kivihealth.ui.patients.details

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PatientDetailViewModel.runDeleteLocalPatient() {
  patientRepository.markDeleteById(patientId)
  withContext(Dispatchers.Main) {
    activity?.onPatientDeleted()
  }
}
