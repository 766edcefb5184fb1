/*
 * Syncs the local participant after a media join. It records the media uid, copies the room's mute
 * and hand-raise state onto the RtcParticipant, and stores it. It then updates the matching
 * meeting user and either posts connection status or raises OnUserJoinMeeting.
 */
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

    // These flags come from the room, not the media event, so the stored participant matches the
    // room's current state.
    rtcParticipant.isAudioMuted = currentRoom.isCurrentUserAudioMuted
    rtcParticipant.isVideoMuted = currentRoom.isCurrentUserVideoMuted
    rtcParticipant.isRaisedHand = currentRoom.isCurrentUserHandRaised

    mediaController.updateRtcParticipant(rtcParticipant)
    currentRoom.updateJMMediaLocalParticipant(rtcParticipant)

    // If no meeting user has this uid, the RTC updates above remain, but no type update or join
    // event follows.
    val jmUser = currentRoom.getParticipantById(jmMediaEvent.uid) ?: return

    currentRoom.userWebRtcId = jmMediaEvent.uid
    jmUser.participantType = currentRoom.currentParticipantType
    jmUser.isHandRaised = currentRoom.isCurrentUserHandRaised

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
            meeting = currentRoom.getJMMeeting(),
            user = jmUser,
            currentRoom = currentRoom
        )
    )
}
