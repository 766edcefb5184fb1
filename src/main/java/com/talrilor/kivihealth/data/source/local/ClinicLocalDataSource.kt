/*
 * Wraps ClinicDao so that reading, saving and updating clinics each run inside withContext on the
 * injected IO dispatcher. Callers suspend until the DAO call returns.
 */
package com.talrilor.kivihealth.data.source.local

import com.talrilor.kivihealth.data.db.dao.ClinicDao
import com.talrilor.kivihealth.data.db.model.Clinic
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ClinicLocalDataSource(
    private val clinicDao: ClinicDao,
    private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * Returns whatever rows the DAO yields, switching back to the caller's context afterwards.
     */
    suspend fun getClinics(): List<Clinic> = withContext(ioDispatcher) {
        clinicDao.getClinics()
    }

    /**
     * A null list inserts nothing.
     */
    suspend fun saveClinics(clinics: ArrayList<Clinic>?): Unit = withContext(ioDispatcher) {
        clinicDao.insertAll(clinics.orEmpty())
    }

    suspend fun updateClinic(clinic: Clinic): Unit = withContext(ioDispatcher) {
        clinicDao.updateClinic(clinic)
    }
}
