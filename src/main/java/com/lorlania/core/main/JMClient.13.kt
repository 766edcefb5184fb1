package com.lorlania.core.main

import com.galsavik.jmmediasdk.DEVICETYPE
import com.galsavik.jmmediasdk.JMMediaDevice
import com.lorlania.core.constant.Constant
import com.lorlania.core.log.CoreSDKErrorType
import com.lorlania.core.log.Logger
import com.lorlania.core.main.event.JmClientEvent
import com.lorlania.core.main.event.LocalScreenShareStop
import com.lorlania.core.main.event.OnScreenShareOptionsVisible
import com.lorlania.core.main.event.ShowToastMessage
import com.lorlania.core.mediaEngine.mediacontroller.MediaController
import com.lorlania.core.network.api.livestreaming.model.CreateLiveStreamRequest
import com.lorlania.core.network.api.livestreaming.model.StreamResponse
import com.lorlania.core.network.api.screenshare.model.ScreenShareRequest
import com.lorlania.core.shareevent.SharedEventFlow
import kotlinx.coroutines.flow.collectLatest
import org.koin.java.KoinJavaComponent.inject

class JMClient {

    /**
     * This runs before the property initializers below, so the instance is registered before
     * jmClientEvent and currentRoom are assigned.
     */
    init {
        JMClientEntry.setMainClient(this)
    }

    /**
     * Resolved through Koin on first access, not at construction.
     */
    internal val mediaController: MediaController by inject(MediaController::class.java)
    internal val jmClientEvent: SharedEventFlow<JmClientEvent> = JMClientEntry.jmClientEvent
    internal val jmClientNetwork: JMClientNetwork by inject(JMClientNetwork::class.java)
    internal var currentRoom : JMCurrentRoom = JMCurrentRoomModel()

    suspend fun stopWaiting() {
        // A failure is rethrown from inside the collector, so it ends collection and reaches the
        // caller.
        jmClientNetwork.stopWaiting(
            meetingId = currentRoom.meetingId,
            waitingRoomId = currentRoom.waitingRoomId,
        ).collectLatest { result ->
            result.fold(
                onSuccess = {
                    stopWaitingCollector()
                },
                onFailure = { throwable ->
                    throw throwable
                },
            )
        }
    }

    suspend fun stopWhiteboardSharing() {
        jmClientNetwork.stopWhiteboardShare(
            ScreenShareRequest(
                eventType = Constant.ScreenShareAction.STOP.name.lowercase(),
                meetingId = currentRoom.meetingId,
                userWebRtcId = currentRoom.userWebRtcId,
            ),
        ).collect { result ->
            result.fold(
                onSuccess = {
                    stopWhiteboardSharingCollector()
                },
                onFailure = { throwable ->
                    throw throwable
                },
            )
        }
    }

    fun subScribeVideoStream(videoSubscribeMap: Map<String, Boolean>) {
        // One try covers the whole loop, so an exception on one entry skips every later entry.
        try {
            for ((key, value) in videoSubscribeMap) {
                Logger.info("JMClient", "subScribeVideoStream : $key - subscribe $value")
                mediaController.muteUnmuteUserVideoStream(key, value)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun subscribeAllVideoStreams(subscribe: Boolean) {
        mediaController.subscribeAllVideoStreams(subscribe)
    }

    fun subscribeRemoteUserVideo(id: String, subscribe: Boolean) {
        mediaController.muteUnmuteUserVideoStream(id, subscribe)
    }

    fun switchCameraMode() {
        mediaController.switchCamera()
    }

    fun switchClientRole(isSpeaker: Boolean) {
        mediaController.switchClientRole(isSpeaker)
    }

    fun switchToAnotherChatScreen() {
        Logger.debug("JMClient", "switchToAnotherChatScreen called")
        currentRoom.privateChatThreadId = ""
    }

    suspend fun toggleScreenShare(audioOnly: Boolean = false) {
        // Assumes at least one local participant. The audio-only message wins when both conditions
        // hold.
        if (currentMeeting.getLocalParticipant()[0].participantType != "speaker" || audioOnly) {
            val message: String
            message = if (audioOnly) "Screen share is not supported in Audio only mode." else "Screen share is not supported in audience mode."
            jmClientEvent.invokeEvent(ShowToastMessage(message))
            return
        }
        // With nothing being shared, this only shows the share options and starts nothing.
        if (!isLocalUserSharedWhiteBoard && !isCurrentUserScreenSharing) {
            jmClientEvent.invokeEvent(OnScreenShareOptionsVisible(true))
            return
        }
        // Whiteboard sharing is checked before screen sharing, so when both flags are set only the
        // whiteboard is stopped.
        if (isLocalUserSharedWhiteBoard) {
            stopWhiteboardSharing()
            return
        }
        jmClientEvent.invokeEvent(LocalScreenShareStop(true))
        screenShareState(false)
    }

    suspend fun updateLiveStream(
        meetingId: String,
        updateLiveStreamRequest: CreateLiveStreamRequest
    ): StreamResponse? {
        // Stays null if the flow emits no success. A failure is reported as an SDK error, not
        // thrown, and a later success overwrites an earlier one.
        var resultStream: StreamResponse? = null
        jmClientNetwork.updateLiveStream(meetingId, updateLiveStreamRequest).collect { result ->
            result.fold(
                onSuccess = {
                    it.let {
                        resultStream = it
                    }
                },
                onFailure = {
                    invokeCoreSDKError(
                        CoreSDKErrorType.FailToUpdateLiveStreaming,
                        it.message
                    )
                },
            )
        }
        return resultStream

    }

    fun setAudioDeviceType(deviceType: DEVICETYPE) {
        mediaController.setDevice(JMMediaDevice(deviceType))
    }

    companion object
}
