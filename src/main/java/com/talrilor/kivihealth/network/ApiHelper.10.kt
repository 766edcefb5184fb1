package com.talrilor.kivihealth.network

import com.google.gson.JsonObject
import com.talrilor.kivihealth.model.HandleResponse
import com.talrilor.kivihealth.model.request.DeleteReceiptRequest
import com.talrilor.kivihealth.model.request.DoctorProfileEditRequest
import com.talrilor.kivihealth.model.request.TimeLineRequest
import com.talrilor.kivihealth.model.request.VerificationDocRequest
import com.talrilor.kivihealth.model.request.WhatsappShareRequest
import com.talrilor.kivihealth.model.response.DentalChartReq

// Suspend calls that fetch or save dental charts, prescriptions, progress notes,
// verification status and receipts, and turn their results into Resource values.
class ApiHelper constructor(val apiService: ApiService, val apiService2: ApiService2) : HandleResponse {

    /**
     * Any Exception from a service call is caught and returned through fromException, so callers
     * get a Resource instead of a throw. In Kotlin, java.lang.Exception and Exception are the same
     * type, so both catch forms behave alike.
     */
    suspend fun getDentalChart(accessToken: String): Resource {
        return try {
            fromBaseResponse(apiService2.getDentalChart(accessToken))
        } catch (e: java.lang.Exception) {
            fromException(e)
        }
    }

    suspend fun getPrescriptionTemplatesNew(accessToken: String): Resource {

        return try {
            fromBaseResponse(apiService2.getPrescriptionTemplatesNew(accessToken))
        } catch (e: java.lang.Exception) {
            // Only this method also prints the stack trace before converting the exception.
            e.printStackTrace()
            fromException(e)
        }
    }

    suspend fun saveDentalChart(token: String, data: DentalChartReq): Resource {
        return try {
            val response = apiService2.saveDentalChart(token, data)
            fromBaseResponse(response)
        } catch (e: Exception) {
            fromException(e)
        }
    }

    suspend fun whatsappShare(token: String, data: WhatsappShareRequest): Resource {
        return try {
            fromBaseResponse(apiService2.whatsappShare(token, data))
        } catch (e: Exception) {
            fromException(e)
        }
    }

    /**
     * Expression-bodied methods infer their return type from both the try and catch branches. It
     * equals the Resource declared above only while fromBaseResponse and fromException return that
     * type. Only a mode string is sent here, with no token argument.
     */
    suspend fun deleteMedicalTreatmentData(mode: String) = try {
        fromBaseResponse(apiService2.deleteMedicalTreatmentData(mode))
    } catch (e: java.lang.Exception) {
        fromException(e)
    }

    /**
     * This goes through apiService rather than apiService2, and any credentials travel inside the
     * request object.
     */
    suspend fun getDocPicturesList(doctorProfileEditRequest: DoctorProfileEditRequest) = try {
        fromBaseResponse(apiService.getAllGalleryFiles(doctorProfileEditRequest))
    } catch (e: Exception) {
        fromException(e)
    }

    suspend fun getPrevRxMedicines(accessToken: String) = try {
        fromBaseResponse(apiService2.getPrevRxMedicines(accessToken))
    } catch (e: Exception) {
        fromException(e)
    }

    suspend fun saveDocVerificationStatus(doctorProfileEditRequest: VerificationDocRequest) =
        try {
            fromBaseResponse(apiService.saveVerificationStatus(doctorProfileEditRequest))
        } catch (e: Exception) {
            fromException(e)
        }

    suspend fun deletePatientProgressNote(deleteProgressNote: JsonObject) =
        try {
            fromBaseResponse(apiService.deleteProgressNote(deleteProgressNote))
        } catch (e: Exception) {
            fromException(e)
        }

    suspend fun getDocVerificationStatus(doctorProfileEditRequest: VerificationDocRequest) =
        try {
            fromBaseResponse(apiService.getVerificationStatus(doctorProfileEditRequest))
        } catch (e: Exception) {
            fromException(e)
        }

    suspend fun getProgressNotesList(teleconsultationHistoryRequest: TimeLineRequest) =
        try {
            // The first argument is always the fixed string "application/json"; only the request
            // varies.
            fromBaseResponse(
                apiService.getPatientProgressNotes(
                    "application/json",
                    teleconsultationHistoryRequest
                )
            )
        } catch (e: Exception) {
            fromException(e)
        }

    suspend fun saveEHRClinicSettingResponse(
        themeColorRequest: JsonObject,
    ) = try {
        fromBaseResponse(apiService2.saveEHRClinicSetting(themeColorRequest))
    } catch (e: java.lang.Exception) {
        fromException(e)
    }

    suspend fun deleteReceipt(
        token: String,
        request: DeleteReceiptRequest,
    ) = try {
        fromBaseResponse(apiService2.deleteReceipt(token, request))
    } catch (e: Exception) {
        fromException(e)
    }


}
