/*
 * Sends meeting host-control signals and calls the participant-control backend for a meeting room.
 * Most methods pick a fixed command string and hand it to sendChannelMessage, which wraps it with
 * the sender's room identity in a JMRtmMessage, maps it to a ConferenceMessage and sends it
 * through the MediaController, either to everyone or to one peer. The suspend methods consume
 * ParticipantControlsRepository flows. Some of them send a matching channel message only after a
 * Resource.Success arrives, while onParticipantTypeChanged sends its message before the request.
 * setEngine must run before any sending method, because both engine fields are lateinit.
 */
package com.lorlania.core.mediaEngine.hostcontroller

import com.lorlania.core.log.Logger
import com.lorlania.core.main.JMCurrentRoom
import com.lorlania.core.main.MediaEngine
import com.lorlania.core.main.models.JMMeetingUser
import com.lorlania.core.mediaEngine.conference.message.event.ConferenceMessageShareEvent
import com.lorlania.core.mediaEngine.conference.model.ConferenceMessage
import com.lorlania.core.mediaEngine.conference.model.JMRtmMessage
import com.lorlania.core.mediaEngine.conference.model.mapToConferenceMessage
import com.lorlania.core.mediaEngine.mediacontroller.MediaController
import com.lorlania.core.network.Resource
import com.lorlania.core.network.api.hostcontroller.ParticipantControlsRepository
import com.lorlania.core.network.api.hostcontroller.model.AddRemoveCoHostStatusRequest
import com.lorlania.core.network.api.hostcontroller.model.AllCameraStatusRequest
import com.lorlania.core.shareevent.SharedEventFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.flow
import okhttp3.internal.immutableListOf

/**
 * Implements ParticipantControlManager on top of the injected repository and shared event flow;
 * the constructor is internal, so instances can only be created from within the same module.
 */
