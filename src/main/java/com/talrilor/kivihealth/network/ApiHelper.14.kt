package com.talrilor.kivihealth.network

import com.google.gson.JsonObject
import com.talrilor.kivihealth.model.HandleResponse
import com.talrilor.kivihealth.model.request.AddFolderRequest
import com.talrilor.kivihealth.model.request.AddGlassRequest
import com.talrilor.kivihealth.model.request.ClinicRequest
import com.talrilor.kivihealth.model.request.EditParameterValueRequest
import com.talrilor.kivihealth.model.request.InvestigationReportRequest
import com.talrilor.kivihealth.model.request.SaveEhrRequest
import com.talrilor.kivihealth.model.request.TeleConsultationReq
import com.talrilor.kivihealth.model.request.VerificationSaveUnavailablityRequest
import com.talrilor.kivihealth.model.response.BaseResponse
import javax.inject.Inject
import okhttp3.MultipartBody
import okhttp3.RequestBody

// Each suspend call maps a service response to a Resource, or an exception to a Resource.
class ApiHelper @Inject constructor(
    val apiService: ApiService,
    val apiService2: ApiService2,
): HandleResponse {

    /**
     * The return type is inferred from both branches, so callers get the common type of
     * fromBaseResponse and fromException rather than a declared one.
     */
    suspend fun saveReceiptSettingResponse(jsonObject: JsonObject) =
        try {
            // The JsonObject goes to the service unchanged, with no typed request model.
            val response = apiService2.saveReceiptSetting(jsonObject)
            fromBaseResponse(response)
        } catch (e: Exception) {
            fromException(e)
        }

    suspend fun addFilesFolder(request: AddFolderRequest) =
        try {
            // The content type is passed in as an argument, so this call names it as
            // "application/json" each time.
            val response = apiService.addFilesFolder("application/json",request)
            fromBaseResponse(response)
        } catch (e: Exception) {
            fromException(e)
        }

    /**
     * The images array may hold null entries and is handed on as given. The text fields are
     * already RequestBody parts.
     */
    suspend fun addEmailTemplate(
        images: Array<out MultipartBody.Part?>,
        name : RequestBody,
        content : RequestBody,
        subject : RequestBody,
        recordId : RequestBody
                                 ) =
        try {
            val response = apiService2.addEmailTemplate(images,name,content,subject,recordId)
            fromBaseResponse(response)
        } catch (e: Exception) {
            fromException(e)
        }

    suspend fun getEhrPadSettings() =
        try {
            val response = apiService2.getEhrPadSettings()
            fromBaseResponse(response)
        } catch (e: Exception) {
            fromException(e)
        }

    suspend fun getEditParameterValueItem(request: EditParameterValueRequest) =
        try {
            // This call also passes the "application/json" content type in as an argument.
            val response = apiService.getEditParameterValueItem("application/json",request)
            fromBaseResponse(response)
        } catch (e: Exception) {
            fromException(e)
        }

    suspend fun getTeleConsultationSetting(req: TeleConsultationReq) =
        try {
            val response = apiService.getTeleConsultationSetting(req)
            fromBaseResponse(response)
        } catch (e: Exception) {
            fromException(e)
        }

    suspend fun getSuppliers() =
        try {
            val response = apiService2.getSuppliers()
            fromBaseResponse(response)
        } catch (e: Exception) {
            fromException(e)
        }

    suspend fun savePrescriptionNew(folderId:String,request: SaveEhrRequest) =
        try {
            // The fixed "android" value is sent with every save, between the folder id and the
            // request body.
            val response = apiService2.savePrescriptionNew(folderId,"android",request)
            fromBaseResponse(response)
        } catch (e: Exception) {
            fromException(e)
        }

    suspend fun fetchCase(request: ClinicRequest) =
        try {
            val response = apiService.fetchCase(request)
            fromBaseResponse(response)
        } catch (e: Exception) {
            fromException(e)
        }

    suspend fun addGlass(request: AddGlassRequest) =
        try {
            // As with addFilesFolder, the content type is given as an argument here.
            val response = apiService.addGlass("application/json",request)
            fromBaseResponse(response)
        } catch (e: Exception) {
            fromException(e)
        }

    suspend fun saveUnAvailability(request: VerificationSaveUnavailablityRequest) =
        try {
            val response = apiService.saveUnAvailability(request)
            fromBaseResponse(response)
        } catch (e: Exception) {
            fromException(e)
        }

    suspend fun fetchInvestigationReport(request: InvestigationReportRequest) =
        try {
            val response = apiService.fetchInvestigationReport(request)
            fromBaseResponse(response)
        } catch (e: Exception) {
            fromException(e)
        }

    suspend fun fetchInvestigationVelnovelParam(id: String) =
        try {
            val response = apiService.fetchInvestigationVelnovelParam(id)
            fromBaseResponse(response)
        } catch (e: Exception) {
            fromException(e)
        }

}
