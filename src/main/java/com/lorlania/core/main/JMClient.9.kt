package com.lorlania.core.main

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.lorlania.core.audio.AudioDeviceType
import com.lorlania.core.audio.AudioManagerWrapper
import com.lorlania.core.audio.ExternalDeviceState
import com.lorlania.core.event.CustomSharedFlow
import com.lorlania.core.event.HeadsetStateChangedEvent
import com.lorlania.core.main.event.OnHeadSetConnected
import com.lorlania.core.mediaEngine.hostcontroller.ParticipantControlManager
import com.lorlania.core.shareevent.SharedEventFlow
import com.lorlania.core.main.event.JmClientEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class JMClient private constructor(
    private val participantController: ParticipantControlManager,
    private val jmClientEvent: SharedEventFlow<JmClientEvent>,
    private val jmClientNetwork: JMClientNetwork,
    val audioWrapperManager: AudioManagerWrapper,
    private val coroutineScope: CoroutineScope,
) {

    private var currentRoom = JMCurrentRoom()

    private var messageSharedFlowJob: Job? = null
    private var jMMediaMessageSharedEventFlowJob: Job? = null
    private var participantUpdateJob: Job? = null
    private var chatMessageJob: Job? = null
    private var headsetStateChangedEventJob: Job? = null

    var isAnyNewChatMessageRecevived: MutableState<Boolean> = mutableStateOf(false)
        private set

    fun init() {
        audioWrapperManager.registerHeadsetStateChangeListener()

        // Each job is cancelled before it is relaunched, so calling init() again replaces the
        // collectors instead of adding duplicates that would deliver every event twice.
        participantUpdateJob?.cancel()

        participantUpdateJob = coroutineScope.launch {
            observeParticipantUpdate()
        }

        chatMessageJob?.cancel()
        chatMessageJob = coroutineScope.launch {
            observerSocketMessageFlow()
        }
        // Only cancelled here; no new job is started for it.
        messageSharedFlowJob?.cancel()
        jMMediaMessageSharedEventFlowJob?.cancel()
        jMMediaMessageSharedEventFlowJob = coroutineScope.launch {
            observeJMMediaMessageSharedEventFlow()
        }
        headsetStateChangedEventJob?.cancel()
        headsetStateChangedEventJob = coroutineScope.launch {
            // Only HeadsetStateChangedEvent is forwarded; every other event on this flow is
            // ignored here.
            CustomSharedFlow.events.collect {
                if (it is HeadsetStateChangedEvent) {
                    jmClientEvent.invokeEvent(OnHeadSetConnected(it))
                }
            }
        }
    }

    suspend fun hostStopParticipantScreenShare(participantSid: String) {
        // If no participant matches participantSid, nothing is sent.
        getParticipantById(getCurrentRoom(), participantSid)?.let {
            participantController.onHostStopParticipantScreenShare(it, getCurrentRoom())
        }
    }



    suspend fun hardMuteAllParticipantsAudio(isMutePost: Boolean) {
        // isMuted is sent as the inverse of isMutePost: true gives isMuted = false.
        jmClientNetwork.muteAllParticipantsAudio(
            isMuted = !isMutePost,
            isHardMuted = true,
            currentRoom = currentRoom,
        ).collect {
            // Success emits nothing; only a failure raises an event, and it carries the original
            // isMutePost.
            when (it) {
                is JMNetworkResult.Failure -> {
                    jmClientEvent.invokeEvent(
                        JmClientEvent.OnHostMuteAllFailed(
                            it.jmException,
                            isMuteAllPost = isMutePost,
                        ),
                    )
                }
                is JMNetworkResult.Success -> {
                }
            }
        }
    }

    fun initializeAudioWrapper() {
        audioWrapperManager.initialize()
        // The launched block does not hold up this function, so requestAudioFocus below runs
        // before the 2000 ms delay ends.
        coroutineScope.launch {
            delay(2000)
            checkForBluetoothPermissions()
            audioWrapperManager.configureAudio(
                if (audioWrapperManager.isBluetoothHeadsetConnected()) {
                    jmClientEvent.invokeEvent(
                        OnHeadSetConnected(HeadsetStateChangedEvent(
                            ExternalDeviceState.CONNECTED,
                            AudioDeviceType.BLUETOOTH,
                        )),
                    )
                    AudioDeviceType.BLUETOOTH
                } else if (audioWrapperManager.isWiredHeadsetConnected()) {
                    jmClientEvent.invokeEvent(
                        OnHeadSetConnected(HeadsetStateChangedEvent(
                            ExternalDeviceState.CONNECTED,
                            AudioDeviceType.WIRED,
                        )),
                    )
                    AudioDeviceType.WIRED
                } else {
                    AudioDeviceType.SPEAKER
                },
            )
        }
        audioWrapperManager.requestAudioFocus()
    }

    fun isCurrentUserScreenSharing() = getCurrentRoom().isCurrentUserSharingScreen()

    fun isWhiteBoardShared() = getCurrentRoom().isWhiteboardShared()

    fun isLocalUserSharedWhiteBoard() = getCurrentRoom().isLocalUserSharedWhiteboard()


    fun isLocalUserHostOrCoHost() = isHostOrCoHost(getCurrentRoom())


    fun isJmMediaEngine(): Boolean {
        return currentRoom.mediaEngine == MediaEngine.JMMEDIA.value
    }

    /**
     * Null is passed through as is, so callers must handle a missing value separately from false.
     */
    fun isWatermarkEnabled(): Boolean? = currentRoom.isWaterMarkEnabled()

    /**
     * Exact, case-sensitive match, so any other spelling counts as unlocked.
     */
    fun isRoomLocked() = getCurrentRoom().roomStatus == "Locked"


}
