package com.lorlania.core.main

import com.lorlania.core.main.event.OnUserJoinMeeting
import com.lorlania.core.main.models.JMMeetingUser
import com.lorlania.core.mediaEngine.jmmedia.JMonJoinSuccess
import com.lorlania.core.mediaEngine.model.RtcParticipant

import kotlinx.coroutines.launch

suspend fun JMClient.handleLocalUserJoin(
    jmMediaEvent: JMonJoinSuccess,
    rtcParticipant: RtcParticipant
) {
    mediaController.updateLocalParticipantUid(jmMediaEvent.uid)

    // Copy the room's mute and hand state first, so both updates below see it.
    rtcParticipant.audioMuted = currentRoom.isCurrentUserAudioMuted()
    rtcParticipant.videoMuted = currentRoom.isCurrentUserVideoMuted()
    rtcParticipant.raisedHand = currentRoom.isCurrentUserHandRaised()

    mediaController.updateRtcParticipant(participant = rtcParticipant)
    updateJMMediaLocalParticipant(currentRoom, rtcParticipant)

    // Unknown uid ends here: userWebRtcId stays unset and no join event fires.
    val jmUser = getParticipantById(currentRoom, jmMediaEvent.uid) ?: return

    currentRoom.userWebRtcId = jmMediaEvent.uid
    jmUser.participantType = currentRoom.currentParticipantType
    jmUser.handRaised = currentRoom.isCurrentUserHandRaised()

    updateParticipantType(jmUser, true)

    // Outside LorlaNia, post connection status in the background instead of raising
    // OnUserJoinMeeting.
    if (!isCustomizedForLorlaNia) {
        coroutineScope.launch {
            postLocalUserConnectionAndCollect(jmUser)
        }
        return
    }

    jmClientEvent.invokeEvent(
        OnUserJoinMeeting(
            jmMeeting = currentRoom.getJMMeeting(),
            jmMeetingUser = jmUser,
            jmMeetingRoom = currentRoom
        )
    )
}
