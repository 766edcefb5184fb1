package com.lorlania.core.main

import androidx.compose.runtime.mutableStateOf
import com.lorlania.core.event.LiveStreamingEvents
import com.lorlania.core.log.CoreSDKErrorType
import com.lorlania.core.log.Logger
import com.lorlania.core.main.event.JmClientEvent
import com.lorlania.core.main.event.LocalScreenShareStart
import com.lorlania.core.main.event.LocalScreenShareStop
import com.lorlania.core.main.event.OnAskParticipantCameraUnmute
import com.lorlania.core.main.event.OnAskParticipantMicUnmute
import com.lorlania.core.main.event.OnAutoRecordingStarted
import com.lorlania.core.main.event.OnChatMessageReceived
import com.lorlania.core.main.event.OnLiveStreamingEvents
import com.lorlania.core.main.event.OnParticipantMovedToSpeaker
import com.lorlania.core.main.event.OnScreenShareEventsMessages
import com.lorlania.core.main.event.OnWhiteBoardStatusUpdate
import com.lorlania.core.main.models.ScreenSharePermissionEvent
import com.lorlania.core.main.models.ScreenShareStartErrorEvent
import com.lorlania.core.main.models.ScreenShareStartEvent
import com.lorlania.core.main.models.WhiteBoardSharingParticipant
import com.lorlania.core.mediaEngine.conference.message.event.HostMutedParticipantCamera
import com.lorlania.core.mediaEngine.conference.message.event.HostMutedParticipantMic
import com.lorlania.core.mediaEngine.conference.message.event.JoinChannel
import com.lorlania.core.mediaEngine.conference.message.event.OnError
import com.lorlania.core.mediaEngine.conference.message.event.PermissionDenied
import com.lorlania.core.mediaEngine.conference.message.event.ScreenShareStated
import com.lorlania.core.mediaEngine.conference.message.event.ScreenShareStopped
import com.lorlania.core.mediaEngine.hostcontroller.ParticipantControlManager
import com.lorlania.core.mediaEngine.jmmedia.ScreenShareManager
import com.lorlania.core.shareevent.SharedEventFlow
import com.lorlania.core.websocket.WebSocketManager
import com.lorlania.core.websocket.model.SocketLiveStreamingEvents
import com.lorlania.core.websocket.model.SocketReceivedChatMessage
import com.lorlania.core.websocket.model.StartRecording
import com.lorlania.core.websocket.model.StopRecording
import kotlinx.coroutines.flow.collectLatest

internal class JMClient {
    private val isMessageFromPrivateChat = mutableStateOf(false)

