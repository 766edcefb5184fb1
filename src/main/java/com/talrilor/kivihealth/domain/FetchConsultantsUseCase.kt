package com.talrilor.kivihealth.domain

import com.talrilor.kivihealth.data.db.model.Consultant
import com.talrilor.kivihealth.data.repository.ConsultantRepository

/**
 * Depends only on ConsultantRepository, supplied by the caller at construction.
 */
class FetchConsultantsUseCase(val consultantRepository: ConsultantRepository) {
    /** The current clinic's consultants; with [addAllOption] an "All Doctors" entry first. */
    suspend operator fun invoke(addAllOption: Boolean): List<Consultant> =
        consultantRepository.fetchClinicConsultants(addAllOption)
}
