/*
 * Wraps each patient-details DAO call in withContext on the injected dispatcher, so callers can
 * suspend from any coroutine while the database work runs on that dispatcher. The class keeps no
 * state beyond the DAO and the dispatcher.
 */
package com.talrilor.kivihealth.data.repository

import com.talrilor.kivihealth.data.db.dao.PatientDetailsDao
import com.talrilor.kivihealth.data.db.model.PatientDetails
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class PatientDetailsRepository(
    private val patientDetailsDao: PatientDetailsDao,
    private val coroutineDispatcher: CoroutineDispatcher
) {
    suspend fun getPatient(patientId: String): PatientDetails? {
        return withContext(coroutineDispatcher) {
            patientDetailsDao.getPatient(patientId)
        }
    }

    suspend fun insert(patient: PatientDetails) {
        withContext(coroutineDispatcher) {
            patientDetailsDao.insertPatient(patient)
        }
    }

    suspend fun deleteByUniqueId(patientId: String) {
        withContext(coroutineDispatcher) {
            patientDetailsDao.deleteByUniqueId(patientId)
        }
    }

    suspend fun getPatientsToUpload(userId: String): List<PatientDetails?> {
        return withContext(coroutineDispatcher) {
            // A null list from the DAO becomes an empty list, but the elements themselves stay
            // nullable.
            patientDetailsDao.getPatientsToUpload(userId).orEmpty()
        }
    }

}
