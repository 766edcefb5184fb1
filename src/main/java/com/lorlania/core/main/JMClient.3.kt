package com.lorlania.core.main

import com.lorlania.core.log.Logger
import com.lorlania.core.main.event.JmClientEvent
import com.lorlania.core.main.event.LoudestParticipantIsLocalSDK
import com.lorlania.core.main.event.OnHostHardAudioMuteStatusChange
import com.lorlania.core.main.event.OnHostSoftAudioMuteStatusChange
import com.lorlania.core.main.event.OnRemoteUserLeftMeeting
import com.lorlania.core.main.event.OnRemoteUserVideoStatusChanged
import com.lorlania.core.main.event.OnUserLeaveMeeting
import com.lorlania.core.main.event.OnUserVideoStatusChanged
import com.lorlania.core.mediaEngine.conference.message.event.ForceAudioMuteStatusChanged
import com.lorlania.core.mediaEngine.conference.message.event.HostChangedParticipantMicStatus
import com.lorlania.core.mediaEngine.jmmedia.JMtopSpeakers
import com.lorlania.core.mediaEngine.jmmedia.JMuserLeft
import com.lorlania.core.mediaEngine.jmmedia.JMuserPublished
import com.lorlania.core.mediaEngine.jmmedia.JMuserUnPublished
import com.lorlania.core.mediaEngine.mediacontroller.MediaController
import com.lorlania.core.mediaEngine.model.ActiveParticipant
import com.lorlania.core.mediaEngine.model.RtcParticipant
import com.lorlania.core.shareevent.SharedEventFlow
import com.lorlania.core.websocket.WebSocketManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.abs

class JMClient private constructor() {

	companion object {

		private const val TAG = "JMClient"

		private var jmClient: JMClient? = null

		fun getInstance(): JMClient {
			if (jmClient == null) {
				jmClient = JMClient()
			}
			return jmClient as JMClient
		}
	}

	/**
	 * Media controller to manage audio and video states of participants
	 * */
	private val mediaController = MediaController.getInstance()

	/**
	 * flow of client events
	 * */
	private val jmClientEvent: SharedEventFlow<JmClientEvent> = SharedEventFlow()

	/**
	 * web socket manager to handle web socket connection
	 * */
	private val webSocketManager = WebSocketManager()

	/**
	 * Current meeting state to maintain logic for the meeting screen.
	 * */
	private var currentRoom: JMCurrentRoom = JMCurrentRoom.Empty()

	private val coroutineScope = CoroutineScope(Dispatchers.IO)

	private var isLorlaNiaUser: Boolean = false

	/**
	 * This function notifies that loudest participant event
	 * */
	private suspend fun handleJMtopSpeakers(topSpeaker: JMtopSpeakers) {
		val activeParticipantList = mutableListOf<ActiveParticipant>()
		var highestVolume = 0
		var totalVolume = 0
		// The speaker list must be non-null or this throws. An empty list sends an event with no
		// entries and a totalVolume of 0.
		topSpeaker.listActiveParticipant!!.forEach {
			// Maps each reported level to a score by subtracting its magnitude from 80. For
			// example, -30 gives 50 and 0 gives 80. Magnitudes above 80 give negative scores.
			val currentVolume = 80 - abs(it.volume)
			if (currentVolume > highestVolume) {
				highestVolume = currentVolume
			}
			totalVolume += currentVolume
			activeParticipantList.add(
				ActiveParticipant(
					id = it.uid, index = currentVolume
				)
			)
		}
		// The volume field receives the number of speakers, for example 3 for three entries. The
		// per-speaker scores go in activeParticipant and their sum goes in totalVolume.
		val loundestParticipant = LoudestParticipantIsLocalSDK(
			isLocalUserAudible = !currentRoom.isCurrentUserAudioMuted,
			volume = topSpeaker.listActiveParticipant.size,
			activeParticipant = activeParticipantList,
			totalVolume = totalVolume
		)
		jmClientEvent.invokeEvent(loundestParticipant)
	}

	/**
	 * This function notifies that remote user has left a meeting.
	 * */
	private suspend fun handleJMuserLeft(userLeft: JMuserLeft) {
		Logger.info(TAG, "handleJMuserLeft : ${userLeft.id}")
		// This media cleanup runs even when the user is not in the room list.
		userLeft.id?.let {
			mediaController.removeRtcParticipant(it)
			checkForScreenShareUser(it)
		}
		userLeft.id?.let {
			// This return exits the whole function, so an unknown user produces no leave event.
			val meetingUser = getParticipantById(currentRoom, it) ?: return
			// The participant was fetched before removal, so the event still carries the departed
			// user.
			removeParticipant(currentRoom, userLeft.id)
			jmClientEvent.invokeEvent(
				OnRemoteUserLeftMeeting(
					getJMMeeting(
						currentRoom
					), meetingUser, false
				)
			)
		}
	}

