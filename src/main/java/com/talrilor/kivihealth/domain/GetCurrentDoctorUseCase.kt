package com.talrilor.kivihealth.domain

import com.talrilor.kivihealth.data.db.model.ClinicDoctors
import com.talrilor.kivihealth.data.repository.ConsultantRepository

/**
 * Depends only on ConsultantRepository, supplied by the caller at construction.
 */
class GetCurrentDoctorUseCase(val consultantRepository: ConsultantRepository) {
    /** The signed-in doctor's record in the current clinic (role, speciality, permissions), or null. */
    suspend operator fun invoke(): ClinicDoctors? = consultantRepository.getLoggedInConsultant()
}
