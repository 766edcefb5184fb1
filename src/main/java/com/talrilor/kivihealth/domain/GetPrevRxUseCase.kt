/*
 * Forwards a patient id to getPrevRx. As an operator invoke, it is called as useCase(patientId)
 * inside a coroutine.
 */
package com.talrilor.kivihealth.domain

import com.talrilor.kivihealth.model.Medicine
import com.talrilor.kivihealth.data.repository.PrescriptionRepository

class GetPrevRxUseCase(val prescriptionRepository: PrescriptionRepository) {
    /** The medicines of the patient's previous prescription. */
    suspend operator fun invoke(patientId: String): ArrayList<Medicine> = prescriptionRepository.getPrevRx(patientId)
}
