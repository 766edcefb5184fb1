/*
 * Declares the authentication operations the app needs: fetching app configuration for a version,
 * logging in as a guest, and validating an external token to provision a room. Each suspend
 * function returns a Flow of Resource-wrapped results, so callers collect the flow instead of
 * receiving the value directly.
 */
package com.lorlania.core.network.api.authentication

import com.lorlania.core.network.Resource
import com.lorlania.core.network.api.authentication.model.AppConfiguration
import com.lorlania.core.network.api.authentication.model.CreateGuestLoginRequest
import com.lorlania.core.network.api.authentication.model.GuestLoginResponse
import com.lorlania.core.network.api.authentication.model.ValidateRoomRequest
import com.lorlania.core.network.api.authentication.model.ValidateRoomResponse
import kotlinx.coroutines.flow.Flow

interface AuthenticationRepository {
    /**
     * appVersion is passed on unchanged as the version header of the configuration request.
     */
    suspend fun getAppConfigurationDetails(
        appVersion: String
    ): Flow<Resource<AppConfiguration>>

    suspend fun guestLogin(
        createGuestLoginRequest: CreateGuestLoginRequest,
    ): Flow<Resource<GuestLoginResponse>>

    suspend fun validateExtTokenAndProvisionRoom(
        validateRoomRequest: ValidateRoomRequest,
    ): Flow<Resource<ValidateRoomResponse>>
}
