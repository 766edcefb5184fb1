/*
 * Intercepts every OkHttp call on this client. It checks connectivity, adds auth and device
 * headers, and detects a 401 either from the HTTP code or from a statusCode inside the JSON body.
 * On a 401 it logs in again with the stored email and password through a separate Retrofit client,
 * saves the new token in AppDataManager, and retries the original request once. If the re-login
 * fails, it emits VALIDATE_PASSWORD (unless Constants.firstLaunch is set) and throws an
 * IOException. Re-logins run inside synchronized(this), so concurrent 401s authenticate one at a
 * time on a shared interceptor.
 */
package com.talrilor.kivihealth.network

import android.content.Context
import android.os.Build
import com.google.gson.Gson
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.model.request.LoginRequest
import com.talrilor.kivihealth.model.request.RegisterDeviceRequest
import com.talrilor.kivihealth.model.response.BaseResponse
import com.talrilor.kivihealth.utils.Constants
import com.talrilor.kivihealth.utils.KiviUtils
import com.talrilor.kivihealth.utils.eventbus.AppEvent
import com.talrilor.kivihealth.utils.eventbus.EventBus
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class AuthenticationInterceptor(
    private val context: Context,
    private val appDataManager: AppDataManager,
    private val gson: Gson,
    private val authRepository:AuthRepository,
    private val dispatcher: CoroutineDispatcher
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!KiviUtils.isNetworkAvailable(context)) {
            // The check runs before any request is sent, and the exception is an IOException, so
            // OkHttp reports it to the caller as an ordinary call failure.
            throw NoConnectivityException()
        }
        val request = chain.request()
        val response = chain.proceed(addAuthHeaders(request))

        // peekBody() copies the body, while body() uses the already copied instance and consumes it.
        //i.e. body() throw exception when invoked for second time as it have consumed the response
        val responseBodyStr: String = try {
            // If reading the body fails, the empty-string fallback makes Gson return null below,
            // and the resulting exception is swallowed, leaving status401 false.
            response.peekBody(java.lang.Long.MAX_VALUE).string()
        } catch (e: Exception) {
            ""
        }

        var status401 = false
        // Example: HTTP 200 with a body of {"statusCode":401} counts as a 401 just like an HTTP
        // 401 status does.
        if (response.code == 401) {
            status401 = true
        } else {
            try {
                // A body that is not JSON, or lacks the BaseResponse shape, throws here and is
                // ignored, so the response is treated as a non-401.
                val baseResponse = gson.fromJson(responseBodyStr, BaseResponse::class.java)
                if (baseResponse.statusCode == 401)
                    status401 = true
            } catch (e: Exception) {
            }
        }
        if(status401) {
            //status 401 headers invalid need to authenticate
            synchronized(this) {
                //call the Authentication api
                val authResponse = runBlocking {
                    // The credentials come from AppDataManager as stored; no check is made that
                    // they are non-empty before calling the login endpoint.
                    val data = LoginRequest(
                        appDataManager.currentUserEmail,
                        appDataManager.currentUserPassword
                    )
                    // A fresh client is built on every 401 without any interceptors, so the login
                    // call never passes back through this interceptor and cannot trigger a nested
                    // re-login.
                    val dispatcher = Dispatcher().apply { maxRequests = 1 }
                    val client = OkHttpClient.Builder().dispatcher(dispatcher).build()
                    val retrofit = Retrofit.Builder().baseUrl(authRepository.baseUrl)
                        .client(client)
                        .addConverterFactory(GsonConverterFactory.create(authRepository.gson)).build()
                    retrofit.create(ApiService::class.java)
                        .authenticateCall("application/json", data).execute()
                }
                var isAuthenticated = false
                val rawResponse = authResponse!!.raw()
                val statusCode = rawResponse.code
                val apiResponse = authResponse.body()
                // Both checks must pass. Example: HTTP 200 with status 0 leaves isAuthenticated
                // false and keeps the old token.
                if (statusCode == 200 || (apiResponse != null && apiResponse.statusCode == 200)){
                    if (apiResponse != null && apiResponse.status == 1){
                        isAuthenticated = true
                        appDataManager.setAuthToken(apiResponse.result?.accessToken)
                    }
                }
                // The original 401 response is closed here because it is never returned; either
                // the retry's response replaces it or an exception is thrown.
                response.close()
                // addAuthHeaders rereads authToken, so the retry carries the new token. Whatever
                // the retry returns, including another 401, is passed back without another
                // re-login.
                return if(isAuthenticated){
                    //proceed with old request and add new headers
                    chain.proceed(addAuthHeaders(request))
                }else{
                    // The event is launched on the injected dispatcher, so intercept throws
                    // without waiting for collectors to handle VALIDATE_PASSWORD.
                    if (!Constants.firstLaunch) {
                        CoroutineScope(dispatcher).launch {
                            EventBus.sharedEvents.emit(AppEvent.VALIDATE_PASSWORD)
                        }
                    }
                    throw IOException()
                }
            }
        }
        return response
    }

    /**
     * This is a separate type from ConnectivityInterceptor.NoConnectivityException, so a catch for
     * one type does not match the other.
     */
    class NoConnectivityException : IOException() {
        override val message: String
            get() = "No Internet Connection"
    }

    /**
     * Reads the user, clinic, app version and device details for every request and attaches them
     * as headers.
     */
    private fun addAuthHeaders(request: Request):Request{
        var request = request

        var versionName = "";
        var userId="";
        var clinicId="";
        var versionCode="";
        var deviceInfoJson="";
        // If any step throws, later values stay empty strings while earlier assignments keep their
        // values; the request is still sent.
        try {
            userId = appDataManager.userId
            clinicId = appDataManager.currentClinicId ?: ""
            versionCode = KiviUtils.getVersionCode(context).toString()
            versionName = KiviUtils.getVersionName(context)
            val data = RegisterDeviceRequest()
            data.apply {
                setModel(Build.MODEL)
                setModelId(Build.ID)
                setProductName(Build.PRODUCT)
                setSdkVersion(android.os.Build.VERSION.SDK_INT)
                setManufacturerName(Build.MANUFACTURER)
                setImeiNumber(appDataManager.getDeviceId())
            }
            data.setAndroidPlatform()
            deviceInfoJson=gson.toJson(data)
        }catch (e:java.lang.Exception){
        }

        // Any URL containing this text anywhere, including in the query, is rebuilt with no extra
        // headers and no Authorization header.
        if (request.url.toString().contains("amazonaws.com")) {
            request = request.newBuilder()
                .build()
        } else {
            // addHeader appends rather than replaces, so a header the caller already set is sent
            // twice. A missing token sends an empty Authorization header.
            request = request.newBuilder()
                .addHeader("Authorization", appDataManager.authToken ?: "")
                .addHeader("Accept-Encoding", "identity")
                .addHeader("x-doctor-id", userId)
                .addHeader("x-clinic-id", clinicId)
                .addHeader("x-app-version-code", versionCode)
                .addHeader("x-app-version-name", versionName)
                .addHeader("x-device-info", deviceInfoJson)
                .addHeader("fromplatform", "android")
                .build()
        }
        return request
    }
}
