package com.lorlania.core.main

import com.lorlania.core.log.Logger
import com.lorlania.core.main.event.JmClientEvent
import com.lorlania.core.main.event.OnParticipantRefresh
import com.lorlania.core.main.event.OnWhiteBoardStateUpdated
import com.lorlania.core.main.event.OnWhiteBoardStatusUpdate
import com.lorlania.core.main.models.JMMeetingUser
import com.lorlania.core.main.models.WhiteBoardSharingParticipant
import com.lorlania.core.mediaEngine.conference.message.event.HostChangedParticipantAudienceStatus
import com.lorlania.core.mediaEngine.conference.message.event.WhiteBoardStateUpdated
import com.lorlania.core.mediaEngine.hostcontroller.ParticipantControlManager
import com.lorlania.core.mediaEngine.mediacontroller.MediaController
import com.lorlania.core.mediaEngine.model.VirtualBackgroundType
import com.lorlania.core.network.api.livestreaming.model.CreateLiveStreamRequest
import com.lorlania.core.network.api.livestreaming.model.StreamResponse
import com.lorlania.core.shareevent.SharedEventFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class JMClient private constructor(
	private val jmClientNetwork: JMClientNetwork,
	private val jmClientEvent: SharedEventFlow<JmClientEvent>,
	private val participantController: ParticipantControlManager,
	private val mediaController: MediaController
) {
	internal var currentRoom = JMCurrentRoom()
	internal val coroutineScope = CoroutineScope(Dispatchers.IO)


	private suspend fun updateParticipantType(participant: JMMeetingUser, isBroadcaster: Boolean) {
		val oldState = participant.participantType
		// The room carries the local participant's current type, so the status post sends it.
		currentRoom.currentParticipantType = getLocalParticipant(currentRoom).participantType
		jmClientNetwork.postUserRoomConnectionStatus(
			true,
			false,
			currentRoom
		)
			.collect { response ->
				// Restore the previous participant type when the server rejects the change
				response.onFailure {
					participant.participantType = oldState
					updateParticipant(currentRoom, participant)
				}
			}
	}

	private fun updateParticipantVideoStatus(participantId: String, isVideoMuted: Boolean) {
		// An unknown participant id is ignored.
		val participant = getParticipantById(currentRoom, participantId) ?: return

		participant.videoMuted = isVideoMuted
		updateParticipant(currentRoom, participant)
	}
	private fun updateParticipantAudioStatus(participantId: String, isAudioMuted: Boolean) {
		val participant = getParticipantById(currentRoom, participantId) ?: return
		participant.audioMuted = isAudioMuted
		updateParticipant(currentRoom, participant)
	}

	private fun updateSoftMuteHardMuteStatus() {
		coroutineScope.launch(Dispatchers.IO) {
			muteLocalAudio(true)
		}
	}

	fun adjustSpeakerVolume(volumeLevel: Int) {
		mediaController.playbackSignalVolume(volumeLevel)
	}

	suspend fun createLiveStream(createLiveStreamRequest: CreateLiveStreamRequest): StreamResponse? {
		var result: StreamResponse? = null
		jmClientNetwork.createLiveStream(createLiveStreamRequest).collect { response ->
			response.onSuccess { streamResponse ->
				result = streamResponse
			}
		}

		// Stays null when the flow emits no success; if several successes arrive, the last one
		// wins.
		return result
	}

	private suspend fun updateParticipantAudienceStatus(status: HostChangedParticipantAudienceStatus) {
		val remote = status.targetParticipantUri ?: return
		val participant = getParticipantById(currentRoom, remote)?: return
		// The client role is switched before the local participant model and events are updated.
		switchClientRole(status.isBroadcaster)
		participant.participantType = if (status.isBroadcaster) {
			"speaker"
		} else {
			"audience"
		}
		updateParticipant(currentRoom, participant)

		if(!status.isBroadcaster){
			OnParticipantLeftSpeakerMode()
		}else{
			onParticipantJoinSpeakerMode()
		}
		updateParticipantType(participant, !status.isBroadcaster)
		// The refresh is sent only after the status post's flow has been collected.
		jmClientEvent.invokeEvent(OnParticipantRefresh(getJMMeeting(currentRoom)))
	}
	private suspend fun whiteBoardStateUpdate(it: WhiteBoardStateUpdated) {
	Logger.info("JMClient", it.conferenceMessage.toString())
		// When a whiteboard is already shared, any state update, start or stop, first reports that
		// sharing ended, with the sender as the sharer, and clears both local sharing flags.
		if (isWhiteBoardShared()){
			val whiteBoardSharingParticipant = WhiteBoardSharingParticipant(it.conferenceMessage.sender?.name?:"", it.conferenceMessage.sender?.userId?:"")
			jmClientEvent.invokeEvent(OnWhiteBoardStatusUpdate(false, null, whiteBoardSharingParticipant))
			currentRoom.setWhiteboardShared(false)
			currentRoom.setLocalUserSharedWhiteboard(false)
		}
		jmClientEvent.invokeEvent(OnWhiteBoardStateUpdated(it.started))
		// The one-second pause comes after the state event is emitted and before the screen share
		// is stopped or the whiteboard data is fetched.
		delay(1000)
		if (!it.started){
			onRemoteScreenShareStopped()
			return
		}
		// Starting a whiteboard stops the local user's screen share before the whiteboard data is
		// loaded.
		if (currentRoom.isCurrentUserSharingScreen()){
			screenShareState(false)
		}
		getWhiteBoardDataFromAPI()
	}

	fun OnUpdateParticipantType(participantId: String, isSpeakerToAudience: Boolean) {
		// For an unknown participant nothing is launched; otherwise the type is posted only after
		// the controller call returns.
		val targetParticipant = getParticipantById(currentRoom, participantId) ?: return
		coroutineScope.launch {
			participantController.onParticipantTypeChanged(
				targetParticipant,
				currentRoom,
				isSpeakerToAudience
			)
			updateParticipantType(targetParticipant, isSpeakerToAudience)
		}
	}

	fun applyVirtualBackground(virtualBackgroundType: VirtualBackgroundType ) {
		mediaController.setVirtualBackground(virtualBackgroundType)
	}
}
