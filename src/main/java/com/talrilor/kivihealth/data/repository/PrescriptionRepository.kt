package com.talrilor.kivihealth.data.repository

import com.talrilor.kivihealth.model.PrescriptionModelItem

/**
 * Every result is typed Any?, so callers must type-check or cast what they receive.
 */
interface PrescriptionRepository {
    suspend fun getPrescriptions(uniquePid: String): Any?
    suspend fun getPrescriptionSummary(uniquePid: String): Any?
    suspend fun getPrescriptionCount(uniquePid: String): Any?
    suspend fun deletePrescription(parentPres: String): Any?
    suspend fun updatePrescription(
        uniquePid: String,
        type: String,
        parentPres: String,
        pres: PrescriptionModelItem?

    ): Any?
}
