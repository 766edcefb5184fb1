package com.lorlania.core.main

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat
import com.lorlania.core.CoreApplication
import com.lorlania.core.audio.AudioManagerWrapper
import com.lorlania.core.log.CoreSDKErrorType
import com.lorlania.core.log.Logger
import com.lorlania.core.main.chat.paging.DefaultPaginator
import com.lorlania.core.main.event.JmClientEvent
import com.lorlania.core.main.event.OnParticipantMovedToAudience
import com.lorlania.core.main.event.ParticipantUpdateEvent
import com.lorlania.core.main.models.ChatScreenState
import com.lorlania.core.main.models.JMUserRole
import com.lorlania.core.main.models.Speaker
import com.lorlania.core.mediaEngine.conference.message.event.ScreenShareEvent
import com.lorlania.core.mediaEngine.hostcontroller.ParticipantControlManager
import com.lorlania.core.mediaEngine.jmmedia.ScreenShareManager
import com.lorlania.core.mediaEngine.mediacontroller.MediaController
import com.lorlania.core.shareevent.SharedEventFlow
import com.lorlania.core.websocket.WebSocketManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Holds the state of one meeting session: the current room, chat paging state and the jobs that
 * collect event flows, all run on its own IO scope.
 */
class JMClient internal constructor(
    private val participantUpdateEventFlow: SharedEventFlow<ParticipantUpdateEvent>,
    internal val participantController: ParticipantControlManager,
    internal val mediaController: MediaController,
    internal val jmClientEvent: SharedEventFlow<JmClientEvent>,
    internal val jmClientNetwork: JMClientNetwork,
    internal val webSocketManager: WebSocketManager,
    private val context: Context,
    private val audioWrapperManager: AudioManagerWrapper

) {

    @SuppressLint("StaticFieldLeak")
    internal var currentRoom: JMCurrentRoom = JMCurrentRoom {
        screenShareManager.requestStopShare()
    }

    val preferenceHelper = CoreApplication.preferencesModule.preferenceHelper

    private var channelScreenSharedFlowEvent =
        SharedEventFlow<ScreenShareEvent>()
    internal var isLoggedIn: Boolean = false

    private var isLorlaNiaUser: Boolean = false
    private var isRtmSetUp: Boolean = false

    internal var isCustomizedForLorlaNia: Boolean = false

    private lateinit var sdkMediaEngine: MediaEngine

    internal var userRole: JMUserRole = Speaker

    private var jMMediaMessageSharedEventFlowJob: Job? = null
    private var jmMediaSharedEventJob: Job? = null
    private var messageSharedFlowJob: Job? = null
    private var chatMessageJob: Job? = null
    private var participantUpdateJob: Job? = null
    private var screenShareEventFlowJob: Job? = null
    private var headsetStateChangedEventJob: Job? = null

    // screen share manager
    internal lateinit var screenShareManager: ScreenShareManager
    private var statusSendingJob: Deferred<Unit>? = null

    private val _state = MutableStateFlow(ChatScreenState())
    val state = _state.asStateFlow()

    /**
     * SupervisorJob lets one failed child coroutine fail without cancelling the other collectors
     * on this scope.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    private val currentlyInsideAnyPrivateChatWindow = mutableStateOf(false)
    private val isMessageFromPrivateChat = mutableStateOf(false)
    private val currentMessageSenderId = mutableStateOf("")
    private var unreadChatMessageDotMap: MutableMap<String, Boolean> = mutableMapOf()
    private var isAnyNewChatMessageRecevived = mutableStateOf(false)

    private var token = ""

    private var localUserId = ""

    /**
     * The page offset is the count of messages already loaded, so each request continues after the
     * last message received.
     */
    private val paginator =
        DefaultPaginator(initialKey = state.value.offset,
            onLoadUpdated = {
                _state.value = state.value.copy(isLoading = it)
            },
            onRequest = {
                if (currentRoom.privateChatThreadId != "") {
                    // A non-empty private thread id sends paging to the private thread; otherwise
                    // the room's group thread is used.
                    Logger.debug(TAG, "privateChatThreadId: ${currentRoom.privateChatThreadId}")
                    jmClientNetwork.getPrivateChatThreadMessages(
                        state.value.mainMessageList.size, currentRoom.privateChatThreadId
                    )
                } else {
                    Logger.debug(TAG, "GroupChatThreadId: ${currentRoom.chatThreadId}")
                    jmClientNetwork.getChatThreadMessages(
                        currentRoom, state.value.displayChatList.size
                    )
                }
            },
            getNextKey = {
                state.value.displayChatList.size
            },
            onError = {
                _state.value = state.value.copy(
                    errorMessage = it?.localizedMessage
                )
            },
            onSuccess = { response, newKey ->
                response.chatMessages?.let {
                    // apply adds to the existing lists in place, so the copied state holds the
                    // same list instances. When chatMessages is null, nothing changes, including
                    // endReached.
                    _state.update { state ->
                        state.copy(
                            mainMessageList = state.mainMessageList.apply {
                                addAll(it)
                            }, displayChatList = state.displayChatList.apply {
                                addAll(it)
                            }, endReached = !response.isMoreAvailable
                        )
                    }
                }
            })

    companion object {
        const val TAG = "JMClient"
    }

    private suspend fun OnParticipantLeftSpeakerMode() {
        jmClientEvent.invokeEvent(OnParticipantMovedToAudience(currentRoom.getJMMeeting()))

    }

    /**
     * The check runs asynchronously on coroutineScope. A missing permission is only reported as a
     * core SDK error, and nothing is thrown.
     */
    private fun checkForBluetoothPermissions() {
        coroutineScope.launch {
            // From API 31, BLUETOOTH_CONNECT is the runtime permission needed for Bluetooth audio.
            // Older versions check the legacy BLUETOOTH permission instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                //BLUETOOTH_CONNECT
                if (ContextCompat.checkSelfPermission(
                        context, Manifest.permission.BLUETOOTH_CONNECT
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    invokeCoreSDKError(
                        CoreSDKErrorType.BlueToothPermissionError,
                        "Bluetooth Permissions are not granted"
                    )
                }
            } else {
                //BLUETOOTH
                if (ContextCompat.checkSelfPermission(
                        context, android.Manifest.permission.BLUETOOTH
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    invokeCoreSDKError(
                        CoreSDKErrorType.BlueToothPermissionError,
                        "Bluetooth Permissions are not granted"
                    )
                }
            }
        }
    }
}
