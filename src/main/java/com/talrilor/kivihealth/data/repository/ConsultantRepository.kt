package com.talrilor.kivihealth.data.repository

import com.talrilor.kivihealth.data.db.model.ClinicDoctors
import com.talrilor.kivihealth.data.db.model.Consultant

interface ConsultantRepository {
    suspend fun syncConsultants(forceSync: Boolean)

    suspend fun insertClinicDoctor(clinicDoctor: ClinicDoctors)

    suspend fun deleteClinicDoctor(clinicDoctor: ClinicDoctors)

    suspend fun insertClinicDoctors(clinicDoctors: ArrayList<ClinicDoctors>)

    suspend fun deleteAllConsultants()

    /**
     * Declared non-null, so an implementation must return a match or throw when none exists.
     */
    suspend fun getClinicDoctor(clinicId: String, doctorId: String): ClinicDoctors

    suspend fun insert(consultant: Consultant)

    suspend fun insertAll(consultants: List<Consultant>)
}
