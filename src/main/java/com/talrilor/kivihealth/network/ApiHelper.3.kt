package com.talrilor.kivihealth.network

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonObject
import com.talrilor.kivihealth.config.AppConfig
import com.talrilor.kivihealth.firebase.analytics.KiViAnalytics
import com.talrilor.kivihealth.model.HandleResponse
import com.talrilor.kivihealth.model.request.BankDetailRequest
import com.talrilor.kivihealth.model.request.ClinicRequest
import com.talrilor.kivihealth.model.request.PaymentDetailsRequest
import com.talrilor.kivihealth.model.request.PullMyDataRequest
import com.talrilor.kivihealth.model.request.PushDataRequest
import com.talrilor.kivihealth.model.response.BaseResponse
import java.net.HttpURLConnection
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import retrofit2.Response

class ApiHelper(val apiService: ApiService,val apiService2: ApiService2):HandleResponse {

    companion object {

        /**
         * Maps a thrown error to a Resource. Every path returns FAILURE except lost connectivity,
         * which returns NETWORK_UNAVAILABLE so callers can tell the two apart.
         */
        fun fromException(e: Exception): Resource<*> {
            if (e is HttpException) {
                var msg = ""
                try {
                    val response: Response<*> = e.response()!!
                    // Takes "message" from the JSON error body. A missing response, body or key,
                    // or a body that is not JSON, leaves msg as "" instead of throwing.
                    val jsonObject = JSONObject(response.errorBody()!!.string())
                    msg = if (jsonObject.has("message"))
                        jsonObject.getString("message")
                    else                              //returning empty string
                        ""

                } catch (e1: Exception) {
                    e1.printStackTrace()
                }
                return Resource(Status.FAILURE, msg)
            } else if (e is AuthenticationInterceptor.NoConnectivityException) {
                return Resource(
                    Status.NETWORK_UNAVAILABLE,
                    "No Internet Connection"
                )
            } else {
                // Other exceptions keep their own message, which may be null.
                return Resource(Status.FAILURE, e.message)
            }
        }

        /**
         * A null response yields a fixed generic failure message.
         */
        fun fromBaseResponse(response: BaseResponse?): Resource<*> {

            response?.run {

                // A null statusCode falls through to the else branch.
                return when (statusCode?.toInt()) {
                    // For 200 and 202 the HTTP code alone is not enough: only status == 1 counts
                    // as success.
                    HttpURLConnection.HTTP_OK,
                    HttpURLConnection.HTTP_ACCEPTED ->
                        if (status == 1) {
                            Resource(Status.SUCCESS, message, result)
                        } else {
                            Resource(Status.FAILURE, message, result)
                        }
                    HttpURLConnection.HTTP_NO_CONTENT ->
                        if (status == 1) {
                            Resource(Status.SUCCESS, message, result)
                        } else {
                            Resource(Status.FAILURE, message, result)
                        }
                    // These codes always fail, and the message is passed through unchanged.
                    HttpURLConnection.HTTP_BAD_REQUEST,
                    HttpURLConnection.HTTP_NOT_ACCEPTABLE,
                    422,
                    HttpURLConnection.HTTP_INTERNAL_ERROR ->
                        Resource(Status.FAILURE, message, result)
                    else -> {
                        // The message may be a JSON object of field errors. Its values are joined
                        // in key order with no separator, so {"a":"x","b":"y"} becomes "xy". Text
                        // that does not parse as JSON is kept as it is.
                        if(message != null && message!!.isNotEmpty()) {
                            val builder = StringBuilder()
                            try {
                                val jsonObject = JSONObject(message)
                                val keys = jsonObject.keys()
                                while (keys.hasNext()) {
                                    builder.append(jsonObject.getString(keys.next().toString()))
                                }
                            } catch (e: JSONException) {
                                builder.append(message)
                            }
                            Resource(Status.FAILURE, builder.toString(), result)
                        }else{
                            Resource(Status.FAILURE, message, result)
                        }
                    }
                }
            } ?: return Resource(
                Status.FAILURE,
                "Unknown error occurred, please try again"
            )
        }

    }

    /**
     * Each call below catches any exception and returns a Resource, so callers get a result
     * instead of an exception.
     */
    suspend fun checkUserNameAvailability(jsonObjectParam: JsonObject): Resource<*> {
        try{
            return fromBaseResponse(apiService2.checkUserNameAvailability(jsonObjectParam))
        }catch (e:Exception){
            return fromException(e)
        }
    }

    suspend fun getBankDetails(request: BankDetailRequest): Resource<*> {
        try{
            return fromBaseResponse(apiService.getBankAccountDetails(request))
        }catch (e:Exception){
            return fromException(e)
        }
    }

    suspend fun getManageHpUrl(): Resource<*> {
        try{
            return fromBaseResponse(apiService.getManageHpUrl())
        }catch (e:Exception){
            return fromException(e)
        }
    }

    suspend fun pullMyDatas(request: PullMyDataRequest): Resource<*> {
        try {
            return  fromBaseResponse(apiService.pullMyData("application/json", request))
        } catch (e: Exception) {
            return  fromException(e)
        }
    }

    suspend fun updatePatientImage(body: MultipartBody.Part, iD1: RequestBody, iD2: RequestBody): Resource<*> {
        try {
            // The full URL is built from AppConfig.c plus the patient profile-picture path, and
            // the upload call itself is the doctor one.
            return  fromBaseResponse(apiService.uploadDoctorProfilePic(AppConfig.c +
                    "api/kivihealthapi/kivihealthapiupdatepatientprofilepics", body, iD1, iD2))
        } catch (e: Exception) {
            return  fromException(e)
        }
    }

    suspend fun contactUs(jsonObjectParam: JsonObject): Resource<*> {
        try{
            return fromBaseResponse(apiService2.contactUs(jsonObjectParam))
        }catch(e:Exception){
            return fromException(e)
        }
    }

    suspend fun getBirthdayInfo(request: ClinicRequest): Resource<*> {
        try{
            return fromBaseResponse(apiService.getTodaysBirthdayPatients("application/json",request))
        }catch(e:Exception){
            return fromException(e)
        }
    }

    suspend fun getMedicalProcedureData(): Resource<*> {
        try{
            return fromBaseResponse(apiService2.getMedicalProcedureData("android"))
        }catch (e:Exception){
            return fromException(e)
        }
    }

    suspend fun pushMyDatas(request: PushDataRequest): Resource<*> {
        try {
            return fromBaseResponse(apiService.pushMyData("application/json", request))
        } catch (e: Exception) {
            // Sync failures are recorded in analytics and Crashlytics before mapping. A null
            // clinicId is logged as "".
            KiViAnalytics.logErrorEvent(
                4,
                "sync_error",
                "api",
                null,
                e.message ?: "",
                request.clinicId ?: ""
            )

            FirebaseCrashlytics.getInstance().log("sync_error: " + e.message)
            return fromException(e)
        }
    }

    suspend fun updatePaymentDetails(request: PaymentDetailsRequest): Resource<*> {
        try{
            return fromBaseResponse(apiService2.updatePaymentDetails(request))
        }catch(e:Exception){
            return fromException(e)
        }
    }
}
