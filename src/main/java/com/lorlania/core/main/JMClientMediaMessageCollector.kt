/*
 * Receives each conference message from the media engine as a coroutine FlowCollector and
 * dispatches it by its concrete type to the owning JMClient. Chat messages, reactions and declined
 * requests only become client events through client.jmClientEvent. Mute, co-host, audience,
 * whiteboard and recording messages are passed to JMClient methods. Hand and disconnect messages
 * do both: they change state through the client, then announce the change. The room state shared
 * here is client.currentRoom. A flow calls emit sequentially, so messages are handled one at a
 * time in arrival order.
 */
package com.lorlania.core.main

import com.lorlania.core.log.Logger
import com.lorlania.core.main.event.MessageReceiveResponse
import com.lorlania.core.main.event.OnHostDisconnectedAllParticipant
import com.lorlania.core.main.event.OnHostDisconnectedParticipant
import com.lorlania.core.main.event.OnLowerAllHandParticipant
import com.lorlania.core.main.event.OnParticipantDeclinedCameraRequest
import com.lorlania.core.main.event.OnParticipantDeclinedMicRequest
import com.lorlania.core.main.event.OnParticipantReactions
import com.lorlania.core.main.event.ShowToastMessage
import com.lorlania.core.mediaEngine.conference.message.event.CoHostStateUpdated
import com.lorlania.core.mediaEngine.conference.message.event.ConferenceMessageShareEvent
import com.lorlania.core.mediaEngine.conference.message.event.ForceAudioMuteStatusChanged
import com.lorlania.core.mediaEngine.conference.message.event.HostChangedParticipantAudienceStatus
import com.lorlania.core.mediaEngine.conference.message.event.HostChangedParticipantMicStatus
import com.lorlania.core.mediaEngine.conference.message.event.HostDisconnectedAll
import com.lorlania.core.mediaEngine.conference.message.event.HostDisconnectedParticipant
import com.lorlania.core.mediaEngine.conference.message.event.HostLoweredAllHands
import com.lorlania.core.mediaEngine.conference.message.event.HostLoweredParticipantHand
import com.lorlania.core.mediaEngine.conference.message.event.HostMutedParticipantCamera
import com.lorlania.core.mediaEngine.conference.message.event.HostMutedParticipantMic
import com.lorlania.core.mediaEngine.conference.message.event.HostStoppedParticipantScreenShare
import com.lorlania.core.mediaEngine.conference.message.event.LorlaNiaEventMessage
import com.lorlania.core.mediaEngine.conference.message.event.ParticipantDeclinedCameraRequest
import com.lorlania.core.mediaEngine.conference.message.event.ParticipantDeclinedMicRequest
import com.lorlania.core.mediaEngine.conference.message.event.ParticipantLoweredHandEvent
import com.lorlania.core.mediaEngine.conference.message.event.ParticipantRaisedHandEvent
import com.lorlania.core.mediaEngine.conference.message.event.ReactionStateUpdated
import com.lorlania.core.mediaEngine.conference.message.event.RecordingStatusChanged
import com.lorlania.core.mediaEngine.conference.message.event.WhiteBoardStateUpdated

import kotlinx.coroutines.flow.FlowCollector

