/*
 * Declares storage operations for consultants and clinic doctors as suspend functions.
 */
package com.talrilor.kivihealth.data.repository

import com.talrilor.kivihealth.data.db.model.ClinicDoctors
import com.talrilor.kivihealth.data.db.model.Consultant

interface ConsultantRepository {
    suspend fun fetchClinicConsultants(addAllOption: Boolean): List<Consultant>

    suspend fun insertClinicDoctor(clinicDoctors: ClinicDoctors)

    suspend fun updateClinicDoctor(clinicDoctors: ClinicDoctors)

    suspend fun insertAllClinicDoctors(clinicDoctors: ArrayList<ClinicDoctors>)

    /**
     * Both ids and the result are nullable, so callers must handle finding no clinic doctor.
     */
    suspend fun getClinicDoctor(clinicId: String?, consultantId: String?): ClinicDoctors?

    suspend fun insert(consultant: Consultant)

    suspend fun getLoggedInConsultant(): ClinicDoctors?

    suspend fun insertAll(consultants: List<Consultant>)
}
