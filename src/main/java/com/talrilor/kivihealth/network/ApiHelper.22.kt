package com.talrilor.kivihealth.network

import com.talrilor.kivihealth.model.HandleResponse
import com.talrilor.kivihealth.model.request.CheckUserRequest
import com.talrilor.kivihealth.model.request.ClinicRequest
import com.talrilor.kivihealth.model.request.DoctorProfileEditRequest
import com.talrilor.kivihealth.model.request.MarkedTreatmentRequest
import com.talrilor.kivihealth.model.request.OnlinePaymentRequest
import com.talrilor.kivihealth.model.request.PatientExercisePlanRequest
import com.talrilor.kivihealth.model.request.UpdatePasswordRequest
import java.util.HashMap

/***
 * Class for processing all api
 * @param apiService Retrofit Service
 */
class ApiHelper(
    private val apiService: ApiService, private val apiService2: ApiService2
) : HandleResponse {

    /***
     * Method for getting IPD settings
     * @return Resource object containing BaseResponse if success else error response
     */

    suspend fun getIpdSettingData(): Resource = try {
        // Sends the fixed string "android" as the only argument, so no caller value reaches this
        // request.
        val response = apiService2.getIpdSettingData("android")
        fromBaseResponse(response)
    } catch (error: Exception) {
        // Any Exception thrown by the service call or by fromBaseResponse becomes an error
        // Resource, so callers get a result rather than a throw. Every method below follows the
        // same pattern.
        fromException(error)
    }


    /***
     * Method for Mark Treatment as complete
     * @return Resource object containing BaseResponse if success else error response
     */

    suspend fun markTreatmentComplete(request: MarkedTreatmentRequest): Resource = try {
        // Calls on apiService pass "application/json" as their first argument, while calls on
        // apiService2 take none. Moving a method between the two services therefore changes its
        // argument list.
        val response = apiService.markTreatmentComplete("application/json", request)
        fromBaseResponse(response)
    } catch (error: Exception) {
        fromException(error)
    }

    /***
     * api for update kividoc settings
     * @param settings HashMap<String, Any> containing required parameter
     * @return Resource object containing BaseResponse if success else error response
     */
    suspend fun updateKiviDocSetting(settings: HashMap<String, Any>): Resource = try {
        // The map is handed to the service unchanged. Its keys and values are not checked here, so
        // a missing or misspelled entry is not caught before the call.
        val response = apiService2.updateKiviDocSetting(settings)
        fromBaseResponse(response)
    } catch (error: Exception) {
        fromException(error)
    }

    suspend fun checkSubscription(request: ClinicRequest): Resource = try {
        val response = apiService.checkSubscription("application/json", request)
        fromBaseResponse(response)
    } catch (error: Exception) {
        fromException(error)
    }

    suspend fun getAvailableModuleSettings(): Resource = try {
        val response = apiService2.getAvailableModuleSettings()
        fromBaseResponse(response)
    } catch (error: Exception) {
        fromException(error)
    }

    suspend fun getKiviDocSetting(): Resource = try {
        val response = apiService2.getKiviDocSetting()
        fromBaseResponse(response)
    } catch (error: Exception) {
        fromException(error)
    }

    suspend fun onlinePaymentRequestData(request: OnlinePaymentRequest): Resource = try {
        val response = apiService2.onlinePaymentRequestData(request)
        fromBaseResponse(response)
    } catch (error: Exception) {
        fromException(error)
    }

    suspend fun updateOnlineAppointmentSetting(settings: HashMap<String, Any>): Resource = try {
        val response = apiService2.updateOnlineAppointmentSetting(settings)
        fromBaseResponse(response)
    } catch (error: Exception) {
        fromException(error)
    }

    /***
     * Method for checking user data
     * @return Resource object
     */

    suspend fun checkUserData(request: CheckUserRequest): Resource = try {

        val response = apiService.checkUserData("application/json", request)
        fromBaseResponse(response)
    } catch (error: Exception) {
        fromException(error)
    }

    /***
     * Method for getAvailableSlot API
     * @return Resource object containing BaseResponse if success else error response
     */
    suspend fun getAvailableSlot(request: DoctorProfileEditRequest): Resource = try {

        // Unlike the other apiService calls here, this one passes no "application/json" argument.
        val response = apiService.getAvailableSlot(request)
        fromBaseResponse(response)
    } catch (error: Exception) {
        fromException(error)
    }

    /***
     * Method for GetLots api
     * @return Resource object containing BaseResponse if success else error response
     *
     */

    suspend fun getLots(transactionNumber: String): Resource = try {
        // An empty transactionNumber is not rejected here and still reaches the service.
        val response = apiService2.getLots(transactionNumber)
        fromBaseResponse(response)

    } catch (error: Exception) {
        fromException(error)
    }

    /***
     * Method for saving a patient exercise plan
     * @return Resource object containing BaseResponse if success else error response
     *
     */

    suspend fun patientExercisePlanSaveData(
        request: PatientExercisePlanRequest,
        organizationId: String
    ): Resource = try {
        // The organization id goes as its own argument rather than as part of request.
        val response = apiService2.patientExercisePlanSaveData(request, organizationId)
        fromBaseResponse(response)

    } catch (error: Exception) {
        fromException(error)
    }

    /***
     * Method for update password
     * @return Resource object
     *
     */

    suspend fun updatePassword(request: UpdatePasswordRequest): Resource = try {
        val response = apiService.updatePassword("application/json", request)
        fromBaseResponse(response)
    } catch (error: Exception) {
        fromException(error)
    }

}