// Translates media-engine conference messages into client-side events and state changes.
internal class JMClientMediaMessageCollector(private val client: JMClient) :
    FlowCollector<ConferenceMessageShareEvent> {

    /**
     * Called by the flow for each message. A message whose type has no branch below is logged and
     * then ignored, because the when has no else branch.
     */
    override suspend fun emit(value: ConferenceMessageShareEvent) {
        // Logs every message before dispatch, including ones no branch handles.
        Logger.info("JMClient", "observeJMMediaMessageSharedFlowEvent : $value")
        when (value) {
            is LorlaNiaEventMessage -> {
                // Forwards a chat message together with its sender so listeners can show who wrote
                // it.
                client.jmClientEvent.invokeEvent(
                    MessageReceiveResponse(
                        meetingMessage = value.message,
                        roomParticipant = value.sender
                    )
                )
            }
            is ForceAudioMuteStatusChanged -> {
                // Forced mute and the soft mute below are separate message types; each goes to its
                // own client method.
                client.hostForceMuteAll(value)
            }
            is HostChangedParticipantMicStatus -> {
                client.hostSoftMuteAll(value)
            }
            is HostLoweredAllHands -> {
                // The room's hands are lowered before getJMMeeting is read for the event, so
                // listeners receive a meeting that already shows every hand lowered.
                client.currentRoom.lowerHandAllParticipant()
                client.jmClientEvent.invokeEvent(
                    ShowToastMessage(message = "Host has lowered hand for all participants")
                )
                client.jmClientEvent.invokeEvent(
                    OnLowerAllHandParticipant(client.currentRoom.getJMMeeting())
                )
            }
            is HostLoweredParticipantHand -> {
                // The toast is raised even when the message has no target id; only the hand-state
                // update depends on the id.
                client.jmClientEvent.invokeEvent(
                    ShowToastMessage(message = "Host has lowered your hand")
                )
                // With a null target id, no participant's hand state changes.
                value.targetParticipantId?.let {
                    client.participantHandEvent(
                        it,
                        false
                    )
                }
            }
            is HostMutedParticipantCamera -> {
                client.onHostMuteParticipantCamera(value)
            }
            is HostMutedParticipantMic -> {
                client.onHostMuteParticipantMic(value)
            }
            is ParticipantLoweredHandEvent -> {
                client.jmClientEvent.invokeEvent(
                    ShowToastMessage(message = "${value.sdkParticipant.name} has lowered hand")
                )
                // false marks the hand as lowered; the raise branch passes true for the same
                // participant id.
                client.participantHandEvent(participantId = value.sdkParticipant.id, false)
            }
            is ParticipantRaisedHandEvent -> {
                client.jmClientEvent.invokeEvent(
                    ShowToastMessage(message = "${value.sdkParticipant.name} has raised hand")
                )
                client.participantHandEvent(participantId = value.sdkParticipant.id, true)
            }
            is CoHostStateUpdated -> {
                client.updateCoHostState(value)
            }
            is ParticipantDeclinedMicRequest -> {
                // The event fires only if the message carries a target URI and the current room
                // has a participant with that id; otherwise the decline is dropped without any
                // event.
                value.targetParticipantUri?.let {
                    client.currentRoom.getParticipantById(it)?.let { participant ->
                        client.jmClientEvent.invokeEvent(
                            OnParticipantDeclinedMicRequest(participant)
                        )
                    }
                }
            }
            is ParticipantDeclinedCameraRequest -> {
                // Same two-step lookup as the mic decline, but it raises the camera-decline event.
                value.targetParticipantUri?.let {
                    client.currentRoom.getParticipantById(it)?.let { participant ->
                        client.jmClientEvent.invokeEvent(
                            OnParticipantDeclinedCameraRequest(participant)
                        )
                    }
                }
            }
            is HostChangedParticipantAudienceStatus -> {
                client.updateParticipantAudienceStatus(value)
            }
            is HostDisconnectedParticipant -> {
                // The local leave is handled before the event fires, so listeners already see the
                // user out of the room.
                client.handleLocalUserLeave()
                client.jmClientEvent.invokeEvent(
                    OnHostDisconnectedParticipant
                )
            }
            is HostDisconnectedAll -> {
                // Disconnect-all follows the same leave-then-notify order as a single disconnect.
                client.handleLocalUserLeave()
                client.jmClientEvent.invokeEvent(
                    OnHostDisconnectedAllParticipant
                )
            }
            is WhiteBoardStateUpdated -> {
                client.whiteBoardStateUpdate(value)
            }
            is HostStoppedParticipantScreenShare -> {
                when {
                    // Whiteboard sharing is checked first. If both whiteboard and screen flags are
                    // set, only the whiteboard is stopped; if neither is set, nothing happens.
                    client.currentRoom.isLocalUserSharedWhiteboard -> {
                        client.stopWhiteboardSharing()
                    }
                    client.currentRoom.isCurrentUserSharingScreen -> {
                        // The stop goes through the screen share manager as a request rather than
                        // changing room state directly.
                        client.screenShareManager.requestStopShare()
                    }
                }
            }
            is ReactionStateUpdated -> {
                // The whole conference message is passed on, so listeners decode the reaction
                // details themselves.
                client.jmClientEvent.invokeEvent(
                    OnParticipantReactions(value.conferenceMessage)
                )
            }
            is RecordingStatusChanged -> {
                client.recording(value)
            }
        }
    }
}