class DefaultParticipantControlManager internal constructor(
    private val participantControlsRepository: ParticipantControlsRepository,
    private val channelMessageSharedFlowEvent: SharedEventFlow<ConferenceMessageShareEvent>
) : ParticipantControlManager {
    /**
     * Sending happens only when this is MediaEngine.JMMEDIA; every other value turns sends into
     * silent no-ops. Reading it before setEngine throws UninitializedPropertyAccessException.
     */
    private lateinit var mMediaEngine: MediaEngine
    /**
     * Transport for channel messages, assigned together with the engine in setEngine.
     */
    private lateinit var mMediaController: MediaController

    companion object {
        private const val TAG = "DefaultParticipantControlManager"
    }

    /**
     * Logs the failure under TAG and returns its message, which may be null. Every caller here
     * ignores the return value, so errors handled this way reach only the log.
     */
    private fun parseErrorMessage(error: Throwable): String? {
        Logger.error(TAG, "Failure ${error.fillInStackTrace()}")
        return error.message
    }

    /**
     * Shared sender for every command. remoteUser is null for room-wide commands, and payload
     * carries extra data, such as the reaction type from sendChatEmojiReaction.
     */
    private fun sendChannelMessage(
        remoteUser: JMMeetingUser? = null,
        jmCurrentRoom: JMCurrentRoom,
        message: String,
        isPublic: Boolean,
        payload: String? = null,
        isAddOrRemoveParticipantEvent: Boolean = true
    ) {
        // The chat type string follows isPublic, and the sender fields come from jmCurrentRoom, so
        // receivers see this device's WebRTC id and display name.
        val conferenceMessage = (
            JMRtmMessage(
                if (isPublic) "PublicChat" else "PrivateChat",
                message,
                jmCurrentRoom.userWebRtcId,
                jmCurrentRoom.userDisplayName,
                jmCurrentRoom.guestUserId,
                if (isAddOrRemoveParticipantEvent) {
                    // On the default path the target field gets the user's uid; a null remoteUser
                    // or uid becomes an empty string rather than null.
                    remoteUser?.uid.orEmpty()
                } else {
                    // Co-host updates from addRemoveCoHost pass false, so the target field carries
                    // userId instead, the same id the backend request used.
                    remoteUser?.userId.orEmpty()
                },
                remoteUser?.displayName.orEmpty(),
                jmCurrentRoom.guestUserId,
                payload
            )
        ).mapToConferenceMessage()
        // Any engine other than JMMEDIA drops the message without an error or a log entry.
        when (mMediaEngine) {
            MediaEngine.JMMEDIA -> {
                if (isPublic) {
                    mMediaController.broadcastMessage(
                        conferenceMessage.toJsonString(),
                        jmCurrentRoom.userWebRtcId,
                    )
                } else {
                    // Private sends need the peer's uid; with a null remoteUser or uid nothing is
                    // sent. The uid is used for routing even when the message body carries userId.
                    remoteUser?.uid?.let {
                        mMediaController.broadcastMessageToPeer(
                            conferenceMessage.toJsonString(),
                            jmCurrentRoom.userWebRtcId,
                            it
                        )
                    }
                }
            }
            else -> {}
        }
    }


    /**
     * Public broadcast; jmMeetingUser only fills the target fields of the message and does not
     * limit who receives it.
     */
    override fun onHostStartScreenShare(
        jmMeetingUser: JMMeetingUser,
        jmCurrentRoom: JMCurrentRoom
    ) {
        sendChannelMessage(
            jmMeetingUser,
            jmCurrentRoom,
            "WHHEGUYGTUYGJHGBMABJIHJKJANRD@START_WHITEBOARD",
            true
        )
    }

    /**
     * Public broadcast, like the start case; the user only fills the target fields.
     */
    override fun onHostStopScreenShare(jmMeetingUser: JMMeetingUser, jmCurrentRoom: JMCurrentRoom) {
        sendChannelMessage(
            jmMeetingUser,
            jmCurrentRoom,
            "WHHEGUYGTUYGJHGBMABJIHJKJANRD@STOP_WHITEBOARD",
            true
        )
    }

    /**
     * Public broadcast with the given user in the target fields.
     */
    override fun sendWhiteBoardStopped(remoteUser: JMMeetingUser, jmCurrentRoom: JMCurrentRoom) {
        sendChannelMessage(
            remoteUser,
            jmCurrentRoom,
            "WHHEGUYGTUYGJHGBMABJIHJKJANRD@STOP_WHITEBOARD",
            true
        )
    }

    /**
     * Must be called before any send method or sendMessage. Calling it again switches the engine
     * and controller for later sends.
     */
    override fun setEngine(sdkMediaEngine: MediaEngine, mediaController: MediaController) {
        mMediaEngine = sdkMediaEngine
        mMediaController = mediaController
    }

    override suspend fun muteAllParticipantsVideo(
        isMuted: Boolean,
        isHardMute: Boolean,
        currentRoom: JMCurrentRoom
    ) {
        // Runs the repository call on Dispatchers.IO and suspends until its flow completes. Only
        // errors have an effect, and they are just logged. This method sends no channel message
        // itself; the hard and soft mute messages are separate calls.
        withContext(Dispatchers.IO) {
            participantControlsRepository.softHardMuteUnMuteAllParticipantCamera(
                AllCameraStatusRequest(
                    currentRoom.meetingId, currentRoom.roomID, isMuted,
                    isHardMute
                )
            )
                .collect { response ->
                    when (response) {
                        is Resource.Error -> {
                            parseErrorMessage(response.error)
                        }

                        Resource.Loading -> {
                        }

                        is Resource.Success -> {
                        }
                    }
                }
        }
    }

    /**
     * Room-wide with no remote user, so both target fields become empty strings.
     */
    override fun sendHardMuteRtmMessage(isHardMute: Boolean, jmCurrentRoom: JMCurrentRoom) {
        sendChannelMessage(
            null,
            jmCurrentRoom,
            if (isHardMute) {
                "SAGHKGHJAGJHGAYWTYDTDUY@FORCE_HARD_MUTE"
            } else {
                "SAGHKGHJAGJHGAYWTYDTDUY@FORCE_HARD_UNMUTE"
            },
            true
        )
    }

    override fun sendSoftMuteRtmMessage(isSoftMute: Boolean, jmCurrentRoom: JMCurrentRoom) {
        sendChannelMessage(
            null,
            jmCurrentRoom,
            if (isSoftMute) {
                "CVXVFGRGKMWQEWQIEJUIIOIQWEJOIQWJEOIJQWIEJQ@STOP"
            } else {
                "CVXVFGRGKMWQEWQIEJUIIOIQWEJOIQWJEOIJQWIEJQ@START"
            },
            true
        )
    }

    /**
     * Public, with no target user, so the target fields are empty.
     */
    override fun sendLowerAllHandsRtmMessage(jmCurrentRoom: JMCurrentRoom) {
        sendChannelMessage(
            null,
            jmCurrentRoom,
            "QSGXVGHSVXHSGVGVSDJHBSOUYIUY@LOWER_ALL_HANDS",
            true
        )
    }

    /**
     * Private, so it reaches only remoteUser's uid. It reuses the string that
     * sendHandRaiseRtmMessage broadcasts publicly when isHandRaise is false.
     */
    override fun sendLowerParticipantHandRtmMessage(
        remoteUser: JMMeetingUser,
        jmCurrentRoom: JMCurrentRoom
    ) {
        sendChannelMessage(
            remoteUser,
            jmCurrentRoom,
            "QSGXVGHSVXHSGVGVSDJHBSOUYIUY@HOST_LOWER_HAND",
            false
        )
    }

    /**
     * The message text is fixed, so reactions differ between calls only in the payload, which
     * holds reactionType.
     */
    override fun sendChatEmojiReaction(reactionType: String, jmCurrentRoom: JMCurrentRoom) {
        sendChannelMessage(
            null,
            jmCurrentRoom,
            "PEERVGHSVXHSGVGPQRJHBSOUYSDQ@REACTION_SHARE",
            true,
            reactionType
        )
    }

    /**
     * Public in both cases; isHandRaise=false sends the same string that
     * sendLowerParticipantHandRtmMessage sends privately.
     */
    override fun sendHandRaiseRtmMessage(isHandRaise: Boolean, jmCurrentRoom: JMCurrentRoom) {
        sendChannelMessage(
            null,
            jmCurrentRoom,
            if (isHandRaise) {
                "QSGXVGHSVXHSGVGVSDJHBSOUYIUY@HAND_RAISE"
            } else {
                "QSGXVGHSVXHSGVGVSDJHBSOUYIUY@HOST_LOWER_HAND"
            },
            true
        )
    }

    override fun sendMuteParticipantsAudioRtmMessage(
        remoteUser: JMMeetingUser,
        isAudioMute: Boolean,
        jmCurrentRoom: JMCurrentRoom
    ) {
        sendChannelMessage(
            remoteUser,
            jmCurrentRoom,
            if (isAudioMute) {
                "ZFDSRTTOERJJDFBNDJKSFBNDFMNSDBBGNAERQW@STOP"
            } else {
                "ZFDSRTTOERJJDFBNDJKSFBNDFMNSDBBGNAERQW@START"
            },
            false
        )
    }

    override fun sendMuteParticipantsVideoRtmMessage(
        remoteUser: JMMeetingUser,
        isVideoMute: Boolean,
        jmCurrentRoom: JMCurrentRoom
    ) {
        sendChannelMessage(
            remoteUser,
            jmCurrentRoom,
            if (isVideoMute) {
                "MOKMJBNJDCBDSNFBSDFMNDSBFNMASDEIWEHDSA@STOP"
            } else {
                "MOKMJBNJDCBDSNFBSDFMNDSBFNMASDEIWEHDSA@START"
            },
            false
        )
    }

    /**
     * Private and addressed by uid, with no backend call. addRemoveCoHost sends the same strings
     * publicly, and only after the server succeeds.
     */
    override fun sendAddOrRemoveParticipantRtmMessage(
        remoteUser: JMMeetingUser,
        jmCurrentRoom: JMCurrentRoom,
        isAddAsCoHost: Boolean
    ) = sendChannelMessage(
        remoteUser,
        jmCurrentRoom,
        if (isAddAsCoHost) {
            "COHEGUYGTUYGJHGBMABJIHJKJANMB@COHOST_GRANT"
        } else {
            "COHEGUYGTUYGJHGBMABJIHJKJANMB@COHOST_REVOKE"
        },
        false
    )


    /**
     * Forwards an already built ConferenceMessage and chooses the route from its type; types other
     * than PublicChat and PrivateChat are ignored.
     */
    override fun sendMessage(
        conferenceMessage: ConferenceMessage,
        jmCurrentRoom: JMCurrentRoom
    ) {
        when (conferenceMessage.type) {
            "PublicChat" -> {
                if (mMediaEngine == MediaEngine.JMMEDIA) {
                    mMediaController.broadcastMessage(
                        conferenceMessage.toJsonString(),
                        jmCurrentRoom.userWebRtcId,
                    )
                }
            }

            "PrivateChat" -> {
                if (mMediaEngine == MediaEngine.JMMEDIA) {
                    // A private message with no targetParticipantUri returns from the whole
                    // function without sending.
                    val targetUid = conferenceMessage.targetParticipantUri ?: return
                    mMediaController.broadcastMessageToPeer(
                        conferenceMessage.toJsonString(),
                        jmCurrentRoom.userWebRtcId,
                        targetUid
                    )
                }
            }
        }
    }

    /**
     * Builds the request eagerly but returns a cold flow, so nothing reaches the backend until the
     * caller collects it; each collection repeats the request.
     */
    override suspend fun addRemoveCoHost(
        remoteUser: JMMeetingUser,
        jmCurrentRoom: JMCurrentRoom,
        isCoHost: Boolean
    ): Flow<Result<Boolean>> {
        // Exactly one list holds the user. For example, isCoHost=true gives coHostsAdded=[userId]
        // and coHostsRemoved=[].
        val requestBody = if (isCoHost) {
            AddRemoveCoHostStatusRequest(
                lorlaNiaId = jmCurrentRoom.meetingId,
                roomId = jmCurrentRoom.roomID,
                roomPin = jmCurrentRoom.meetingPin,
                coHostsAdded = listOf(remoteUser.userId),
                coHostsRemoved = listOf()
            )
        } else {
            AddRemoveCoHostStatusRequest(
                lorlaNiaId = jmCurrentRoom.meetingId,
                roomId = jmCurrentRoom.roomID,
                roomPin = jmCurrentRoom.meetingPin,
                coHostsAdded = listOf(),
                coHostsRemoved = listOf(remoteUser.userId)
            )
        }

        return flow {
            participantControlsRepository.addRemoveCoHost(requestBody)
                .collect { response ->
                    when (response) {
                        is Resource.Error -> {
                            Logger.debug(TAG, response.error.message)
                            // The failure is logged at debug level and emitted, and no channel
                            // message follows.
                            emit(Result.failure(response.error))
                        }

                        // Loading states are swallowed, so collectors see only Result values.
                        Resource.Loading -> {
                        }

                        is Resource.Success -> {
                            // The result is emitted before the broadcast. A collector that stops
                            // after the first value, for example with first(), cancels the flow
                            // before the channel message is sent.
                            emit(Result.success(true))
                            if (isCoHost) {
                                // Sent publicly with isAddOrRemoveParticipantEvent=false, so the
                                // target field carries userId rather than uid.
                                sendChannelMessage(
                                    remoteUser,
                                    jmCurrentRoom,
                                    "COHEGUYGTUYGJHGBMABJIHJKJANMB@COHOST_GRANT",
                                    true,
                                    isAddOrRemoveParticipantEvent = false
                                )
                            } else {
                                sendChannelMessage(
                                    remoteUser,
                                    jmCurrentRoom,
                                    "COHEGUYGTUYGJHGBMABJIHJKJANMB@COHOST_REVOKE",
                                    true,
                                    isAddOrRemoveParticipantEvent = false
                                )
                            }
                        }
                    }
                }
        }
    }

    override fun onHostStartRecording(
        jmMeetingUser: JMMeetingUser,
        jmCurrentRoom: JMCurrentRoom
    ) {
        sendChannelMessage(
            jmMeetingUser,
            jmCurrentRoom,
            "RECSTAHJDKDMNASBMASHWQEQWOECBEIWURGEWFBDSN@START",
            true
        )
    }

    override fun onHostStopRecording(jmMeetingUser: JMMeetingUser, jmCurrentRoom: JMCurrentRoom) {
        sendChannelMessage(
            jmMeetingUser,
            jmCurrentRoom,
            "RECSTAHJDKDMNASBMASHWQEQWOECBEIWURGEWFBDSN@STOP",
            true
        )
    }

    override fun onHostStopParticipantScreenShare(
        jmMeetingUser: JMMeetingUser,
        jmCurrentRoom: JMCurrentRoom
    ) {
        sendChannelMessage(
            jmMeetingUser,
            jmCurrentRoom,
            "KJHEGUYGTUYGJHGBMABJIHJKJANMB@STOP_SHARE",
            false
        )
    }

    override fun sendScreenShareStarted(jmCurrentRoom: JMCurrentRoom) {
        sendChannelMessage(
            null,
            jmCurrentRoom,
            "KJHEGUYGTUYGJHGBMABJIHJKJANMB@START_SHARE",
            true
        )
    }

    override suspend fun onParticipantTypeChanged(
        jmMeetingUser: JMMeetingUser,
        jmCurrentRoom: JMCurrentRoom,
        isAudience: Boolean
    ) {
        // The channel message goes out before the backend call and does not depend on its result.
        if (isAudience) {
            sendChannelMessage(
                jmMeetingUser,
                jmCurrentRoom,
                "HOSTSTASDDAHJDKDMNASBMADASHW@DOWNGRADE_PARTICIPANT",
                false
            )
        } else {
            sendChannelMessage(
                jmMeetingUser,
                jmCurrentRoom,
                "HOSTSTASDDAHJDKDMNASBMADASHWE@UPGRADE_AUDIENCE",
                false
            )
        }
        // isAudience=true maps to "audience" and false maps to "speaker".
        val paricipantType = if (isAudience) "audience" else "speaker"
        // Collected in the caller's context, unlike muteAllParticipantsVideo, which switches to
        // Dispatchers.IO. The user is sent as a one-element list holding the uid.
        participantControlsRepository.notifyParticipantTypeChanged(
            jmCurrentRoom.meetingId,
            jmCurrentRoom.roomID,
            jmCurrentRoom.meetingPin,
            immutableListOf(jmMeetingUser.uid),
            paricipantType
        )
            .collect { response ->
                when (response) {
                    is Resource.Error -> {
                        // Errors are only logged. The caller gets no failure signal, and the
                        // channel message already sent is not withdrawn.
                        parseErrorMessage(response.error)
                    }

                    Resource.Loading -> {
                    }

                    is Resource.Success -> {
                    }
                }
            }
    }

    /**
     * Private reply to the user's uid; no backend call is made.
     */
    override fun declineCameraRequestMessage(jmMeetingUser: JMMeetingUser, jmCurrentRoom: JMCurrentRoom) {
        sendChannelMessage(
            jmMeetingUser,
            jmCurrentRoom,
            "ZFDSRTTOERJJDFBNDNDFMNSDBBG@VIDEO_DECLINE",
            false
        )
    }

    override fun declineMicRequestMessage(jmMeetingUser: JMMeetingUser, jmCurrentRoom: JMCurrentRoom) {
        sendChannelMessage(
            jmMeetingUser,
            jmCurrentRoom,
            "ZFDSRTTOERJJDFBNDNDFMNSDBBG@MIC_DECLINE",
            false
        )
    }

    /**
     * Public broadcast with no target user, sent only over the channel.
     */
    override fun hostEndMeetingForAll(jmCurrentRoom: JMCurrentRoom) {
        sendChannelMessage(
            null,
            jmCurrentRoom,
            "QWEJKQKWEBKJCBXFCJDFKJSDSFDSFDSFDSFDS@ENDCALL",
            true
        )
    }

    override suspend fun removeParticipant(
        remoteUser: JMMeetingUser,
        jmCurrentRoom: JMCurrentRoom
    ): Flow<Result<Boolean>> {
        // Cold flow keyed on meetingId and the user's uid. On success it emits and then messages
        // the removed user privately.
        return flow {
            participantControlsRepository.removeParticipant(
                jmCurrentRoom.meetingId, remoteUser.uid
            ).collect { response ->
                when (response) {
                    is Resource.Error -> {
                        // The failure is emitted before it is logged, so the log entry is written
                        // only if the collector keeps collecting.
                        emit(Result.failure(response.error))
                        parseErrorMessage(response.error)
                    }

                    Resource.Loading -> {
                    }

                    is Resource.Success -> {
                        emit(Result.success(true))
                        // The same ordering applies as in addRemoveCoHost: a collector that stops
                        // after the success value skips this message.
                        sendChannelMessage(
                            remoteUser,
                            jmCurrentRoom,
                            "BODSRTTOERJJDFBNDJKSFBNDFMNSDBBGNBRYERQW@END",
                            false
                        )
                    }
                }
            }
        }
    }

    /**
     * Exposes the events of the injected SharedEventFlow; this class never emits into it.
     */
    override fun channelMessageSharedFlowEventCollector(): SharedFlow<ConferenceMessageShareEvent> =
        channelMessageSharedFlowEvent.events

    override suspend fun onLockUnlockMeeting(
        isLockMeeting: Boolean,
        jmCurrentRoom: JMCurrentRoom,
        historyId: String
    ): Flow<Result<Boolean>> {
        // The request uses historyId and roomID rather than meetingId. Errors are emitted here but
        // not logged.
        return flow {
            participantControlsRepository.lockUnlockMeeting(isLockMeeting, historyId, jmCurrentRoom.roomID)
                .collect { response ->
                    when (response) {
                        is Resource.Error -> {
                            emit(Result.failure(response.error))
                        }

                        Resource.Loading -> {
                        }

                        is Resource.Success -> {
                            emit(Result.success(true))
                            // Public broadcast with no target user, sent only after the success
                            // value has been emitted, with the same early-cancellation caveat as
                            // the other flows.
                            sendChannelMessage(
                                null,
                                jmCurrentRoom,
                                if (isLockMeeting) {
                                    "ASFSDFASIJOIIKIJINBNMBLESIFJDBHHJRBMBNXXZC@LOCK"
                                } else {
                                    "POIYGNSGJLEGTBSKDBPEBHFTEKSSALND@UNLOCK"
                                },
                                true
                            )
                        }
                    }
                }
        }
    }
}
