package com.talrilor.kivihealth.network

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.JsonObject
import com.talrilor.kivihealth.config.AppConfig
import com.talrilor.kivihealth.model.HandleResponse
import com.talrilor.kivihealth.model.request.AddInvoiceNewPaymentRequest
import com.talrilor.kivihealth.model.request.AddParameterValueRequest
import com.talrilor.kivihealth.model.request.ChangePasswordRequest
import com.talrilor.kivihealth.model.request.CreateTreatmentRequest
import com.talrilor.kivihealth.model.request.DashBoardRequest
import com.talrilor.kivihealth.model.request.DoctorProfileEditRequest
import com.talrilor.kivihealth.model.request.HealthStateRequest
import com.talrilor.kivihealth.model.request.ShiftImmunizationRequest
import com.talrilor.kivihealth.model.response.BaseResponse
import java.util.HashMap

/**
 * Wraps both API services so that every call returns a Resource instead of throwing. Any Exception
 * raised during a call is passed to fromException, so callers only need to inspect the returned
 * Resource.
 */
@StabilityInferred(parameters = 0)
class ApiHelper(
    private val apiService: ApiService,
    private val apiService2: ApiService2
) : HandleResponse {

    suspend fun specializationData(): Resource<*> {
        return try {
            val respons: BaseResponse = apiService.getSpecializationsList()
            fromBaseResponse(respons)
        } catch (e: Exception) {
            fromException(e)
        }
    }


    suspend fun callChangePasswordData(changePasswordRequest: ChangePasswordRequest?): Resource<*> {
        return try {
            // The content type is passed explicitly on each call that sends a request object.
            // Every such call here uses "application/json".
            val respons: BaseResponse? =
                apiService.changePassword("application/json", changePasswordRequest)
            fromBaseResponse(respons)
        } catch (e: java.lang.Exception) {
            fromException(e)
        }
    }


    suspend fun getAddInvoicePaymentInfo(addInvoiceNewPaymentRequest: AddInvoiceNewPaymentRequest): Resource<*> {
        return try {
            val response: BaseResponse? = apiService.addInvoicePayments(
                "application/json",
                addInvoiceNewPaymentRequest
            )
            fromBaseResponse(response)
        } catch (e: java.lang.Exception) {
            fromException(e)
        }
    }

    suspend fun getHealthStateInfo(healthStateRequest: HealthStateRequest?): Resource<*> {
        return try {
            val response: BaseResponse? = apiService.updateHealthState(
                "application/json",
                healthStateRequest
            )
            fromBaseResponse(response)
        } catch (e: java.lang.Exception) {
            fromException(e)
        }
    }

    suspend fun getVaccinesShiftInfo(shiftImmunizationRequest: ShiftImmunizationRequest?): Resource<*> {
        return try {
            val response: BaseResponse? = apiService.shiftPatientImmunizations(
                "application/json",
                shiftImmunizationRequest
            )
            fromBaseResponse(response)
        } catch (e: java.lang.Exception) {
            fromException(e)
        }
    }

    suspend fun updateAutoCaseIdSetting(settingMap: HashMap<String, Any>): Resource<*> {
        return try {
            // The settings map goes to apiService2 exactly as given. Its keys and values are not
            // checked here.
            val response: BaseResponse? = apiService2.updateAutoCaseIdSetting(settingMap)
            fromBaseResponse(response)
        } catch (e: java.lang.Exception) {
            fromException(e)
        }
    }

    suspend fun callCreateTreatmentApi(createTreatmentRequest: CreateTreatmentRequest): Resource<*> {
        return try {
            val response: BaseResponse = apiService.addTreatmentPlan(
                "application/json",
                createTreatmentRequest
            )
            fromBaseResponse(response)
        } catch (e: Exception) {
            fromException(e)
        }
    }

    suspend fun getAddParameterInfo(addParameterValueRequest: AddParameterValueRequest): Resource<*> {
        return try {
            val response: BaseResponse? = apiService.addNewParameterValue(
                "application/json",
                addParameterValueRequest
            )
            fromBaseResponse(response)
        } catch (e: java.lang.Exception) {
            fromException(e)
        }
    }


    suspend fun getImageAnnotations(
        patientLoosymptomsId: String,
        imageTypeId: Int
    ): Resource<*> {
        return try {
            var response: JsonObject? = null
            // This call takes a full URL rather than a path relative to the service, so it is
            // built from AppConfig.BASE_URL. The path is appended directly, which means BASE_URL
            // must end with a slash.
            val url: String = AppConfig.BASE_URL + "api/doctorapi/getimageannotations"
            response = apiService.postPatientImage(url, patientLoosymptomsId, imageTypeId)
            // The annotation body is a raw JsonObject, not a BaseResponse, so it does not go
            // through fromBaseResponse. Only a null body gives FAILURE, and its message is empty.
            // Any non-null object counts as SUCCESS, even an empty one like {}.
            return if (response != null) Resource(Status.SUCCESS, "", response) else Resource(
                Status.FAILURE, "",
                response
            )
        } catch (e: java.lang.Exception) {
            fromException(e)
        }
    }

    suspend fun getVerificationStatus(doctorProfileEditRequest: DoctorProfileEditRequest?): Resource<*> {
        return try {
            // A null request is forwarded unchanged to the service.
            val response: BaseResponse = apiService.checkActiveProfileStatus(doctorProfileEditRequest)
            fromBaseResponse(response)
        } catch (e: Exception) {
            fromException(e)
        }
    }

    suspend fun updateCalendarSetting(settingMap: java.util.HashMap<String, Any>): Resource<*> {
        return try {
            val response: BaseResponse? = apiService2.updateCalendarSetting(settingMap)
            fromBaseResponse(response)
        } catch (e: java.lang.Exception) {
            fromException(e)
        }
    }

    suspend fun callDashBoardApi(dashBoardRequest: DashBoardRequest?): Resource<*> {
        return try {
            var response: BaseResponse? = null
            // The response is nullable and is handed straight to fromBaseResponse, which must
            // handle a missing body.
            response = apiService.getSummaries(dashBoardRequest)
            fromBaseResponse(response)
        } catch (e: java.lang.Exception) {
            fromException(e)
        }
    }
}
