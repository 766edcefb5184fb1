/*
 * Runs patient-group reads and bulk inserts on the injected dispatcher. Both the dispatcher and
 * the DAO come through constructor injection.
 */
package com.talrilor.kivihealth.data.repository

import javax.inject.Inject

import com.talrilor.kivihealth.data.db.dao.PatientGroupDao
import com.talrilor.kivihealth.data.db.model.PatientGroup
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class PatientGroupRepository @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher,
    private val patientGroupDao: PatientGroupDao

    ) {
    suspend fun getPatientGroups(patientId: String): List<PatientGroup> {
        return withContext(ioDispatcher) {
            // A null result from the DAO is returned as an empty list, never as null.
            patientGroupDao.getPatientGroups(patientId).orEmpty()
        }
    }

    suspend fun insertAll(patientGroup: List<PatientGroup>) {
        withContext(ioDispatcher) {
            patientGroupDao.insertAll(patientGroup)
        }
    }
}
