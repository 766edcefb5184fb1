package com.talrilor.kivihealth.network

import androidx.compose.runtime.internal.StabilityInferred
import com.talrilor.kivihealth.config.AppConfig
import com.talrilor.kivihealth.model.HandleResponse
import com.talrilor.kivihealth.model.request.FetchPdfRequest
import com.talrilor.kivihealth.model.request.InvestigationAddParamRequest
import com.talrilor.kivihealth.model.request.JhhCaseRequest
import com.talrilor.kivihealth.model.request.JhhRoomRequest
import com.talrilor.kivihealth.model.request.MedicineSuggestionRequest
import com.talrilor.kivihealth.model.request.SearchVaccineBatchNo
import com.talrilor.kivihealth.model.request.TimeLineRequest
import com.talrilor.kivihealth.model.response.AddInvoiceRequest
import com.talrilor.kivihealth.model.response.BaseResponse

/**
 * Wraps two service interfaces and turns each call into a Resource. Methods pick apiService or
 * apiService2 per endpoint, so a call must stay on the interface that declares it.
 */
@StabilityInferred
class ApiHelper(
    private val apiService: ApiService, private val apiService2: ApiService2
) : HandleResponse {

    suspend fun getEmailIdCheckData(emailId: String): Resource {
        return try {
            val baseResponse = apiService.isRegisteredDoctor(emailId)
            fromBaseResponse(baseResponse)
        } catch (e: Exception) {
            fromException(e)
        }
    }

    suspend fun getTreatmentListData(): Resource {
        return try {
            // The platform is sent as the fixed literal "android" rather than taken from the
            // caller.
            val baseResponse = apiService2.getTreatmentListData("android")
            fromBaseResponse(baseResponse)
        } catch (e: Exception) {
            fromException(e)
        }
    }

    suspend fun searchBatchNo(searchVaccineBatchNo: SearchVaccineBatchNo): Resource {
        return try {
            val baseResponse = apiService.getBatchNoSuggestions(searchVaccineBatchNo)
            fromBaseResponse(baseResponse)
        } catch (e: Exception) {
            fromException(e)
        }
    }

    suspend fun addInvestigationParam(investigationAddParamRequest: InvestigationAddParamRequest): Resource {
        return try {
            val baseResponse =
                apiService.saveInvestigationParameter(investigationAddParamRequest)
            fromBaseResponse(baseResponse)
        } catch (e: Exception) {
            fromException(e)
        }
    }

    suspend fun fetchJhhCase(jhhCaseRequest: JhhCaseRequest): Resource {
        return try {
            val baseResponse =
                apiService.fetchJhhCases(jhhCaseRequest)
            fromBaseResponse(baseResponse)
        } catch (e: Exception) {
            fromException(e)
        }
    }

    suspend fun getEmailTemplates(): Resource {
        return try {
            val baseResponse =
                apiService2.getEmailTemplates()

            fromBaseResponse(baseResponse)
        } catch (e: Exception) {
            fromException(e)
        }
    }


    suspend fun getTreatmentPlansList(timelineRequest: TimeLineRequest): Resource {
        return try {
            val baseResponse =
                apiService.getPatientTreatmentPlans("application/json", timelineRequest)
            fromBaseResponse(baseResponse)
        } catch (e: Exception) {
            fromException(e)
        }
    }

    suspend fun searchRemoteMedicines(medicineSuggestionRequest: MedicineSuggestionRequest): Resource {
        return try {
            val baseResponse =
                apiService.getNetmedsMedicines(medicineSuggestionRequest)
            fromBaseResponse(baseResponse)
        } catch (e: Exception) {
            fromException(e)
        }
    }


    suspend fun addInvoice(addInvoiceRequest: AddInvoiceRequest): Resource {
        return try {
            val baseResponse =
                apiService2.addInvoice(addInvoiceRequest)
            fromBaseResponse(baseResponse)
        } catch (e: Exception) {
            fromException(e)
        }
    }

    suspend fun fetchJhhRoomDetails(jhhRoomRequest: JhhRoomRequest): Resource {
        return try {
            val baseResponse =
                apiService.getRoomDetails(jhhRoomRequest)
            fromBaseResponse(baseResponse)
        } catch (e: Exception) {
            fromException(e)
        }
    }


    suspend fun getExercisePlans(): Resource {
        return try {
            val baseResponse =
                apiService2.getExercisePlans()

            fromBaseResponse(baseResponse)
        } catch (e: Exception) {
            fromException(e)
        }
    }
    suspend fun getTreatmentPlansSetting(): Resource {
        return try {
            val baseResponse =
                apiService2.getTreatmentPlansSetting()

            fromBaseResponse(baseResponse)
        } catch (e: Exception) {
            fromException(e)
        }
    }

    suspend fun sendEmailToPatients(fetchPdfRequest: FetchPdfRequest): Resource {
        return try {
            // The path is appended with no separator, so BASE_URL must end with "/" or the two
            // pieces run together into a wrong URL.
            val apiUrl = AppConfig.BASE_URL + "api/sampleapi/sampleapisendemailtopatients"
            val baseResponse =
                apiService.fetchPdfData(
                    "application/json",
                    apiUrl,
                    fetchPdfRequest
                )
            fromBaseResponse(baseResponse)
        } catch (e: Exception) {
            fromException(e)
        }
    }
}
