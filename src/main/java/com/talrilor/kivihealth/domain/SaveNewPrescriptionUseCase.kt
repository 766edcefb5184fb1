package com.talrilor.kivihealth.domain

import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.model.response.NewPrescriptionResponse
import com.talrilor.kivihealth.model.PrescriptionModelItem
import com.talrilor.kivihealth.data.repository.PrescriptionRepository

/**
 * Depends only on PrescriptionRepository, supplied by the caller at construction.
 */
class SaveNewPrescriptionUseCase(val prescriptionRepository: PrescriptionRepository) {
    /**
     * Saves the filled pad for the patient; the two optional values go out as the request's
     * netmedspatientid and consultationid.
     */
    suspend fun saveNewPrescription(
        patientId: String,
        netMedsPatientId: String?,
        consultationId: String?,
        item: PrescriptionModelItem
    ): Resource<NewPrescriptionResponse> =
        prescriptionRepository.savePrescription(patientId, netMedsPatientId, consultationId, item)
}
