/*
 * Passes the patient id straight to getTemplatesAndSettings and returns its Resource unchanged.
 * Callers must call it from a coroutine.
 */
package com.talrilor.kivihealth.domain

import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.model.PrescriptionModelItem
import com.talrilor.kivihealth.data.repository.PrescriptionRepository

class GetPrescriptionTemplateUseCase(val prescriptionRepository: PrescriptionRepository) {
    /** The patient's prescription template merged with the pad settings. */
    suspend fun getPrescriptionTemplates(patientId: String): Resource<PrescriptionModelItem> =
        prescriptionRepository.getTemplatesAndSettings(patientId)
}
