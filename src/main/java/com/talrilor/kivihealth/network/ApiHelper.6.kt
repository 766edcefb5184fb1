package com.talrilor.kivihealth.network

import androidx.compose.runtime.internal.StabilityInferred
import com.talrilor.kivihealth.model.HandleResponse
import com.talrilor.kivihealth.model.request.CaseAcceptRequest
import com.talrilor.kivihealth.model.request.DoctorProfileEditRequest
import com.talrilor.kivihealth.model.request.EducationAddRequest
import com.talrilor.kivihealth.model.request.PatientBodyRequest
import com.talrilor.kivihealth.model.request.TimeLineRequest
import com.talrilor.kivihealth.model.response.UnavailabilitySetting
import javax.inject.Inject
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Every call here turns a thrown Exception into a fromException result instead of letting it
 * escape; an Error still propagates. Endpoints are split between apiService and apiService2, so
 * moving one means changing which service it calls.
 */
@StabilityInferred
class ApiHelper @Inject constructor(
    private val apiService: ApiService,
    private val apiService2: ApiService2
) : HandleResponse{




    /**
     * The JSON content type is passed explicitly here and in getPatientAppointments, while
     * getPatientDetails sends none.
     */
    suspend fun getPatientAppLinkDetails(request: PatientBodyRequest) = try {
        fromBaseResponse(apiService.getPatientAppLinkDetails(contentType = "application/json", body = request))
    } catch (e: Exception) {
        fromException(e)
    }



    suspend fun getCommonInstructions(id: String) = try {
        fromBaseResponse(apiService.getCommonInstructions(doctorId = id))
    } catch (e: Exception) {
        fromException(e)
    }

    suspend fun getCommonDosages(id: String) = try {
        fromBaseResponse(apiService.getCommonDosages(doctorId = id))
    } catch (e: Exception) {
        fromException(e)
    }

    suspend fun getConsentFormSetting() = try {
        fromBaseResponse(apiService2.getConsentFormSetting())
    } catch (e: Exception) {
        fromException(e)
    }

    suspend fun removeNonAvailability(setting: UnavailabilitySetting) = try {
        fromBaseResponse(apiService.removeNonAvailability(setting))
    } catch (e: Exception) {
        fromException(e)
    }

    suspend fun getPatientDetails(request: PatientBodyRequest) = try {
        fromBaseResponse(apiService.getPatientDetails(body = request))
    } catch (e: Exception) {
        fromException(e)
    }

    /**
     * The patient id is sent as the service's userId argument.
     */
    suspend fun deleteEHRTemplateData(
        patientId: String,
        templateId: String,
    ) = try {
        fromBaseResponse(
            apiService2.deleteEHRTemplateData(
                userId = patientId,
                templateId = templateId,
            )
        )
    } catch (e: Exception) {
        fromException(e)
    }

    suspend fun requestAcceptanceAPI(callAcceptRequest: CaseAcceptRequest) = try{
        fromBaseResponse(apiService.requestAcceptance(callAcceptRequest = callAcceptRequest))
    }catch (e:Exception){
        fromException(e)
    }

    suspend fun getPatientAppointments(timeLineRequest: TimeLineRequest) = try{
        fromBaseResponse(apiService.getPatientAppointments(contentType = "application/json", timeLineRequest))
    }catch (e:Exception){
        fromException(e)
    }

    /**
     * The ids arrive as RequestBody values so they can travel beside the MultipartBody.Part image
     * in one multipart call.
     */
    suspend fun uploadEditProfile(
        profile: MultipartBody.Part,
        patientId: RequestBody,
        docId: RequestBody,
    ) = try {
        fromBaseResponse(
            apiService.uploadEditProfile(
                profileImage = profile,
                patientId = patientId,
                docId = docId,
            )
        )
    } catch (e: Exception) {
        fromException(e)
    }

    suspend fun uploadEducation(request: EducationAddRequest) = try {
        fromBaseResponse(apiService.uploadEducation(body = request))
    } catch (e: Exception) {
        fromException(e)
    }

    suspend fun removeOtherDoc(request: DoctorProfileEditRequest) = try {
        fromBaseResponse(apiService.removeOtherDoc(body = request))
    }catch (e:Exception){
        fromException(e)
    }

    /**
     * The id is sent to apiService2 as docId.
     */
    suspend fun deleteDocVideo(id:String) = try{
        fromBaseResponse(apiService2.deleteDocVideo(docId = id))
    }catch (e:Exception){
        fromException(e)
    }


}
