package com.talrilor.kivihealth.domain

import com.talrilor.kivihealth.data.repository.PrescriptionRepository

/**
 * Depends only on PrescriptionRepository, supplied by the caller at construction.
 */
class SaveNewPrescriptionUseCase(val prescriptionRepository: PrescriptionRepository) {
}
