package com.lorlania.core.main

import com.lorlania.core.log.Logger
import com.lorlania.core.main.chat.paging.DefaultPaginator
import com.lorlania.core.main.event.JmClientEvent
import com.lorlania.core.main.event.OnCoHostStatusUpdate
import com.lorlania.core.main.event.OnRecordingStatusChanged
import com.lorlania.core.main.event.OnRemoteUserJoinMeeting
import com.lorlania.core.main.event.OnUserHandRaiseStatusChanged
import com.lorlania.core.main.models.ChatScreenState
import com.lorlania.core.main.models.JMMeetingUser
import com.lorlania.core.mediaEngine.conference.message.event.CoHostStateUpdated
import com.lorlania.core.mediaEngine.conference.message.event.RecordingStatusChanged
import com.lorlania.core.mediaEngine.jmmedia.ScreenShareManager
import com.lorlania.core.network.api.chat.model.ChatMessage
import com.lorlania.core.network.api.chat.model.ChatThreadMessagesResponse
import com.lorlania.core.shareevent.SharedEventFlow
import com.lorlania.core.utils.launchPeriodicAsync
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class JMClient {

    var isCustomizedForLorlaNia: Boolean = false
    private lateinit var screenShareManager: ScreenShareManager
    private val jmClientEvent = SharedEventFlow<JmClientEvent>()
    internal val jmClientNetwork = JMClientNetwork()
    /**
     * Blank ids until a room is assigned.
     */
    internal var currentRoom = JMCurrentRoom("", "", "")


    // Chat state
    private val _state = MutableStateFlow(ChatScreenState())
    private val state: StateFlow<ChatScreenState> = _state.asStateFlow()
    internal val coroutineScope = CoroutineScope(Dispatchers.IO)
    private val paginator: DefaultPaginator<Int, ChatThreadMessagesResponse>


    fun participantHandEvent(participantId: String, status: Boolean) {
        // An unknown participant is ignored. Otherwise the flag is stored before the event is sent
        // asynchronously.
        getParticipantById(currentRoom, participantId)?.apply {
            isHandRaised = status
            updateParticipant(currentRoom, this)
            coroutineScope.launch {
                jmClientEvent.invokeEvent(
                    OnUserHandRaiseStatusChanged(
                        jmMeeting = getJMMeeting(currentRoom),
                        jmMeetingUser = this@apply,
                        handRaised = status
                    )
                )
            }
        }
    }

    suspend fun recording(statusUpdate: RecordingStatusChanged) {
        // Hosts and co-hosts get no recording event from this path.
        if (!isHostOrCoHost(currentRoom))
            jmClientEvent.invokeEvent(OnRecordingStatusChanged(isStarted = statusUpdate.started))
    }

    private fun requestPermissionScreenShare(requestRequired: Boolean) {
        // true asks to start sharing, false asks to stop.
        if (requestRequired) {
            screenShareManager.requestScreenShare()
        } else {
            screenShareManager.requestStopShare()
        }
    }


    /**
     * Clears the chat state and the paginator together, so paging restarts from the beginning.
     */
    private fun resetChatHistory() {
        _state.value = ChatScreenState()
        paginator.reset()
    }

    private var statusSendingJob: Deferred<Unit>? = null

    private suspend fun screenShareJoinedChannel() {
        jmClientNetwork.screenShare(true, currentRoom).collectLatest { es ->
            when (es) {
                is EmptySuccess -> {}
                is Failure -> {}
                // Only Loading emits the screen-share event, with true. Success and failure are
                // ignored here.
                Loading -> {
                    invokeEvent(
                        OnScreenShareForLorlaNia(
                            currentRoom.roomId,
                            currentRoom.selfJoinId ?: "",
                            true
                        )
                    )
                }
            }
        }
    }


    suspend fun sendJMOnRemoteUserJoin(joinId: String) {
        Logger.info("JMClient", "sendJMOnRemoteUserJoin()")
        // A join id that matches no participant ends the call silently, with no log beyond the one
        // above.
        val participant: JMMeetingUser = getParticipantById(currentRoom, joinId) ?: return
        // This path emits the join event at once, with no delay and no room status check.
        if (isCustomizedForLorlaNia) { // no need to check is room active or notify any one
            jmClientEvent.invokeEvent(
                OnRemoteUserJoinMeeting(
                    jmMeeting = getJMMeeting(currentRoom),
                    joinedUser = participant
                )
            )
            return
        }
        // checks the room status after a short delay before notifying the join
        coroutineScope.launch {
            // Waits two seconds before checking the room status, then notifies the join only for a
            // successful result. A failure is only logged, so no join event goes out.
            delay(2000L)
            jmClientNetwork.getRoomConnectionStatus(currentRoom).collectLatest { result ->
                when (result) {
                    is EmptySuccess -> {}
                    is Failure -> {
                        Logger.info(
                            "GroupSessionMessageReceiver",
                            "roomStatusFromCallbackResult: ${result.exceptionOrNull()}"
                        )
                    }

                    Loading -> Unit
                }
                if (result.isSuccess()) {
                    jmClientEvent.invokeEvent(
                        OnRemoteUserJoinMeeting(
                            jmMeeting = getJMMeeting(currentRoom),
                            joinedUser = participant
                        )
                    )
                }
            }
        }

    }

    fun showPrivateChatList() {
        // Replaces the display list's contents with the current thread's messages. The list is
        // changed in place, so the state's value object is not replaced.
        val chats = state.value.mainMessageList.filter {
            it.conversationId == currentRoomChatThreadId
        }.toList()
        state.value.displayChatList.clear()
        state.value.displayChatList.addAll(chats)
    }

    private fun showRecevicedChatMessage(message: ChatMessage) {
        // && binds tighter than ||. A message shows when no thread is selected and it belongs to
        // the room's thread, or when it matches the selected thread.
        if (currentRoomChatThreadId.isBlank() && (message.conversationId == currentRoom.chatThreadId)
            || currentRoomChatThreadId == message.conversationId
        )
            // Index 0 keeps the newest message first.
            state.value.displayChatList.add(0, message)
    }

    fun startJoinChannelScreenShare() {
        screenShareManager.joinChannel()
    }

    suspend fun startLiveStream(
        rtmpUrl: String,
        token: String,
    ): Boolean {
        // Holds the last emitted result. It stays false if the flow emits nothing.
        var isStarted = false
        jmClientNetwork.startLiveStream(token, rtmpUrl).collect { result ->
            isStarted = result.isSuccess
        }
        return isStarted
    }


    internal suspend fun startMeetingJoinProcess(onCallMade: (Unit) -> Unit) {
        // onCallMade runs for each successful emission, so it can run more than once.
        jmClientNetwork.getRoomConnectionStatus(currentRoom).collect { status ->
            Logger.debug(
                "GroupSessionMessageSender",
                "getRoomConnectionStatus: before: success: $status"
            )
            when (status) {
                is EmptySuccess -> {

                }

                is Failure -> {
                    // A failure with no exception reports error code -2 and an empty message.
                    invokeEvent(
                        OnCallStateChanged(
                            isConnected = false,
                            attendanceId = currentRoom.selfJoinId ?: "",
                            roomId = currentRoom.roomId,
                            errorCode = status.exceptionOrNull()?.code
                                ?: -2,
                            errorMessage = status.exceptionOrNull()?.message
                                ?: ""
                        )
                    )
                    Logger.debug(
                        "GroupSessionMessageSender",
                        "getRoomConnectionStatus: throwable: $status"
                    )
                }

                Loading -> {
                }
            }
            if (status.isSuccess())
                onCallMade(Unit)
        }
    }

    fun startPoolingConnection() {
        coroutineScope.launch {
            // Cancels any earlier poller first, so repeated calls leave one polling job running.
            statusSendingJob?.cancel()
            statusSendingJob = launchPeriodicAsync(this, 60000) { pollConnectionStatus() }
        }
    }

    private fun stopPoolingConnection() {
        statusSendingJob?.cancel()
    }


    suspend fun updateCoHostState(coHostStateUpdated: CoHostStateUpdated) {
        // A missing target user id emits no update.
        val coHostUserId = coHostStateUpdated.targetParticipantUserId ?: return
        getParticipantById(currentRoom, coHostUserId)?.apply {
            this.isCoHost = coHostStateUpdated.isCoHost
            updateParticipant(currentRoom, this)
            jmClientEvent.invokeEvent(
                OnCoHostStatusUpdate(
                    jmMeeting = getJMMeeting(currentRoom),
                    jmMeetingUser = this,
                    updatedBy = coHostStateUpdated.hostName,
                )
            )
        }
    }
}
