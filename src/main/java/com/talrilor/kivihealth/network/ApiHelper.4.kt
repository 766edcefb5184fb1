package com.talrilor.kivihealth.network

import com.talrilor.kivihealth.config.AppConfig
import com.talrilor.kivihealth.model.HandleResponse
import com.talrilor.kivihealth.model.request.ClinicRequest
import com.talrilor.kivihealth.model.request.DeleteProfileImageRequest
import com.talrilor.kivihealth.model.request.RegisterDeviceRequest
import com.talrilor.kivihealth.model.response.ImageAnnotation
import java.util.HashMap
import javax.inject.Inject

// Wrapper calls that forward requests to the API services and turn each outcome into a Resource.
class ApiHelper @Inject constructor(
    val apiService: ApiService, // Primary API service
    val apiService2: ApiService2, // Secondary API service
) : HandleResponse {

    suspend fun getMedicineTemplates(request: ClinicRequest): Resource<*> {
        // Every wrapper follows this pattern: any Exception becomes a Resource through
        // handleException, so callers get a result instead of a thrown error.
        return try {
            handleResponse(apiService.getTemplateMedicines(request))
        } catch (e: Exception) {
            handleException(e)
        }
    }

    suspend fun delDocPicturesList(request: DeleteProfileImageRequest): Resource<*> {
        return try {
            handleResponse(apiService.deleteFilesFromGallery(request))
        } catch (e: Exception) {
            handleException(e)
        }
    }

    suspend fun registerDevice(request: RegisterDeviceRequest): Resource<*> {
        return try {
            // The content type is passed explicitly as the first argument for this endpoint only.
            handleResponse(apiService.registerDevice("application/json", request))
        } catch (e: Exception) {
            handleException(e)
        }
    }

    suspend fun getCalendarPlansSetting(): Resource<*> {
        return try {
            // Settings, body notes, consents and the newer prescription calls go through
            // apiService2.
            handleResponse(apiService2.getCalendarPlansSetting())
        } catch (e: Exception) {
            handleException(e)
        }
    }

    suspend fun updateSmsEmailSetting(smsEmailSettings: HashMap<String, Any>): Resource<*> {
        return try {
            handleResponse(apiService2.updateSmsEmailSetting(smsEmailSettings))
        } catch (e: Exception) {
            handleException(e)
        }
    }

    suspend fun updateTreatmentPlanSetting(treatmentPlanSettings: HashMap<String, Any>): Resource<*> {
        return try {
            handleResponse(apiService2.updateTreatmentPlanSetting(treatmentPlanSettings))
        } catch (e: Exception) {
            handleException(e)
        }
    }

    suspend fun deleteBodyNote(patientId: String, bodyNoteId: String): Resource<*> {
        return try {
            handleResponse(apiService2.deleteBodyNote(patientId, bodyNoteId))
        } catch (e: Exception) {
            handleException(e)
        }
    }

    suspend fun deleteConsent(consentId: String): Resource<*> {
        return try {
            handleResponse(apiService2.deleteConsent(consentId))
        } catch (e: Exception) {
            handleException(e)
        }
    }

    suspend fun getCities(): Resource<*> {
        return try {
            handleResponse(apiService.getCities())
        } catch (e: Exception) {
            handleException(e)
        }
    }

    suspend fun getMedicineList(request: ClinicRequest): Resource<*> {
        return try {
            // The service method names cross over: getMedicineList calls getMedicineTemplates,
            // while getMedicineTemplates calls getTemplateMedicines.
            handleResponse(apiService.getMedicineTemplates(request))
        } catch (e: Exception) {
            handleException(e)
        }
    }

    suspend fun getClinicDetails(request: ClinicRequest): Resource<*> {
        return try {
            handleResponse(apiService.getClinicDetails(request))
        } catch (e: Exception) {
            handleException(e)
        }
    }

    /**
     * New Prescription API Requests
     */

    suspend fun getNewPrescriptionPdf(prescriptionId: String, pdfType: Int): Resource<*> {
        return try {
            // The platform is always sent as "android"; pdfType is passed through unchecked.
            handleResponse(apiService2.getNewPrescriptionPdf(prescriptionId, "android", pdfType))
        } catch (e: Exception) {
            handleException(e)
        }
    }

    suspend fun putImageAnnotations(
        annotation: ImageAnnotation?,
        pageNumber: Int,
        fileLiveId: String,
        clinicId: String
    ): Resource<*> {
        return try {
            // Builds an absolute URL from AppConfig.baseUrl. A null annotation sends x and y as
            // the text "null", and a missing note is sent as an empty string.
            val response = apiService.postImageMarkup(
                url = AppConfig.baseUrl + "api/doctorapi/addimageannotations",
                docID = fileLiveId,
                pageNumber = pageNumber,
                clinicId = clinicId,
                xPoint = "${annotation?.x}",
                yPoint = "${annotation?.y}",
                notes = "${annotation?.note ?: ""}"
            )

            // Unlike the other wrappers, this skips handleResponse, so any call that returns
            // without throwing is reported as SUCCESS with an empty message.
            Resource(Status.SUCCESS, "", response)
        } catch (e: Exception) {
            handleException(e)
        }
    }
}
