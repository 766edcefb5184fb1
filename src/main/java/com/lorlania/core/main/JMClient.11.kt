package com.lorlania.core.main

import com.lorlania.core.log.Logger
import com.lorlania.core.main.event.JmClientEvent
import com.lorlania.core.main.event.OnRemoteUserMicStatusChanged
import com.lorlania.core.main.event.OnRemoteUserVideoStatusChanged
import com.lorlania.core.main.event.ShowToastMessage
import com.lorlania.core.main.models.JMMeetingUser
import com.lorlania.core.mediaEngine.hostcontroller.ParticipantControlManager
import com.lorlania.core.mediaEngine.mediacontroller.MediaController
import com.lorlania.core.shareevent.SharedEventFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class JMClient {

    private val logTag = "JMClient"

    /**
     * Every lateinit property here must be assigned before any method runs. Reading one earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var currentRoom: JMCurrentRoom

    private lateinit var coroutineScope: CoroutineScope

    internal lateinit var jmClientNetwork: JMClientNetwork
    internal lateinit var jmClientEvent: SharedEventFlow<JmClientEvent>
    internal lateinit var mediaController: MediaController
    internal lateinit var participantController: ParticipantControlManager

    private var isLorlaNiaUser: Boolean = false

    fun observeJmClientEvent(): SharedFlow<JmClientEvent> = jmClientEvent.events

    suspend fun muteParticipantAudio(participantId: String, mute: Boolean) {
        // An unknown participant id is ignored, with no event and no toast.
        val jmParticipant = getParticipantById(currentRoom, participantId) ?: return

        participantController.sendMuteParticipantsAudioRtmMessage(jmParticipant, mute, currentRoom)
        // The event reports the participant's isAudioMuted as read after the send, not the
        // requested mute value.
        updateParticipant(currentRoom, jmParticipant)
        jmClientEvent.invokeEvent(
            OnRemoteUserMicStatusChanged(
                jmMeeting = getJMMeeting(currentRoom),
                participant = jmParticipant,
                mute = jmParticipant.isAudioMuted,
            ),
        )
    }

    suspend fun muteParticipantVideo(participantId: String, mute: Boolean) {
        val jmParticipant = getParticipantById(currentRoom, participantId) ?: return

        participantController.sendMuteParticipantsVideoRtmMessage(jmParticipant, mute, currentRoom)
        // The event reports isVideoMuted as read after the send, not the requested mute value.
        updateParticipant(currentRoom, jmParticipant)
        jmClientEvent.invokeEvent(
            OnRemoteUserVideoStatusChanged(
                jmMeeting = getJMMeeting(currentRoom),
                participant = jmParticipant,
                mute = jmParticipant.isVideoMuted,
            ),
        )
    }

    /**
     * Host only function to add or remove a co-host.
     * [participantId] Participant id of the target participant.
     * [isCohost] True to make the participant a co-host, false to remove the role.
     */
    fun onAddRemoveCohost(participantId: String, isCohost: Boolean) {
        val targetParticipant = getParticipantById(currentRoom, participantId) ?: return
        // Runs in coroutineScope, so this returns before the server answers. The outcome shows up
        // only as a participant update or a toast.
        coroutineScope.launch {
            participantController.addRemoveCoHost(targetParticipant, currentRoom, isCohost)
                .collect { response ->
                    if (response.success) {
                        updateParticipant(currentRoom, targetParticipant)
                    } else {
                        Logger.error(logTag, "Error while updating co-host ($isCohost) ${response.failure}")
                        jmClientEvent.invokeEvent(ShowToastMessage(response.failure.message.toString()))
                    }
                }
        }
    }

    /**
     * Host only function to remove participant.
     * [participantId] Participant id of Guest to be removed.
     */
    fun onRemoveParticipant(participantId: String) {
        val targetParticipant = getParticipantById(currentRoom, participantId) ?: return
        // A successful removal emits nothing here. Only failures produce a log entry and a toast.
        coroutineScope.launch {
            participantController.removeParticipant(targetParticipant, currentRoom)
                .collect { response ->
                    if (!response.success) {
                        Logger.error(logTag, "Error while removing participant ${targetParticipant.uid} ${response.failure}")
                        jmClientEvent.invokeEvent(ShowToastMessage(response.failure.message.toString()))
                    }
                }
        }
    }

    fun onMicRequestDecline(targetParticipantUri: String) {
        val jmParticipant = getParticipantById(currentRoom, targetParticipantUri) ?: return
        participantController.declineMicRequestMessage(jmParticipant, currentRoom)
    }

    fun onCameraRequestDecline(targetParticipantUri: String) {
        val jmParticipant = getParticipantById(currentRoom, targetParticipantUri) ?: return
        participantController.declineCameraRequestMessage(jmParticipant, currentRoom)
    }

    fun playbackSignalVolume(volume: Int) {
        mediaController.playbackSignalVolume(volume)
    }

    suspend fun muteLocalAudio(mute: Boolean) {
        // LorlaNia users toggle the mic directly, with no speaker check and no server call. Other
        // users need server confirmation first.
        if (isLorlaNiaUser) {
            mediaController.micMute(mute)
        } else {
            val currentParticipant = getLocalParticipant(currentRoom)
            // Only speakers may publish audio
            if (currentParticipant.participantType != "speaker") {
                jmClientEvent.invokeEvent(
                    ShowToastMessage("Audio is not supported in Audience mode."),
                )
                // Non-speakers get a toast and return early, so no request is sent and the mic
                // state is untouched.
                return
            }
            jmClientNetwork.muteParticipantAudio(
                currentParticipant.uid,
                mute,
                currentRoom,
            ).collect { response ->
                if (response.success) {
                    // The local mic changes only after the server accepts, so a failed request
                    // leaves the mic as it was.
                    mediaController.micMute(mute)
                    jmClientEvent.invokeEvent(
                        OnRemoteUserMicStatusChanged(
                            jmMeeting = getJMMeeting(currentRoom),
                            participant = currentParticipant,
                            mute = mute,
                        ),
                    )
                    jmClientEvent.invokeEvent(
                        ShowToastMessage(
                            if (mute) {
                                "Mic muted."
                            } else {
                                "Mic unmuted."
                            },
                        ),
                    )
                } else {
                    Logger.error(logTag, "Error while muting audio ${response.failure}")
                    jmClientEvent.invokeEvent(ShowToastMessage(response.failure.message.toString()))
                }
            }
        }
    }

    suspend fun muteLocalVideo(mute: Boolean) {
        if (isLorlaNiaUser) {
            mediaController.muteLocalVideo(mute)
        } else {
            val currentParticipant = getLocalParticipant(currentRoom)
            // Only speakers may publish video
            if (currentParticipant.participantType != "speaker") {
                jmClientEvent.invokeEvent(
                    ShowToastMessage("Video is not supported in Audience mode."),
                )
                // Same rule as for audio: no request is sent and the camera state is untouched.
                return
            }
            jmClientNetwork.muteParticipantVideo(
                currentParticipant.uid,
                mute,
                currentRoom,
            ).collect { response ->
                if (response.success) {
                    mediaController.muteLocalVideo(mute)
                    jmClientEvent.invokeEvent(
                        OnRemoteUserVideoStatusChanged(
                            jmMeeting = getJMMeeting(currentRoom),
                            participant = currentParticipant,
                            mute = mute,
                        ),
                    )
                } else {
                    Logger.error(logTag, "Error while muting video ${response.failure}")
                    jmClientEvent.invokeEvent(ShowToastMessage(response.failure.message.toString()))
                }
            }
        }
    }

    suspend fun raiseHand(isHandRaised: Boolean) {
        // Kept so the flag can be restored if the server rejects the change.
        val currentHandRaiseStatus = currentRoom.isCurrentUserHandRaised
        // The flag is set before the request, so readers see the new state while it is in flight.
        // It is rolled back only on failure.
        currentRoom.isCurrentUserHandRaised = isHandRaised
        jmClientNetwork.postUserRoomConnectionStatus(
            isMicRequested = true,
            isCameraRequested = false,
            currentRoom,
        ).collect { response ->
            if (response.success) {
                if (isHandRaised) {
                    jmClientEvent.invokeEvent(ShowToastMessage("Your hand has been raised."))
                } else {
                    jmClientEvent.invokeEvent(ShowToastMessage("Your hand has been lowered."))
                }
            } else {
                Logger.error(logTag, "Error while raising hand ${response.failure}")
                jmClientEvent.invokeEvent(
                    ShowToastMessage(response.failure.message.toString()),
                )
                // Restores the state from before the call, so the flag only stays changed once the
                // server has accepted it.
                currentRoom.isCurrentUserHandRaised = currentHandRaiseStatus
            }
        }
    }

    suspend fun recordingStart() {
        Logger.error("Check", "recordingStart")
        // collectLatest cancels the handling of a response if another one arrives before it
        // finishes.
        jmClientNetwork.recordingStart(currentRoom).collectLatest { response ->
            if (response.success) {
                Logger.error("Check", "Check Recording: SUCCESS")
            } else {
                jmClientEvent.invokeEvent(
                    ShowToastMessage(response.failure.message.toString()),
                )
            }
        }
    }
}
