package com.talrilor.kivihealth.network

import com.google.gson.JsonObject
import com.talrilor.kivihealth.model.HandleResponse
import com.talrilor.kivihealth.model.request.AddMedicineReq
import com.talrilor.kivihealth.model.request.DeleteHealthParameterRequest
import com.talrilor.kivihealth.model.request.ExperienceRemoveRequest
import com.talrilor.kivihealth.model.request.LastSyncRequest
import com.talrilor.kivihealth.model.response.BaseResponse
import com.talrilor.kivihealth.model.response.SaveConsentReq
import okhttp3.MultipartBody
import okhttp3.RequestBody

// Each call hands its result to the shared response and error helpers.
class ApiHelper(val apiService: ApiService, val apiService2: ApiService2) : HandleResponse {


    suspend fun getPatientsList(request: LastSyncRequest) =
        try {
            // The media type is passed as a literal string with each call rather than set once on
            // the client.
            fromBaseResponse(apiService.getPatientList("application/json",request))
        } catch (ex: java.lang.Exception) {
            // The explicit BaseResponse type argument is needed because the return type is
            // inferred from both branches and nothing else tells fromException what to produce.
            fromException<BaseResponse>(ex)
        }

    suspend fun saveAllMedicalEHRResponse(authorization : String,request: AddMedicineReq) =
        try {
            fromBaseResponse(apiService2.saveAllMedicalEHR(authorization,request))
        } catch (ex: java.lang.Exception) {
            fromException<BaseResponse>(ex)
        }

    suspend fun uploadVerificationFiles(
        file: MultipartBody.Part,
        documentCategoryId : RequestBody,
        cardIssueDate : RequestBody,
        cardExpiryDate : RequestBody,
        nameAsPerAadhar : RequestBody
    ) =
        try {
            // All four text fields are RequestBody, so the compiler cannot catch them being
            // swapped; they must follow the parameter order of uploadDocumentWithValue.
            fromBaseResponse(
                apiService.uploadDocumentWithValue(
                    file,
                    documentCategoryId,
                    cardIssueDate,
                    cardExpiryDate,
                    nameAsPerAadhar
                )
            )
        } catch (ex: java.lang.Exception) {
            fromException<BaseResponse>(ex)
        }

    suspend fun deleteExperience(experienceRemoveRequest: ExperienceRemoveRequest) =
        try {
            fromBaseResponse(apiService.deleteExperience(experienceRemoveRequest))
        } catch (ex: java.lang.Exception) {
            fromException<BaseResponse>(ex)
        }

    suspend fun getDegreeList() =
        try {
            fromBaseResponse(apiService.getDegreeList())
        } catch (ex: java.lang.Exception) {
            fromException<BaseResponse>(ex)
        }

    suspend fun getPaymentDetails()=
        try {
            fromBaseResponse(apiService2.getPaymentDetails())
        } catch (ex: java.lang.Exception) {
            fromException<BaseResponse>(ex)
        }

    suspend fun saveCommonPrintsData(jsonObject: JsonObject) =
        try {
            fromBaseResponse(apiService2.saveCommonPrintsData(jsonObject))
        } catch (ex: java.lang.Exception) {
            fromException<BaseResponse>(ex)
        }
    suspend fun uploadVerificationFilesForBackSideIdentity(
        file: MultipartBody.Part,
        documentCategoryId : RequestBody,
        cardIssueDate : RequestBody,
        cardExpiryDate : RequestBody,
        nameAsPerAadhar : RequestBody
    ) =
        try {
            // Same inputs as uploadVerificationFiles; only the service method differs, and the
            // RequestBody fields must follow its parameter order.
            fromBaseResponse(
                apiService.uploadDocumentWithType(
                    file,
                    documentCategoryId,
                    cardIssueDate,
                    cardExpiryDate,
                    nameAsPerAadhar
                )
            )
        } catch (ex: java.lang.Exception) {
            fromException<BaseResponse>(ex)
        }

    suspend fun deleteInVoiceCategory(categoryId : Int) =
        try {
            // categoryId is forwarded unchecked, so zero or negative ids reach the service as they
            // are.
            fromBaseResponse(
                apiService2.deleteInVoiceCategory(categoryId))
        } catch (ex: java.lang.Exception) {
            fromException<BaseResponse>(ex)
        }

    suspend fun getDeleteHealthParameterInfo(request: DeleteHealthParameterRequest) =
        try {
            fromBaseResponse(apiService.deleteHealthParameter("application/json",request))
        } catch (ex: java.lang.Exception) {
            fromException<BaseResponse>(ex)
        }

    suspend fun getPinCodeData(pinCode : String) =
        try {
            fromBaseResponse(apiService.getAreaByPincode(pinCode))
        } catch (ex: java.lang.Exception) {
            fromException<BaseResponse>(ex)
        }

    suspend fun saveConsentSetting(request : SaveConsentReq) =
        try {
            fromBaseResponse(apiService2.saveConsentSetting(request))
        } catch (ex: java.lang.Exception) {
            fromException<BaseResponse>(ex)
        }

}
