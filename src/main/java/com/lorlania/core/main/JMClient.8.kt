package com.lorlania.core.main

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.lorlania.core.audio.AudioManagerWrapper
import com.lorlania.core.log.CoreSDKErrorType
import com.lorlania.core.main.chat.paging.DefaultPaginator
import com.lorlania.core.main.models.ChatScreenState
import com.lorlania.core.main.models.JMMeeting
import com.lorlania.core.main.models.JMMeetingUser
import com.lorlania.core.main.models.JMShareMeeting
import com.lorlania.core.mediaEngine.mediacontroller.MediaController
import com.lorlania.core.mediaEngine.model.RenderView
import com.lorlania.core.network.api.authentication.model.CoreReactions
import com.lorlania.core.network.api.chat.model.ChatThreadMessagesResponse
import com.lorlania.core.network.api.livestreaming.model.EnableLiveStreamRequest
import com.lorlania.core.network.api.livestreaming.model.StreamResponse
import com.lorlania.core.utils.preferences.PreferenceHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlin.jvm.internal.Ref

class JMClient() {

    private lateinit var mediaController: MediaController
    private lateinit var jmClientNetwork: JMClientNetwork
    lateinit var audioWrapperManager: AudioManagerWrapper
        private set
    /**
     * Everything read from the current room throws UninitializedPropertyAccessException until this
     * is assigned.
     */
    private lateinit var currentRoom: JMCurrentRoom
    lateinit var preferenceHelper: PreferenceHelper
        private set
    lateinit var state: StateFlow<ChatScreenState>
        private set
    val currentlyInsideAnyPrivateChatWindow: MutableState<Boolean> = mutableStateOf(false)
    val currentMessageSenderId: MutableState<String> = mutableStateOf("")
    /**
     * Exposed as a read-only Map, so outside code cannot change entries through this property.
     */
    var unreadChatMessageDotMap: Map<String, Boolean> = mutableMapOf()
        private set
    private lateinit var paginator: DefaultPaginator<Int, ChatThreadMessagesResponse>

    /**
     * Get the current meeting
     */
    val currentMeeting: JMMeeting
        get() = getJMMeeting(currentRoom)

    /**
     * Get the list of current meeting participant
     */
    val currentMeetingParticipants: List<JMMeetingUser>
        get() = getRoomParticipants(currentRoom)

    val currentParticipantUri: String
        get() = getCurrentRoom().userWebRtcId

    val currentRoomChatThreadId: String
        get() = currentRoom.privateChatThreadId

    val historyId: String
        get() = getCurrentRoom().historyId

    val shareMeetingDetails: JMShareMeeting
        get() = getShareDetails(currentRoom)

    // Enable And Start Live Stream

    suspend fun enableAndStartLiveStream(
        webRtcId: String,
        request: EnableLiveStreamRequest,
        chatThreadId: String
    ): Boolean {
        // Starts false, and each emitted result overwrites it, so the last one wins. A flow that
        // emits nothing also yields false.
        val liveStreamData = Ref.BooleanRef()
        jmClientNetwork.enableLiveStream(webRtcId, request, chatThreadId).collect { result ->
            if (result.isSuccess) {
                liveStreamData.element = true
            } else {
                liveStreamData.element = false
                val throwable = result.exceptionOrNull()
                invokeCoreSDKError(
                    CoreSDKErrorType.FailToEnableLiveStreaming, throwable?.message
                )
            }
        }
        // collect returns only after the flow completes, so this is the final outcome, not the
        // first emission.
        return liveStreamData.element
    }


    // End  Live Stream

    suspend fun deleteLiveStream(roomWebRtcId: String): Boolean {
        val liveStreamData = Ref.BooleanRef()
        // Same last-result-wins rule as enabling. Any failure is reported through
        // invokeCoreSDKError and yields false.
        jmClientNetwork.deleteLiveStream(roomWebRtcId).collect { result ->
            if (result.isSuccess) {
                liveStreamData.element = true
            } else {
                liveStreamData.element = false
                val throwable = result.exceptionOrNull()
                invokeCoreSDKError(
                    CoreSDKErrorType.FailToEndLiveStreaming, throwable?.message
                )
            }
        }
        return liveStreamData.element
    }

    suspend fun fetchNextChatMessage() {
        paginator.loadNextItems()
    }

    suspend fun getChatThreadMessages(page: Int): Result<ChatThreadMessagesResponse> {
        return jmClientNetwork.getChatThreadMessages(currentRoom, page)
    }

    fun getChatUserID(): Set<String> {
        return preferenceHelper.chatThreadUserIdSet
    }

    suspend fun getLiveStreams(): ArrayList<StreamResponse> {
        val streamData = ArrayList<StreamResponse>()
        // Successes from every emission are appended. A failure is reported but keeps items
        // already added, and a successful null payload adds nothing.
        jmClientNetwork.getLiveStream().collect { result ->
            val liveStreaming = result.getOrNull()
            if (result.isSuccess) {
                liveStreaming?.let { reponse ->
                    streamData.addAll(reponse)
                }
            } else {
                val throwable: Throwable? = result.exceptionOrNull()
                invokeCoreSDKError(
                    CoreSDKErrorType.FailToGetLiveStreaming, throwable?.message
                )
            }
        }
        // Empty when the flow emits nothing or only failures, so callers cannot tell "no streams"
        // from "request failed" by the list alone.
        return streamData
    }

    /**
     * Binds the local participant's renderer to the local video and returns it
     */
    fun getLocalCameraPreview(): RenderView? {
        val rendererView = getLocalParticipant(currentRoom).rendererView
        if (rendererView != null) {
            // Only wires the local video when a renderer exists. A null renderer is returned
            // untouched.
            mediaController.setupLocalVideo(rendererView, "0")
        }
        return rendererView
    }

    fun getParticipantById(participantId: String): JMMeetingUser? {
        return getParticipantById(getCurrentRoom(), participantId)
    }

    /**
     * Get room status
     */
    suspend fun getRecordingStatus(): Flow<Result<Boolean>> {
        return flow {
            jmClientNetwork.getRoomConnectionStatus(currentRoom).collect { result ->
                result?.let {
                    val startRecording = result.getOrNull()
                    if (result.isSuccess) {
                        // A success carrying a null value is reported as true.
                        emit(Result.success(startRecording ?: true))
                    } else {
                        result.exceptionOrNull()?.let { throwable ->
                            emit(Result.failure(throwable))
                        }
                    }
                }
            }
        }
    }

    suspend fun getWhiteBoardDataFromAPI() {
        // Emitted values are ignored. This suspends until the flow completes.
        jmClientNetwork.getWhiteboardParticipant(currentRoom.meetingId).collect { }
    }

    /**
     * Get the reactions of the current room
     */
    val reactions: CoreReactions?
        get() = currentRoom.reactions

}