	/**
	 * This function notifies that remote user has published in a meeting.
	 * */
	private suspend fun handleJMuserPublished(userPublished: JMuserPublished) {
		// The media controller is told about the publish before the id is null-checked.
		mediaController.onUserPublished(userPublished.id, userPublished.type)
		userPublished.id?.let { userId ->
			mediaController.getRtcParticipant(userId)?.let {
				when {
					// Type matching is case-sensitive. Any type other than video, audio or share
					// is ignored.
					userPublished.type.equals("video", false) -> {
						Logger.info(TAG, "handleJMuserPublished Video : $it ")
						// The flag is set before handleVideoState, which stores the updated
						// participant and reports it.
						it.isVideoMuted = false
						handleVideoState(it)
					}

					userPublished.type.equals("audio", false) -> {
						Logger.info(TAG, "handleJMuserPublished Audio : $it ")
						it.isAudioMuted = false
						handleAudioState(it)
					}

					userPublished.type.equals("share", false) -> {
						Logger.info(TAG, "handleJMUserPublished Share : $it")
						jmRemoteScreenShareJoin(it.uid)
					}
				}
			}
		}
	}

	/**
	 * This function notifies that remote user has unpublished in a meeting.
	 * */
	private suspend fun handleJMuserUnPublished(userUnPublished: JMuserUnPublished) {
		userUnPublished.id?.let { userId ->
			mediaController.getRtcParticipant(userId)?.let {
				when {
					userUnPublished.type.equals("video", false) -> {
						it.isVideoMuted = true
						handleVideoState(it)
					}

					userUnPublished.type.equals("audio", false) -> {
						it.isAudioMuted = true
						handleAudioState(it)
					}

					userUnPublished.type.equals("share", false) -> {
						checkForScreenShareUser(userUnPublished.id)
					}
				}
			}
		}
	}

	/**
	 * This function called when local user has left
	 * */
	private suspend fun handleLocalUserLeave() {
		stopPoolingConnection()
		webSocketManager.closeSocket()
		clearParticipant(currentRoom)
		mediaController.clearMediaEnginResource()
		resetChatHistory()
		// The leave event is launched on the IO scope, so the caller does not wait for its
		// delivery.
		coroutineScope.launch {
			jmClientEvent.invokeEvent(OnUserLeaveMeeting)
		}
	}

	/**
	 * Updates the participant's video state and notifies about the change
	 * */
	private suspend fun handleVideoState(rtcParticipant: RtcParticipant) {
		mediaController.updateRtcParticipant(rtcParticipant)
		upsertParticipantFromRtcDB(currentRoom, rtcParticipant)
		val currentMeetingUser =
			getParticipantById(currentRoom, rtcParticipant.uid) ?: return
		Logger.info(
			TAG, "handleVideoState currentMeetingUser: $currentMeetingUser ",
		)
		// The local path is taken only when the uid matches and isLorlaNiaUser is true. Otherwise
		// the remote event is sent, even for the local user.
		if (getLocalParticipant(currentRoom).uid == currentMeetingUser.uid && isLorlaNiaUser) {
			muteLocalVideo(rtcParticipant.isVideoMuted)
			OnUserVideoStatusChanged(
				getJMMeeting(currentRoom), currentMeetingUser, rtcParticipant.isAudioMuted
			)
		} else {
			jmClientEvent.invokeEvent(
				OnRemoteUserVideoStatusChanged(
					getJMMeeting(currentRoom), currentMeetingUser, rtcParticipant.isVideoMuted
				)
			)
		}
	}

	private fun hostForceMuteAll(hardMute: ForceAudioMuteStatusChanged) {
		// The room flag changes immediately. The event is emitted later on the IO scope.
		currentRoom.hardMuteEnabled = hardMute.muted
		coroutineScope.launch {
			// If the participant is not found, no event is sent, but the flag stays updated.
			val participant =
				getParticipantById(currentRoom, hardMute.participant.id) ?: return@launch
			jmClientEvent.invokeEvent(
				OnHostHardAudioMuteStatusChange(
					meeting = getJMMeeting(currentRoom),
					user = participant,
					isMuted = hardMute.muted
				)
			)
		}
		// Mute status is refreshed only when muting, not when unmuting.
		if (hardMute.muted) updateSoftMuteHardMuteStatus()
	}

	private fun hostSoftMuteAll(softMuteStatus: HostChangedParticipantMicStatus) {
		currentRoom.softMuteEnabled = softMuteStatus.muted
		coroutineScope.launch {
			val participant =
				getParticipantById(currentRoom, softMuteStatus.participant.id) ?: return@launch
			jmClientEvent.invokeEvent(
				OnHostSoftAudioMuteStatusChange(
					meeting = getJMMeeting(currentRoom),
					user = participant,
					isMuted = softMuteStatus.muted
				)
			)
		}
		if (softMuteStatus.muted) updateSoftMuteHardMuteStatus()
	}
}
