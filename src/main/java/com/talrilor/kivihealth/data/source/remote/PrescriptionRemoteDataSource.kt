package com.talrilor.kivihealth.data.source.remote

import androidx.compose.runtime.internal.StabilityInferred
import com.talrilor.kivihealth.model.request.SaveEhrRequest
import com.talrilor.kivihealth.model.response.AutoSuggestMedSalt
import com.talrilor.kivihealth.model.response.AutoSuggestMedicineResponse
import com.talrilor.kivihealth.model.response.EhrPadSettingsResponse
import com.talrilor.kivihealth.model.response.NewPrescriptionResponse
import com.talrilor.kivihealth.model.response.PrescriptionTemplates
import com.talrilor.kivihealth.model.response.Speciality
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Resource

/**
 * The new prescription pad's server calls, each handed on to the ApiHelper method of that job.
 */
@StabilityInferred(parameters = 0)
class PrescriptionRemoteDataSource
   constructor(private val apiHelper: ApiHelper) {

    /** All specialities (their names fill the template's speciality list). */
    suspend fun getTemplates(): Resource<Speciality> = apiHelper.getSpecialityData()

    /** The prescription template of one patient (vitals, complaints, diagnosis, tests …). */
    suspend fun getTemplates(patientId: String): Resource<PrescriptionTemplates> =
        apiHelper.getPrescriptionTemplatesNew(patientId)

    /** Which sections the pad shows and how the prescription is sent. */
    suspend fun getEhrPadSettings(): Resource<EhrPadSettingsResponse> = apiHelper.getEhrPadSettings()

    suspend fun savePrescription(patientId: String, request: SaveEhrRequest): Resource<NewPrescriptionResponse> =
        apiHelper.savePrescriptionNew(patientId, request)

    suspend fun autoSuggestMedicines(query: String): Resource<AutoSuggestMedicineResponse> =
        apiHelper.autoSuggestMedicines(query)

    /** The medicines of the patient's previous prescription. */
    suspend fun getPrevRxMedicines(patientId: String): Resource<AutoSuggestMedicineResponse> =
        apiHelper.getPrevRxMedicines(patientId)

    suspend fun autoSuggestSalts(query: String): Resource<AutoSuggestMedSalt> = apiHelper.autoSuggestSalt(query)
}
