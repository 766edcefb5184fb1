/*
 * Reads consultant lists and the logged-in doctor's clinic record through a local data source, and
 * writes consultant and clinic-doctor rows through two DAOs. Most calls switch to the injected IO
 * dispatcher. Clinic and user ids come from the app data manager. fetchClinicConsultants needs
 * getLoggedInConsultant to find a row for the current clinic and user before it returns anything.
 */
package com.talrilor.kivihealth.data.repository

import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.data.db.dao.ClinicDoctorsDao
import com.talrilor.kivihealth.data.db.dao.ConsultantDao
import com.talrilor.kivihealth.data.db.model.ClinicDoctors
import com.talrilor.kivihealth.data.db.model.Consultant
import com.talrilor.kivihealth.data.source.local.ConsultantLocalDataSource
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ConsultantRepositoryImpl(
    private val localDataSource: ConsultantLocalDataSource,
    private val appDataManager: AppDataManager,
    private val ioDispatcher: CoroutineDispatcher,
    private val consultantDao: ConsultantDao,
    private val clinicDoctorsDao: ClinicDoctorsDao
) : ConsultantRepository{

    override suspend fun fetchClinicConsultants(addAllOption: Boolean): List<Consultant> = withContext(ioDispatcher){
        // If the current user has no clinic-doctor row, an empty list is returned rather than an
        // error.
        val clinicDoctors: ClinicDoctors = getLoggedInConsultant() ?: return@withContext listOf()
        // Consultants only see themselves, so no clinic list is returned for them
        if((clinicDoctors.clinicRole?.uppercase(Locale.US)) == "ROLE_CONSULTANT") return@withContext listOf()

        val response: List<Consultant>? = localDataSource.fetchClinicConsultants(appDataManager.getCurrentClinicId())
        // A null result from the data source also yields an empty list. Copying to a mutable list
        // lets the extra entry be inserted without changing the list the data source returned.
        val finalList = response?.toMutableList() ?: return@withContext listOf()
        if(addAllOption){
            // The placeholder goes at index 0 with an empty id, so two fetched consultants become
            // three entries, with the placeholder first.
            finalList.add(0, Consultant().apply {
                id = ""
                name = "All Doctors"
            })
        }
        finalList
    }

    override suspend fun insertClinicDoctor(clinicDoctors: ClinicDoctors) = withContext(ioDispatcher){
        clinicDoctorsDao.insert(clinicDoctors)
    }

    override suspend fun updateClinicDoctor(clinicDoctors: ClinicDoctors) = withContext(ioDispatcher){
        clinicDoctorsDao.update(clinicDoctors)
    }

    override suspend fun insertAllClinicDoctors(clinicDoctors: ArrayList<ClinicDoctors>) = withContext(ioDispatcher){
        clinicDoctorsDao.insertAll(clinicDoctors)
    }

    override suspend fun getClinicDoctor(clinicId: String?, consultantId: String?): ClinicDoctors? = withContext(ioDispatcher){
        clinicDoctorsDao.getClinicDoctor(clinicId, consultantId)
    }

    override suspend fun insert(consultant: Consultant) = withContext(ioDispatcher){
        consultantDao.insert(consultant)
    }

    /**
     * This runs on the caller's dispatcher, not ioDispatcher. When called from
     * fetchClinicConsultants it is already inside the IO context.
     */
    override suspend fun getLoggedInConsultant(): ClinicDoctors? =
        localDataSource.getLoggedInConsultant(
            appDataManager.getCurrentClinicId(),
            appDataManager.getUserId()
        )

    override suspend fun insertAll(consultants: List<Consultant>) = withContext(ioDispatcher){
        consultantDao.insertAll(consultants)
    }

}
