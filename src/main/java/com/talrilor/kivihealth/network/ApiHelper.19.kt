package com.talrilor.kivihealth.network

import com.google.gson.JsonObject
import com.talrilor.kivihealth.model.HandleResponse
import com.talrilor.kivihealth.model.request.AddProgressNoteRequest
import com.talrilor.kivihealth.model.request.BankDetailRequest
import com.talrilor.kivihealth.model.request.DischargeSummaryRequest
import com.talrilor.kivihealth.model.request.HPSaveAgreementRequest
import com.talrilor.kivihealth.model.request.ProfileUpdateRequest
import com.talrilor.kivihealth.model.request.PullMyDataRequest

// Wraps the network services and turns their results, or any exception they throw,
// into Resource values.
class ApiHelper(
    val apiService: ApiService,
    val apiService2: ApiService2
) : HandleResponse {

    /**
     * Catching Exception also catches CancellationException, so a cancelled coroutine returns
     * whatever fromException builds instead of rethrowing. Every method below behaves the same
     * way.
     */
    suspend fun getAddProgressNoteInfo(request: AddProgressNoteRequest) = try {
        // The content type is passed explicitly as the first argument. pullMyData receives the
        // same value.
        val response = apiService.saveProgressNote("application/json",request)
        fromBaseResponse(response)
    } catch (e: Exception) {
        fromException(e)
    }

    suspend fun getInstituteList() = try {
        val response = apiService.getInstituteList()
        fromBaseResponse(response)
    } catch (e: Exception) {
        fromException(e)
    }

    suspend fun getVideoCallSetting() = try {
        // Video call settings are fetched through apiService2, not apiService. The inventory and
        // instruction calls use it too.
        val response = apiService2.getVideoCallSetting()
        fromBaseResponse(response)
    } catch (e: Exception) {
        fromException(e)
    }

    suspend fun updateDoctorMrn(request: JsonObject) = try {
        val response = apiService.updateMrn( request)
        fromBaseResponse(response)
    } catch (e: Exception) {
        fromException(e)
    }

    suspend fun callDischargeSummaryApi(request: DischargeSummaryRequest) = try {
        val response = apiService.getAdmitDischargeData(request)
        fromBaseResponse(response)
    } catch (e: Exception) {
        fromException(e)
    }

    suspend fun getAllEducation(request: BankDetailRequest) = try {
        val response = apiService.getAllEducations(request)
        fromBaseResponse(response)
    } catch (e: Exception) {
        fromException(e)
    }

    suspend fun getInventoryItems() =
        try {
            val response = apiService2.getInventoryItems()
            fromBaseResponse(response)
        } catch (e: Exception) {
            fromException(e)
        }

    suspend fun updateEditProfile(request: ProfileUpdateRequest) = try {
        val response = apiService.updatePersonalDetails(request)
        fromBaseResponse(response)
    } catch (e: Exception) {
        fromException(e)
    }
    suspend fun callFileFolderApi(request: PullMyDataRequest) = try {
        val response = apiService.pullMyData("application/json",request)
        fromBaseResponse(response)
    } catch (e: Exception) {
        fromException(e)
    }

    suspend fun getAllExperiences(request: BankDetailRequest) = try {
        val response = apiService.getAllExperiences(request)
        fromBaseResponse(response)
    } catch (e: Exception) {
        fromException(e)
    }
    /**
     * This method declares its Resource return type explicitly. The expression-bodied methods
     * infer theirs from the try and catch branches.
     */
    suspend fun getInventorySetting(): Resource {
        return try {
            val response = apiService2.getInventorySetting()
            fromBaseResponse(response)
        } catch (e: Exception) {
            fromException(e)
        }
    }

    suspend fun updateInstructionsData(jsonObject: JsonObject): Resource {
        return try {
            val response = apiService2.updateInstructionsData(jsonObject)
            fromBaseResponse(response)
        } catch (e: Exception) {
            fromException(e)
        }
    }

    suspend fun callHealthPatriAgreementExpiration(request: HPSaveAgreementRequest) = try {
        val response = apiService.requireDoctorAgreement(request)
        fromBaseResponse(response)
    } catch (e: Exception) {
        fromException(e)
    }
}
