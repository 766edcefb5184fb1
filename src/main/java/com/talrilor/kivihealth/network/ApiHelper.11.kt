package com.talrilor.kivihealth.network

import com.google.gson.JsonObject
import com.talrilor.kivihealth.model.HandleResponse
import com.talrilor.kivihealth.model.request.DoctorProfileEditRequest
import com.talrilor.kivihealth.model.request.DoctorProfileRequest
import com.talrilor.kivihealth.model.request.HPSaveAgreementRequest
import com.talrilor.kivihealth.model.request.InvestigationSaveRequest
import com.talrilor.kivihealth.model.request.PatientBodyRequest
import com.talrilor.kivihealth.model.request.SpecializationRemoveRequest
import com.talrilor.kivihealth.model.request.VerificationConsultantDeleteRequest
import javax.inject.Inject

// Wraps the API calls; each result or exception is mapped into a Resource.
class ApiHelper @Inject constructor(private val apiService: ApiService, private val apiService2: ApiService2) :
    HandleResponse {


    suspend fun getProgressNotesTemplate(): Resource {
        return try {
            // The "progress" type is fixed, so this call only ever returns that kind of template.
            val response = apiService2.getProgressTemplate("progress")
            // fromBaseResponse runs inside the try, so anything it throws is also returned through
            // fromException instead of reaching the caller.
            fromBaseResponse(response)
        } catch (e: java.lang.Exception) {
            fromException(e)
        }
    }

    suspend fun getDoctorProfile(doctorProfileRequest: DoctorProfileRequest): Resource {
        return try {
            // The content type is passed as an argument on this call, not carried by the request
            // object.
            val response = apiService.getDoctorProfile("application/json", doctorProfileRequest)
            fromBaseResponse(response)
        } catch (e: java.lang.Exception) {
            fromException(e)
        }
    }

    suspend fun getDoctorEditProfileInfo(doctorProfileEditRequest: DoctorProfileEditRequest): Resource {
        return try {
            val response = apiService.getPersonalDetails("application/json", doctorProfileEditRequest)
            fromBaseResponse(response)
        } catch (e: java.lang.Exception) {
            fromException(e)
        }
    }

    suspend fun getDoctorEditProfilePicture(request: DoctorProfileEditRequest): Resource {
        return try {
            val response = apiService.getProfilePicture("application/json", request)
            fromBaseResponse(response)
        } catch (e: java.lang.Exception) {
            fromException(e)
        }
    }

    //Investigations
    suspend fun saveInvestigationReport(request: InvestigationSaveRequest): Resource {
        return try {
            val response = apiService.saveInvestigationReport(request)
            fromBaseResponse(response)
        } catch (e: java.lang.Exception) {
            fromException(e)
        }
    }

    //Specializations
    suspend fun deleteSpecialization(request: SpecializationRemoveRequest): Resource {
        return try {
            val response = apiService.deleteSpecialization(request)
            fromBaseResponse(response)
        } catch (e: java.lang.Exception) {
            fromException(e)
        }
    }

    suspend fun getReceiptList(request: PatientBodyRequest): Resource {
        return try {
            val response = apiService.getReceipts("application/json", request)
            fromBaseResponse(response)
        } catch (e: java.lang.Exception) {
            fromException(e)
        }
    }

    //Receipt
    suspend fun getReceiptSettingData(): Resource {
        return try {
            // "android" is sent on every call; callers cannot ask for settings under another
            // value.
            val response = apiService2.getReceiptSettings("android")
            fromBaseResponse(response)
        } catch (e: java.lang.Exception) {
            fromException(e)
        }
    }

    suspend fun deleteUnAvailability(request: VerificationConsultantDeleteRequest): Resource {
        return try {
            val response = apiService.removeDoctorUnavailability(request)
            fromBaseResponse(response)
        } catch (e: java.lang.Exception) {
            fromException(e)
        }
    }

    //IPD
    suspend fun saveIPDSettingResponse(request: JsonObject): Resource {
        return try {
            // The JsonObject goes to the second service as given; its fields are not checked here.
            val response = apiService2.saveIPDSetting(request)
            fromBaseResponse(response)
        } catch (e: java.lang.Exception) {
            fromException(e)
        }
    }

    //doctor Agreement
    suspend fun saveHealthPatriDoctorAgreement(agreementRequest: HPSaveAgreementRequest): Resource {
        return try {
            val response = apiService.saveDoctorAgreement(agreementRequest)
            fromBaseResponse(response)
        } catch (e: Exception) {
            fromException(e)
        }
    }

    //Template
    suspend fun deleteSmsTemplate(deleteTemplateType: String): Resource {
        return try {
            // deleteTemplateType is sent unchanged, so checking its value is left to the caller.
            val response = apiService2.deleteSmsTemplate(deleteTemplateType)
            fromBaseResponse(response)
        } catch (e: Exception) {
            fromException(e)
        }
    }

}
