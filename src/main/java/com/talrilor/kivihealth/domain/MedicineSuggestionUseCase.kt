/*
 * Passes the query text to autoSuggestMedicines and returns the matching Medicine list unchanged.
 * Callers need a coroutine.
 */
package com.talrilor.kivihealth.domain

import com.talrilor.kivihealth.model.Medicine
import com.talrilor.kivihealth.data.repository.PrescriptionRepository

class MedicineSuggestionUseCase(val prescriptionRepository: PrescriptionRepository) {
    suspend fun suggestMedicines(query: String): ArrayList<Medicine> = prescriptionRepository.autoSuggestMedicines(query)
}
