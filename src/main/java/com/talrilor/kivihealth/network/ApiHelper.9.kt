package com.talrilor.kivihealth.network

import com.talrilor.kivihealth.model.HandleResponse
import com.talrilor.kivihealth.model.request.DeleteParameterValueRequest
import com.talrilor.kivihealth.model.request.InvestigationDeleteRequest
import com.talrilor.kivihealth.model.request.OtpLoginRequest
import com.talrilor.kivihealth.model.request.PatientBodyRequest
import com.talrilor.kivihealth.model.request.PullMyDataRequest
import com.talrilor.kivihealth.model.request.SaveTeleConsultationSettingReq
import com.talrilor.kivihealth.model.request.TimeLineRequest
import com.talrilor.kivihealth.model.request.VerificationConsultationRequest
import com.talrilor.kivihealth.model.request.VerifyOtpRequest
import com.talrilor.kivihealth.model.response.BaseResponse
import javax.inject.Inject
import okhttp3.MultipartBody
import okhttp3.RequestBody

// Request wrappers that call the remote services and turn each outcome into a Resource.
class ApiHelper @Inject constructor(
    private val apiService: ApiService,
    private val apiService2: ApiService2
) : HandleResponse {
    suspend fun verifyLoginOtp(request : OtpLoginRequest) : Resource{
        // Any Exception from the call, whether from the network or from reading the reply, becomes
        // a Resource through fromException, so callers get a value instead of a throw. An Error is
        // not an Exception, so it still propagates.
        return try {
            val response = apiService.verifyDoctorOtp(request)
            fromBaseResponse(response)
        } catch (exception: Exception) {
            fromException(exception)
        }
    }

    suspend fun uploadVerificationFilesWithCouncil(
        profilePic: MultipartBody.Part,
        docId: RequestBody,
        docCategory: RequestBody,
        category: RequestBody,
        details: RequestBody,
        userId: RequestBody
    ): Resource {
        return try {
            // All five text parts share the RequestBody type, so the compiler cannot catch a
            // swapped argument. The order here must match the parameter order of
            // uploadCouncilDocument exactly.
            val response = apiService.uploadCouncilDocument(
                profilePic, docId, docCategory, category, details,userId
            )
            fromBaseResponse(response)

        } catch (exception: Exception) {
            fromException(exception)
        }
    }


    suspend fun getPrescriptionList(request: TimeLineRequest): Resource {
        return try {
            // The media type is an explicit argument here and in the two delete calls below, so
            // each of these call sites must supply it itself.
            val response = apiService.getPatientPrescriptions("application/json",request)
            fromBaseResponse(response)
        } catch (exception: Exception) {
            fromException(exception)
        }
    }

    suspend fun getDeleteParameterValueItem( request: DeleteParameterValueRequest): Resource {
        return try {
            val response = apiService.deleteParameterValueItem("application/json",request)
            fromBaseResponse(response)
        } catch (exception: Exception) {
            fromException(exception)
        }

    }

    suspend fun deleteInvestigationReportItem( request: InvestigationDeleteRequest):Resource{
        return try {
            val apiResponse = apiService.deleteInvestigationParameter(request)
            fromBaseResponse(apiResponse)
        } catch (exception: Exception) {
            fromException(exception)
        }
    }

    suspend fun getDeletePatientInfo(request: PatientBodyRequest): Resource{
        return try {
            val response = apiService.deletePatient("application/json",request)
            fromBaseResponse(response)
        } catch (exception: Exception) {
            fromException(exception)
        }

    }

    suspend fun getPrescriptionTemplates(body: PullMyDataRequest): Resource {
        return try {
            val response = apiService.getPrescriptionTemplates(body)
            fromBaseResponse(response)
        } catch (exception: Exception) {
            fromException(exception)
        }
    }

    /**
     * The expression body behaves like the block-bodied wrappers: success and failure both come
     * back as a Resource.
     */
    suspend fun saveConsultantData(body: VerificationConsultationRequest): Resource =
        try {
            fromBaseResponse(apiService.saveConsultSettings(body))
        }catch (ex: Exception){
            fromException(ex)
        }

    suspend fun deleteInvoice(invoiceUserId: String, isVisible: Boolean): Resource {
        return try {
            // This call and deleteMedicalProcedureData are the only ones routed through
            // apiService2. Every other wrapper uses apiService.
            val response = apiService2.deleteInvoice(invoiceUserId, isVisible)
            fromBaseResponse(response)
        } catch (exception: Exception) {
            fromException(exception)
        }
    }

    suspend fun deleteMedicalProcedureData(medicalProcedureUserId: String): Resource {
        return try {
            val response = apiService2.deleteMedicalProcedureData(medicalProcedureUserId)
            fromBaseResponse(response)
        } catch (exception: Exception) {
            fromException(exception)
        }
    }
    suspend fun saveConsultationSetting(req: SaveTeleConsultationSettingReq): Resource =
        try {
            fromBaseResponse(apiService.saveTeleConsultationSettings(req))
        }catch (t: Exception) {
            fromException(t)
        }

    suspend fun verifySignUpOtp(request: VerifyOtpRequest) : Resource {
        return try {
            val response = apiService.verifyCommunicationOtp(request)
            fromBaseResponse(response)
        } catch (exception: Exception) {
            fromException(exception)
        }
    }
}
