package com.lorlania.core.main

import android.content.Context
import com.lorlania.core.main.event.JmClientEvent
import com.lorlania.core.main.event.RtmSetUP
import com.lorlania.core.main.models.Audience
import com.lorlania.core.main.models.JMJoinMeetingConfig
import com.lorlania.core.main.models.JMJoinMeetingData
import com.lorlania.core.main.models.JMUserRole
import com.lorlania.core.main.models.Speaker
import com.lorlania.core.mediaEngine.hostcontroller.ParticipantControlManager
import com.lorlania.core.mediaEngine.mediacontroller.MediaController
import com.lorlania.core.mediaEngine.model.JoinRoomRtcRequest
import com.lorlania.core.network.api.chat.model.PrivateChatThreadRequest
import com.lorlania.core.network.api.participants.model.RoomDetailsWithPinResponse
import com.lorlania.core.shareevent.SharedEventFlow
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * This holds the local user's state for one meeting at a time and routes join, leave, chat and
 * hand actions to the network and media layers.
 */
public class JMClient
    @Inject
    internal constructor(
        internal val context: Context,
        private val jmClientNetwork: JMClientNetwork,
        internal val participantController: ParticipantControlManager,
        internal val coroutineScope: CoroutineScope,
        private val analytics: JMClientAnalytics,
        internal val mediaController: MediaController,
        internal val jmClientEvent: SharedEventFlow<JmClientEvent>,
        internal var currentRoom: JMCurrentRoom,
        internal val metaData: JMMeetingMetaData,
        internal val dateTimeUtils: JMDateTimeUtils
    ) {
        // Reading this or token before it is assigned throws UninitializedPropertyAccessException,
        // and joinMeeting reads both whenever isCustomizedForLorlaNia is true.
        private lateinit var localUserId: String
        private lateinit var token: String
        private var isLorlaNiaUser = false
        private var isRtmSetUp = false
        private var userRole: JMUserRole = Speaker
        private var isCustomizedForLorlaNia: Boolean = false

        /**
         * Function to join the meeting
         * @param joinMeetingData data needed to join the meeting
         * @param joinMeetingConfig initial parameters needed for joining a meeting
         * (audio on or off and video on or off)
         * @param joinMeeting callback receiving the room details of the meeting
         */
        public suspend fun joinMeeting(
            joinMeetingData: JMJoinMeetingData,
            joinMeetingConfig: JMJoinMeetingConfig,
            joinMeeting: (RoomDetailsWithPinResponse) -> Unit
        ) {
            //  storing the meeting id , meeting pin and user display name in room, so that we can
            //  reuse it later.
            currentRoom.apply {
                this.meetingId = joinMeetingData.meetingId
                this.meetingPin = joinMeetingData.meetingPin
                this.userDisplayName = joinMeetingData.displayName
                this.deviceId = joinMeetingData.deviceId
                // The room stores muted flags, which are the inverse of the config's "on" flags,
                // so isInitialAudioOn = true gives currentUserAudioMuted = false.
                this.currentUserAudioMuted = joinMeetingConfig.isInitialAudioOn.not()
                this.currentUserVideoMuted = joinMeetingConfig.isInitialVideoOn.not()
                this.currentUserHandRaised = false
            }
            this.userRole = joinMeetingConfig.userRole
            // Any role other than Audience joins as "speaker". joinRoom compares against the
            // literal "audience" to set isBroadcast, so the two strings must stay identical.
            if (this.userRole == Audience) {
                currentRoom.currentParticipantType = "audience"
            } else {
                currentRoom.currentParticipantType = "speaker"
            }

            if (isCustomizedForLorlaNia) {
                jmClientNetwork.setAuthParams(token, localUserId)
                // RtmSetUP(true) is emitted only for the JMMEDIA engine. The customized path never
                // fetches configurations, so the auth params must already be usable.
                if (currentRoom.mediaEngine == MediaEngine.JMMEDIA.value) {
                    isRtmSetUp = true
                    jmClientEvent.invokeEvent(RtmSetUP(true))
                }
            } else {
                // fetch the configurations, then join with the result
                jmClientNetwork.apply {
                    getConfigurations(
                        configurator = joinMeetingData.version
                    ).collect(
                        JoinMeetingCollector(
                            joinMeetingClient = this@JMClient,
                            joinMeetingData = joinMeetingData,
                            joinMeeting = joinMeeting
                        )
                    )
                }
            }
        }

        /**
         * Joins the media room with the details stored in the current room
         */
        public fun joinRoom() {
            // A missing or non-numeric WebRTC id becomes 0 rather than failing, so "123" gives 123
            // and "abc" gives 0.
            val localUserId = currentRoom.userWebRtcId.toIntOrNull() ?: 0
            val joinRoomRequest =
                JoinRoomRtcRequest(
                    meetingId = currentRoom.meetingId,
                    meetingPin = currentRoom.meetingPin,
                    userDisplayName = currentRoom.userDisplayName,
                    userWebRtcId = localUserId,
                    token = currentRoom.userWebRtcToken,
                    chatId = currentRoom.roomID,
                    isBroadcast = currentRoom.currentParticipantType == "audience",
                    streamUrl = currentRoom.roomUrl
                )

            mediaController.joinRoom(joinRoomRequest)
        }

        /**
         * Function to leave the meeting
         * @param isRequiredToEndMeeting flag passed on to the handling of the leave result
         * @param leaveMeeting callback receiving the result of leaving
         */
        public suspend fun leaveMeeting(
            isRequiredToEndMeeting: Boolean,
            leaveMeeting: (Boolean) -> Unit
        ) {
            // The media room is left first, before screen sharing stops and before the network
            // leave call runs.
            mediaController.leaveMeetingRoom()
            // Stop screen sharing if the local user is sharing
            if (currentRoom.isCurrentUserSharingScreen) {
                screenShareState(false)
            }
            // Resetting these flags means the next joinMeeting goes through the configuration
            // fetch again. This path skips leaving the chat thread and the network leave call.
            if (isLorlaNiaUser) {
                isLorlaNiaUser = false
                isRtmSetUp = false
                isCustomizedForLorlaNia = false
            } else {
                leaveChatThread()
                jmClientNetwork.leaveMeeting(
                    jmCurrentRoom = currentRoom,
                    leaveMeeting = LeaveMeetingHandler(leaveMeeting)
                ).collect(
                    LeaveMeetingCollector(
                        isRequiredToEndMeeting = isRequiredToEndMeeting,
                        jmClientImpl = this
                    )
                )
            }

        }

        public fun lockUnlockMeeting(isLockMeeting: Boolean) {
            // This runs fire-and-forget in the shared scope. collect() with no action only drives
            // the flow and discards its values.
            coroutineScope.launch {
                participantController.onLockUnlockMeeting(isLockMeeting, currentRoom, historyId)
                    .collect()
            }
        }

        /**
         * Load existing messages for the Chat Thread
         */
        public fun loadChatThread() {
            // This returns at once, and loading continues in the shared scope.
            coroutineScope.launch {
                jmClientNetwork.loadChatThread(jmCurrentRoom = currentRoom)
            }
        }

        public fun loadPrivateChatThread(privateChatThreadRequest: PrivateChatThreadRequest) {
            coroutineScope.launch {
                jmClientNetwork.loadPrivateChatThread(privateChatThreadRequest).collect(
                    PrivateChatThreadCollector(this@JMClient)
                )
            }
        }

        // Unlike the launch-based methods, this suspends the caller until the flow completes.
        public suspend fun lowerAllParticipantHand() {
            jmClientNetwork.lowerAllParticipantHand(currentRoom).collect(
                LowerAllParticipantHandCollector(this@JMClient)
            )
        }

        public suspend fun lowerParticipantHand(uid: String) {
            val onStageParticipant =
                currentRoom.getParticipantById(uid) ?: return
            jmClientNetwork.lowerParticipantHand(onStageParticipant.uid, currentRoom).collect(
                LowerParticipantHandCollector(this, onStageParticipant)
            )
        }

    }
