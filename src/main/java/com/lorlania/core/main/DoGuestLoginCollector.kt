/*
 * Turns each guest-login Resource into a Result<Boolean> for the wrapped collector: errors are
 * logged, announced as OnUserFailedToJoinMeeting and passed on as a failure, while success writes
 * the guest identity into JMCurrentRoom and preferences before emitting true; Loading emits
 * nothing.
 */
package com.lorlania.core.main

import com.lorlania.core.log.Logger
import com.lorlania.core.main.event.OnUserFailedToJoinMeeting
import com.lorlania.core.network.Resource
import com.lorlania.core.network.api.authentication.model.GuestLoginResponse
import kotlinx.coroutines.flow.FlowCollector

internal class DoGuestLoginCollector(
    private val network: JMClientNetwork,
    private val collector: FlowCollector<Result<Boolean>>,
    private val currentRoom: JMCurrentRoom
) : FlowCollector<Resource<GuestLoginResponse>> {
    override suspend fun emit(resource: Resource<GuestLoginResponse>) {
        when (resource) {
            is Resource.Error -> {
                Logger.error(
                    "JMClientNetwork",
                    "Failed to register user-> ${resource.error.message}"
                )
                // The failure event is raised before the caller's collector sees the failure.
                network.jmClientEvent
                    .invokeEvent(OnUserFailedToJoinMeeting(error = FailedToRegister))

                collector.emit(Result.failure(resource.error))
            }

            is Resource.Success -> {
                currentRoom.guestUserId = resource.data.guestUserId
                // A null isHost from the server counts as not host.
                currentRoom.isGuestUserHost = resource.data.isHost ?: false

                network.preferenceHelper.putJwtGuestToken(
                    resource.data.jwtToken
                )
                network.preferenceHelper.putGuestUserId(
                    resource.data.guestUserId
                )

                // The stored set is copied into a mutable set, and adding an id already present
                // leaves it unchanged, so repeated logins with the same id store it once.
                val userIdSet =
                    network.preferenceHelper.getChatThreadUserIdSet().toMutableSet()
                userIdSet.add(resource.data.guestUserId)
                network.preferenceHelper
                    .setChatThreadUserIdSet(userIdSet)
                Logger.debug("JMClientNetwork", "doGuestLogin $resource")
                collector.emit(Result.success(true))
            }

            Resource.Loading -> {

            }
        }
    }

}
