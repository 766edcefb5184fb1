package com.talrilor.kivihealth.data.repository

import androidx.lifecycle.LiveData

/**
 * Results are typed Any? or star-projected, so callers must cast them.
 */
interface ClinicRepository {
    fun observeClinic(clinicId: String): LiveData<*>

    suspend fun fetchAllClinics(): Any?

    suspend fun fetchClinic(clinicId: String): Any?

    suspend fun getOwnerSpeciality(clinicId: String): Any?

    suspend fun insertClinics(clinics: ArrayList<*>)

    suspend fun deleteAllClinics()
}
