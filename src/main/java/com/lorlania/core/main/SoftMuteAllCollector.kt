/*
 * Sends a soft-mute message to the room after the server accepts a mute-all change, and reports a
 * core SDK error when it does not.
 */
package com.lorlania.core.main

import com.lorlania.core.log.CoreSDKErrorType
import kotlinx.coroutines.flow.FlowCollector

internal class SoftMuteAllCollector<T>(private val client: JMClient, private val isMuted: Boolean) :
    FlowCollector<Result<T>> {
    override suspend fun emit(value: Result<T>) {
        if (value.isFailure) {
            client.invokeCoreSDKError(
                CoreSDKErrorType.FailToSoftMuteAllParticipantAudio,
                value.exceptionOrNull()?.message
            )
        } else {
            // The message is sent only after a success, and isMuted decides whether it mutes or
            // unmutes.
            client.participantController.sendSoftMuteRtmMessage(
                isMuted,
                client.currentRoom
            )
        }
    }
}
