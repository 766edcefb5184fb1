/*
 * Handles the result of a participant type change. Success does nothing. A failure restores the
 * room's participant type, switches the client role back if the target is the local user, and
 * reports FailToUpdateParticipantType.
 */
package com.lorlania.core.main

import com.lorlania.core.log.CoreSDKErrorType
import com.lorlania.core.main.models.JMMeetingUser
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateParticipantTypeCollector(
    private val client: JMClient,
    private val previousState: String,
    private val targetParticipant: JMMeetingUser
) : FlowCollector<Result<Any?>> {
    override suspend fun emit(value: Result<Any?>) {
        if (value.isFailure) {
            client.currentRoom.currentParticipantType = previousState
            when (targetParticipant.uid) {
                client.currentRoom.getLocalParticipant().uid -> {
                    // The role is restored as speaker only when the earlier state equals
                    // "speaker".
                    client.switchClientRole(previousState == "speaker")
                }
            }
            client.invokeCoreSDKError(CoreSDKErrorType.FailToUpdateParticipantType, message = value.exceptionOrNull()?.message)
        }
    }
}