    @OptIn(ExperimentalJMCoroutinesApi::class)
    internal val jmClientEvent = SharedEventFlow<JmClientEvent>()
    private val webSocketManager = WebSocketManager()
    internal val jmClientNetwork = JMClientNetwork()
    /**
     * Must be assigned before observeScreenSharedFlowEvent runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var screenShareManager: ScreenShareManager
    internal var currentRoom: JMCurrentRoom = JMCurrentRoom()
    internal val participantController = ParticipantControlManager()


    private suspend fun observeScreenSharedFlowEvent() {
        // collectLatest cancels the handling of an older state when a newer one arrives, including
        // the network call started for ScreenShareStopped.
        screenShareManager.screenShareState().collectLatest {
            Logger.info(
                "JMClient",
                "observeScreenSharedFlowEvent : $it"
            )
            when (it) {
                is JoinChannel -> {
                    screenShareJoinedChannel()
                }
                is PermissionDenied -> {
                    Logger.info(
                        "JMClient",
                        "observeScreenPermissionDenied : $it"
                    )
                    // The flag is cleared before the stop events go out, so the local user is no
                    // longer marked as sharing once the permission is refused.
                    currentRoom.isCurrentUserSharingScreen = false
                    jmClientEvent.invokeEvent(
                        LocalScreenShareStop(true)
                    )
                    jmClientEvent.invokeEvent(
                        OnScreenShareEventsMessages(ScreenSharePermissionEvent)
                    )
                    invokeCoreSDKError( type = CoreSDKErrorType.ScreenSharePermissionError ,
                        additionalInfo = "Error occurred ScreenShare Permission Denied $it")
                }
                is OnError -> {
                    // A failed start is handled like a denied permission: the flag is cleared and
                    // the local share is reported as stopped, only the message event and error
                    // type differ.
                    currentRoom.isCurrentUserSharingScreen = false
                    jmClientEvent.invokeEvent(
                        LocalScreenShareStop(true)
                    )
                    jmClientEvent.invokeEvent(
                        OnScreenShareEventsMessages(ScreenShareStartErrorEvent)
                    )
                    invokeCoreSDKError( type = CoreSDKErrorType.FailToStartScreenShare ,
                        additionalInfo = "Error occurred while starting a ScreenShare.")
                }
                is ScreenShareStated -> {
                    // Only the local sharer gets LocalScreenShareStart, but the start is still
                    // reported to the controller and the generic event is still emitted for every
                    // ScreenShareStated.
                    if (currentRoom.isCurrentUserSharingScreen) {
                        jmClientEvent.invokeEvent(
                            LocalScreenShareStart(true)
                        )
                    }
                    participantController.sendScreenShareStarted(currentRoom)
                    jmClientEvent.invokeEvent(
                        OnScreenShareEventsMessages(ScreenShareStartEvent)
                    )
                }
                is ScreenShareStopped -> {
                    // The flag is cleared before the network call, so the local state shows no
                    // share even if that call never completes.
                    currentRoom.isCurrentUserSharingScreen = false
                    jmClientNetwork.screenShare(false,currentRoom).collect(
                        ScreenShareCollector(this)
                    )
                }
            }
        }
    }


    private suspend fun observerSocketMessageFlow() {
        // Plain collect handles socket messages one at a time, in arrival order, with none
        // skipped.
        webSocketManager.collectShareMessageFlow().collect { event ->
            when (event) {
                is SocketReceivedChatMessage -> {
                    Logger.debug("JMClient", "socketreceivedchatnessage $event")
                    // A chat message with an empty conversation id is dropped entirely: not
                    // stored, not shown and no event is emitted.
                    if (event.chatMessage.conversationId.isNotEmpty()) {
                        // Any conversation other than the room's chat thread counts as private.
                        isMessageFromPrivateChat.value =
                            currentRoom.chatThreadId != event.chatMessage.conversationId
                        // Index 0 keeps the list newest first.
                        state.value.mainMessageList.add(0, event.chatMessage)
                        showRecevicedChatMessage(event.chatMessage)
                        jmClientEvent.invokeEvent(
                            OnChatMessageReceived(
                                event.chatMessage,
                                isMessageFromPrivateChat.value
                            )
                        )
                    }
                }
                is SocketLiveStreamingEvents -> {
                    jmClientEvent.invokeEvent(
                        OnLiveStreamingEvents(
                            LiveStreamingEvents(
                                event.livestreamingErrorType,
                                event.data?.data,
                                event.data?.errorMessage
                            )
                        )
                    )
                }
                is StartRecording -> {
                    jmClientEvent.invokeEvent(OnAutoRecordingStarted(true))
                }
                is StopRecording -> {
                    jmClientEvent.invokeEvent(OnAutoRecordingStarted(false))
                }
            }
        }
    }


    internal suspend fun onHostMuteParticipantCamera(data: HostMutedParticipantCamera) {
        // Returns silently when the target is missing or not found in the current room.
        val participantID = data.targetParticipantUri ?: return
        val currentParticipant = getParticipantById(
            this.currentRoom,
            participantID
        ) ?: return
        // For the local user a mute is applied at once, but an unmute is only requested through an
        // event and left to the user.
        if (participantID == getLocalParticipant(currentRoom).uid) {
            if (data.toMute.not()) {
                jmClientEvent.invokeEvent(OnAskParticipantCameraUnmute(data.sdkParticipant.uri))
            } else {
                muteLocalVideo(data.toMute)
            }
        } else {
            // Remote participants only get their stored state updated; nothing is sent to their
            // media.
            currentParticipant.isVideoMuted = data.toMute
            updateParticipant(this.currentRoom, currentParticipant)
        }
    }

    internal suspend fun onHostMuteParticipantMic(data: HostMutedParticipantMic) {
        val participantID = data.targetParticipantUri ?: return
        val currentParticipant = getParticipantById(
            this.currentRoom,
            participantID
        ) ?: return
        val localParticipantId = getLocalParticipant(currentRoom).uid
        // Same rule as for the camera: mute at once, but only ask the local user to unmute.
        if (participantID == localParticipantId) {
            if (data.toMute.not()) {
                jmClientEvent.invokeEvent(OnAskParticipantMicUnmute(data.sdkParticipant.uri))
            } else {
                muteLocalAudio(data.toMute)
            }
        } else {
            currentParticipant.isAudioMuted = data.toMute
            updateParticipant(this.currentRoom, currentParticipant)
        }
    }


    private suspend fun onParticipantJoinSpeakerMode() {
        jmClientEvent.invokeEvent(
            OnParticipantMovedToSpeaker(
                meeting = getJMMeeting(
                    currentRoom
                ),
                localParticipant = getLocalParticipant(currentRoom)
            )
        )
    }

    private suspend fun onRemoteScreenShareStopped() {
        // Empty ids stand for no current sharer.
        val sharingParticipant = WhiteBoardSharingParticipant("", "")
        jmClientEvent.invokeEvent(
            OnWhiteBoardStatusUpdate(
                false,
                null,
                sharingParticipant
            )
        )
        // The shared flag is cleared only after the update event has been emitted.
        currentRoom.isWhiteboardShared = false
    }

}
