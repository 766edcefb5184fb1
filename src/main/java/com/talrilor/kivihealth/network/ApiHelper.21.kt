package com.talrilor.kivihealth.network

import com.talrilor.kivihealth.model.HandleResponse
import com.talrilor.kivihealth.model.request.AreaRequest
import com.talrilor.kivihealth.model.request.JhhConsultUpdateRequest
import com.talrilor.kivihealth.model.request.LastSyncRequest
import com.talrilor.kivihealth.model.request.MarkAcceptedRequest
import com.talrilor.kivihealth.model.request.SignUpRequest
import com.talrilor.kivihealth.model.request.SlackNotificationRequest
import com.talrilor.kivihealth.model.request.UpdateJhhCallStatusRequest
import com.talrilor.kivihealth.model.response.JhhAdminSettings
import com.talrilor.kivihealth.model.response.MarkAsDefaultReq

/**
 * Every method here returns a Resource and never lets an Exception escape. A successful call goes
 * through fromBaseResponse and any thrown Exception goes through fromException, both inherited
 * from HandleResponse. New methods should keep this shape so callers need no try/catch.
 */
class ApiHelper(
    val apiService: ApiService,
    val apiService2: ApiService2
) : HandleResponse {
    suspend fun updateJhhCallStatus(request: UpdateJhhCallStatusRequest): Resource {
        // The call and the mapping share one try, so an Exception thrown while mapping the
        // response also becomes a Resource via fromException.
        return try {
            val response = apiService.updateJhhCallStatus(request)
            fromBaseResponse(response)
        } catch (e: Exception) {
            fromException(e)
        }
    }

    suspend fun callProcedureListData(lastSyncRequest: LastSyncRequest): Resource {
        return try {
            // The content type is passed as an explicit argument here. The same literal appears in
            // getAppointmentList and getAreas, so a change must be made in all three.
            val data = apiService.getTreatmentProcedures("application/json", lastSyncRequest)
            fromBaseResponse(data)
        } catch (e: Exception) {
            fromException(e)
        }
    }

    suspend fun getAppointmentList(lastSyncRequest: LastSyncRequest): Resource {
        return try {
            val data = apiService.getAppointmentList("application/json", lastSyncRequest)
            fromBaseResponse(data)
        } catch (e: Exception) {
            fromException(e)
        }
    }

    suspend fun getInvoiceSettingData(): Resource {
        return try {
            // The string argument is passed as is, whereas getIpdSetting and getAutoCaseIdSetting
            // on the same service take none.
            val data = apiService2.getInvoiceSetting("android")
            fromBaseResponse(data)
        } catch (e: Exception) {
            fromException(e)
        }
    }

    suspend fun markAsDefaultSetting(req: MarkAsDefaultReq): Resource {
        return try {
            val data = apiService2.markAsDefaultSetting(req)
            fromBaseResponse(data)
        } catch (e: Exception) {
            fromException(e)
        }
    }

    suspend fun updateJhhConsult(request: JhhConsultUpdateRequest): Resource {
        return try {
            val data = apiService.updateJhhConsult(request)
            fromBaseResponse(data)
        } catch (e: Exception) {
            fromException(e)
        }
    }

    suspend fun callSignUpApi(request: SignUpRequest): Resource {
        return try {
            val data = apiService.signUp(request)
            fromBaseResponse(data)
        } catch (e: Exception) {
            fromException(e)
        }
    }

    suspend fun getAreas(areaRequest: AreaRequest): Resource {
        return try {
            val data = apiService.getAreas("application/json", areaRequest)
            fromBaseResponse(data)
        } catch (e: Exception) {
            fromException(e)
        }
    }

    suspend fun getIpdSetting(): Resource {
        return try {
            val data = apiService2.getIpdSetting()
            fromBaseResponse(data)
        } catch (e: Exception) {
            fromException(e)
        }
    }

    suspend fun markCaseComplete(request: MarkAcceptedRequest): Resource {
        return try {
            val data = apiService.markCaseAsComplete(request)
            fromBaseResponse(data)
        } catch (e: Exception) {
            fromException(e)
        }
    }

    suspend fun updateJhhSendAppLinkStatus(request: JhhAdminSettings): Resource {
        return try {
            val data = apiService2.updateJhhSendAppLinkStatus(request)
            fromBaseResponse(data)
        } catch (e: Exception) {
            fromException(e)
        }
    }

    suspend fun callSlackAPI(request: SlackNotificationRequest): Resource {
        return try {
            val data = apiService.sendSlackMessage(request)
            fromBaseResponse(data)
        } catch (e: Exception) {
            fromException(e)
        }
    }

    suspend fun getAutoCaseIdSetting(): Resource {
        return try {
            val response = apiService2.getAutoCaseIdSetting()
            fromBaseResponse(response)
        } catch (e: Exception) {
            fromException(e)
        }
    }
}
