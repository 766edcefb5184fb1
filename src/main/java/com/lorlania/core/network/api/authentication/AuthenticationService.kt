/*
 * Declares the three authentication HTTP endpoints for Retrofit, which generates the
 * implementation and converts request bodies and responses to the model classes. Because these are
 * suspend functions returning the body directly, a non-successful HTTP status reaches the caller
 * as an exception.
 */
package com.lorlania.core.network.api.authentication

import com.lorlania.core.network.api.authentication.model.AppConfiguration
import com.lorlania.core.network.api.authentication.model.CreateGuestLoginRequest
import com.lorlania.core.network.api.authentication.model.GuestLoginResponse
import com.lorlania.core.network.api.authentication.model.ValidateRoomRequest
import com.lorlania.core.network.api.authentication.model.ValidateRoomResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface AuthenticationService {

    /**
     * The os_type query value is fixed in the path, so only the version header varies between
     * calls.
     */
    @GET("api/config?os_type=watchparty")
    suspend fun getAppConfigurationDetails(
        @Header("version") version: String
    ): AppConfiguration

    @POST("api/roomconnectionstatus/login")
    suspend fun guestLogin(
        @Body createGuestLoginRequest: CreateGuestLoginRequest,
    ): GuestLoginResponse

    @POST("api/thirdparty/validateExtTokenAndProvisionRoom")
    suspend fun validateExtTokenAndProvisionRoom(
        @Body createGuestLoginRequest: ValidateRoomRequest,
    ): ValidateRoomResponse

}
