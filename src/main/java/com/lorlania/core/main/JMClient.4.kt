package com.lorlania.core.main

import android.content.Context
import com.lorlania.core.log.CoreSDKError
import com.lorlania.core.log.CoreSDKErrorType
import com.lorlania.core.log.Logger
import com.lorlania.core.main.event.JmClientEvent
import com.lorlania.core.main.event.OnJmClientError
import com.lorlania.core.main.event.ParticipantUpdateEvent
import com.lorlania.core.mediaEngine.conference.message.event.ScreenShareEvent
import com.lorlania.core.mediaEngine.hostcontroller.ParticipantControlManager
import com.lorlania.core.mediaEngine.jmmedia.JMMediaScreenShareManager
import com.lorlania.core.mediaEngine.jmmedia.ScreenShareManager
import com.lorlania.core.mediaEngine.mediacontroller.MediaController
import com.lorlania.core.network.api.participants.model.RoomDetailsWithPinResponse
import com.lorlania.core.shareevent.SharedEventFlow
import com.lorlania.core.websocket.WebSocketManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class JMClient private constructor(private val context: Context) {
    companion object

    internal lateinit var jmClientNetwork: JMClientNetwork
    internal lateinit var mediaController: MediaController
    internal lateinit var participantController: ParticipantControlManager
    internal lateinit var currentRoom: JMCurrentRoom
    internal lateinit var screenShareManager: ScreenShareManager
    internal lateinit var webSocketManager: WebSocketManager

    private val coroutineScope = CoroutineScope(Dispatchers.IO)

    private val participantUpdateEventFlow = SharedEventFlow<ParticipantUpdateEvent>()

    private var channelScreenSharedFlowEvent = SharedEventFlow<ScreenShareEvent>()

    val jmClientEvent = SharedEventFlow<JmClientEvent>()

    private var jmMediaSharedEventJob: Job? = null
    private var screenShareEventFlowJob: Job? = null

    private lateinit var sdkMediaEngine: MediaEngine


    val mediaEngine: MediaEngine
        get() {
            return sdkMediaEngine
        }


    internal fun initialiseMediaEngine() {
        // Cancelling the previous collector first means repeated join responses never leave two
        // collectors running, which would handle each shared event twice.
        jmMediaSharedEventJob?.cancel()
        jmMediaSharedEventJob = coroutineScope.launch {
            observeJMMediaSharedEventFlow()
        }

        Logger.debug("JMClient", currentRoom.mediaEngine)
        // A missing or unrecognised engine name falls back to JMMEDIA.
        sdkMediaEngine = MediaEngine.fromString(currentRoom.mediaEngine) ?: MediaEngine.JMMEDIA

        // This compares the raw room string, so only an exact JMMEDIA value builds the JMMedia
        // share manager.
        if (currentRoom.mediaEngine == MediaEngine.JMMEDIA.value) {
            screenShareManager = JMMediaScreenShareManager(context, channelScreenSharedFlowEvent)
        }

        mediaController.setUpSDKManager(
            sdkMediaEngine, context)
        participantController.setEngine(
            sdkMediaEngine, mediaController
        )

        // The screen share collector starts last, after the engine, controllers and share manager
        // for this room are set up.
        screenShareEventFlowJob?.cancel()
        screenShareEventFlowJob = coroutineScope.launch {
            observeScreenSharedFlowEvent()
        }
    }

    private fun initialiseJMMediaEngine() {

    }

    private suspend fun invokeCoreSDKError(coreSDKErrorType: CoreSDKErrorType, message: String) {
        jmClientEvent.invokeEvent(OnJmClientError(CoreSDKError(coreSDKErrorType, message)))
    }

    private fun JMClient() {
        coroutineScope.launch {
            observeParticipantUpdate()
            jmClientEvent.invokeEvent(JmClientOnSuccess)
        }
    }

    private suspend fun observeJMMediaSharedEventFlow() {
        mediaController.getJMSharedEventFlow().collect {
            // A remote share is joined only when data is present and the engine is JMMEDIA;
            // anything else is a leave, and a null data yields the stream id "null" from the
            // template.
            if (it.data != null && mediaController.getMediaEngine() == MediaEngine.JMMEDIA) {
                jmRemoteScreenShareJoin("${it.data.remoteStreamID}")
                jmClientEvent.invokeEvent(JmClientOnRemoteShare(it.success))
            } else {
                jmRemoteScreenShareLeave("${it.data?.remoteStreamID}")
            }
        }
    }

    private suspend fun observeScreenSharedFlowEvent() {
        channelScreenSharedFlowEvent.events.collect {
            if (it.success) {
                // Only successful events act; a start needs a resourceId, and a null one skips the
                // start without a stop.
                if (it.data?.isShared == true) {
                    currentRoom.getMeetingId().let { it1 ->
                        it.data.resourceId?.let { it2 ->
                            screenShareManager.startScreenShare(it1, it2)
                        }
                    }
                } else {
                    screenShareManager.stopScreenShare()
                }
            }
        }
    }

    private suspend fun jmRemoteScreenShareJoin(streamId: String) {
        // Join and leave build the same name, so a leave matches its join; streamId "42" gives
        // "JMMEDIASHAREID42".
        val streamName = "JMMEDIASHAREID$streamId"
        // The renderer view is created and set up on Main, then the join block goes back to IO.
        withContext(Dispatchers.Main) {
            val shareVideoView = mediaController.createRendererView()
            mediaController.setupShareVideo(shareVideoView, streamId)
            withContext(Dispatchers.IO) {
                streamName.shareJoinBlock(shareVideoView, this@JMClient)
            }
        }
    }

    private fun jmRemoteScreenShareLeave(streamId: String) {
        val streamName = "JMMEDIASHAREID$streamId"
        streamName.shareLeaveBlock(this)
    }

    internal suspend fun joinCall(
        callConfig: String? = null,
        onResult: Result<RoomDetailsWithPinResponse>,
        handleMediaControllerError: (RoomDetailsWithPinResponse) -> Unit,
    ) {
        // The socket is initialised before the join request is sent.
        webSocketManager.initializeSocket()
        jmClientNetwork.joinCall(callConfig, currentRoom).collect {
            if (it is RoomDetailsWithPinResponse) {
                // The room is mapped before initialiseMediaEngine, which reads
                // currentRoom.mediaEngine.
                currentRoom.map(it)
                initialiseMediaEngine()
                handleMediaControllerError(it)
            }
        }
    }

    private fun leaveChatThread() {
        // With no thread id, nothing is sent and only an error is logged.
        if (currentRoom.chatThreadId.isEmpty()) {
            Logger.error("JMClient", "Chat threadId not found")
            return
        }
        coroutineScope.launch {
            jmClientNetwork.leaveChatThread(currentRoom)
        }
    }

    private val engine: UMediaEngineType
        get() {
            // Every engine other than JMMEDIA maps to AGORA_ENGINE.
            return if (mediaEngine == MediaEngine.JMMEDIA) {
                JM_MEDIA_ENGINE
            } else {
                AGORA_ENGINE
            }
        }

    private suspend fun observeJMMediaMessageSharedEventFlow() {
        mediaController.getJMSharedMessageEventFlow().collect {
            if (it.success) {
                if (it.data is ScreenShareEvent) {
                    val share = it.data as ScreenShareEvent
                    // A null resId becomes "", giving the stream name "JMMEDIASHAREID".
                    jmRemoteScreenShareJoin(share.resId?:"")
                }
                else{
                    jmRemoteScreenShareLeave("")
                }
            }
        }
    }

    private suspend fun observeParticipantUpdate() {
        participantUpdateEventFlow.events.collect {
            // Failed events and data that is not a JmParticipantUpdateEvent are dropped.
            if (it.success) {
                (it.data as? JmParticipantUpdateEvent)?.let { updateEvent ->
                    jmClientEvent.invokeEvent(JmClientUpdateParticipantEvent(updateEvent))
                }
            }
        }
    }
}
