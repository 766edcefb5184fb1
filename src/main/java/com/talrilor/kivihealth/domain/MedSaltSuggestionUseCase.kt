/*
 * Passes the query text to autoSuggestSalts and returns its list of salt names unchanged.
 */
package com.talrilor.kivihealth.domain

import com.talrilor.kivihealth.data.repository.PrescriptionRepository

class MedSaltSuggestionUseCase(val prescriptionRepository: PrescriptionRepository) {
    suspend fun suggestMedSalts(query: String): ArrayList<String> = prescriptionRepository.autoSuggestSalts(query)
}
