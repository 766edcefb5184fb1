package com.talrilor.kivihealth.domain

import com.talrilor.kivihealth.data.db.model.ClinicSettings
import com.talrilor.kivihealth.data.repository.ClinicRepository

/**
 * Depends only on ClinicRepository, supplied by the caller at construction.
 */
class FetchClinicSettingsUseCase(val clinicRepository: ClinicRepository) {
    /** The current clinic's settings as stored locally, or null. */
    suspend operator fun invoke(): ClinicSettings? = clinicRepository.getClinicSettings()
}
