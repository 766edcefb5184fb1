/*
 * Asks ClinicRepository to fetch one clinic by id. Nothing is returned to the caller.
 */
package com.talrilor.kivihealth.domain

import com.talrilor.kivihealth.data.repository.ClinicRepository

class UpdateClinicDetailsUseCase(val clinicRepository: ClinicRepository) {

    suspend fun updateClinicDetails(clinicId: String) {
        clinicRepository.fetchClinic(clinicId)
    }
}
