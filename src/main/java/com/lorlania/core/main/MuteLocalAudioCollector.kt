/*
 * Applies a local microphone mute or unmute once its request succeeds. A failure raises only a
 * FailToMuteLocalAudio error. A success passes the same isMute value to the media controller, then
 * the participant's stored audio status, then an OnUserMicStatusChanged event.
 */
package com.lorlania.core.main

import com.lorlania.core.log.CoreSDKErrorType
import com.lorlania.core.main.event.OnUserMicStatusChanged
import com.lorlania.core.main.models.JMMeetingUser
import kotlinx.coroutines.flow.FlowCollector

internal class MuteLocalAudioCollector(
    private val jmClient: JMClient,
    private val isMute: Boolean,
    private val jmMeetingUser: JMMeetingUser
) : FlowCollector<Result<Any>> {

    override suspend fun emit(result: Result<Any>) {

        // Each instance is bound to one isMute value and one user, so every toggle needs a new
        // collector.
        if (result.isFailure) {
            jmClient.invokeCoreSDKError(
                coreSDKErrorType = CoreSDKErrorType.FailToMuteLocalAudio,
                message = result.exceptionOrNull()?.message,
            )
            return
        }

        // Update Local User
        jmClient.mediaController.micMute(isMute)
        // Only the uid goes to the stored status, while the event below carries the whole user
        // object as given.
        jmClient.updateParticipantAudioStatus(
            jmMeetingUser.uid,
            isMute
        )

        // Invoke Event
        jmClient.jmClientEvent.invokeEvent(
            event = OnUserMicStatusChanged(
                meeting = jmClient.currentRoom.getJMMeeting(),
                user = jmMeetingUser,
                isMuted = isMute
            )
        )
    }
}
