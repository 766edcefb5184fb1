package com.talrilor.kivihealth.domain

import com.talrilor.kivihealth.data.repository.ConsultantRepository

/**
 * Depends only on ConsultantRepository, supplied by the caller at construction.
 */
class GetCurrentDoctorUseCase(val consultantRepository: ConsultantRepository) {
}
