/*
 * Implements the repository by delegating each operation to AuthenticationService and wrapping
 * each call in networkCall.sendRequest. The service call is passed as a lambda, so sendRequest
 * decides when the request runs and how its outcome becomes the returned Flow of Resource values.
 * No state is kept beyond the two injected collaborators.
 */
package com.lorlania.core.network.api.authentication

import com.lorlania.core.network.NetworkCall
import com.lorlania.core.network.Resource
import com.lorlania.core.network.api.authentication.model.AppConfiguration
import com.lorlania.core.network.api.authentication.model.CreateGuestLoginRequest
import com.lorlania.core.network.api.authentication.model.GuestLoginResponse
import com.lorlania.core.network.api.authentication.model.ValidateRoomRequest
import com.lorlania.core.network.api.authentication.model.ValidateRoomResponse
import kotlinx.coroutines.flow.Flow

class AuthenticationRepositoryImpl(
    private val networkCall: NetworkCall,
    private val authenticationService: AuthenticationService
) : AuthenticationRepository {

    override suspend fun getAppConfigurationDetails(appVersion: String):
            Flow<Resource<AppConfiguration>> {
        // The service call stays inside the lambda rather than being made first, so it executes
        // under sendRequest's control.
        return networkCall.sendRequest {
            // The named argument maps appVersion onto the service's version header parameter.
            authenticationService.getAppConfigurationDetails(version = appVersion)
        }
    }

    override suspend fun guestLogin(createGuestLoginRequest: CreateGuestLoginRequest)
            : Flow<Resource<GuestLoginResponse>> {
        return networkCall.sendRequest {
            authenticationService.guestLogin(createGuestLoginRequest)
        }
    }

    override suspend fun validateExtTokenAndProvisionRoom(
        validateRoomRequest: ValidateRoomRequest
    ): Flow<Resource<ValidateRoomResponse>> {
        // The request object is forwarded as the body even though the service parameter is named
        // createGuestLoginRequest.
        return networkCall.sendRequest {
            authenticationService
                .validateExtTokenAndProvisionRoom(validateRoomRequest)
        }
    }

}
