/*
 * Reads clinic doctor rows from the local database through ClinicDoctorsDao, moving each query
 * onto the injected IO dispatcher; the class holds no state beyond its two dependencies.
 */
package com.talrilor.kivihealth.data.source.local

import androidx.compose.runtime.internal.StabilityInferred
import com.talrilor.kivihealth.data.db.dao.ClinicDoctorsDao
import com.talrilor.kivihealth.data.db.model.ClinicDoctors
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@StabilityInferred(parameters = 0)
class ConsultantLocalDataSource(
    private val clinicDoctorsDao: ClinicDoctorsDao,
    private val ioDispatcher: CoroutineDispatcher) {

    suspend fun fetchClinicConsultants(clinicID : String) = withContext(ioDispatcher) {
        clinicDoctorsDao.fetchClinicConsultants(clinicID)
    }

    suspend fun getLoggedInConsultant(clinicID: String, loginKey: String?): ClinicDoctors? = withContext(ioDispatcher) {
        // A null login key is passed to the DAO as an empty string.
        clinicDoctorsDao.getLoggedInConsultant(clinicID, loginKey ?: "")
    }
}
