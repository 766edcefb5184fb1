/*
 * Declares the suspend contract for prescription-pad data. Fetching templates and saving return
 * Resource wrappers, while the suggestion and previous-prescription calls return plain lists.
 */
package com.talrilor.kivihealth.data.repository

import com.talrilor.kivihealth.model.PrescriptionModelItem
import com.talrilor.kivihealth.model.Medicine
import com.talrilor.kivihealth.model.response.NewPrescriptionResponse
import com.talrilor.kivihealth.network.Resource

/**
 * The new prescription pad: its template and settings, saving, and the medicine and salt suggestions.
 */
interface PrescriptionRepository {
    suspend fun getTemplatesAndSettings(specialityName: String): Resource<PrescriptionModelItem>

    /**
     * clinicId and facilityId may be null, while patientId and item are required.
     */
    suspend fun savePrescription(
        patientId: String,
        clinicId: String?,
        facilityId: String?,
        item: PrescriptionModelItem
    ): Resource<NewPrescriptionResponse>

    suspend fun autoSuggestMedicines(query: String): ArrayList<Medicine>

    /**
     * Takes a patient id instead of a search query.
     */
    suspend fun getPrevRx(patientId: String): ArrayList<Medicine>

    suspend fun autoSuggestSalts(query: String): ArrayList<String>
}
