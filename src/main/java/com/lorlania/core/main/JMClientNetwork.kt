package com.lorlania.core.main

import com.lorlania.core.network.exceptionOrNull
import com.lorlania.core.network.getOrNull
import com.lorlania.core.network.isSuccess
import com.lorlania.core.network.onFailure
import com.lorlania.core.network.onSuccess
import com.google.gson.Gson
import com.lorlania.core.CoreApplication
import com.lorlania.core.log.Logger
import com.lorlania.core.main.event.JmClientEvent
import com.lorlania.core.main.event.OnUserFailedToJoinMeeting
import com.lorlania.core.network.Resource
import com.lorlania.core.network.WhiteboardModel
import com.lorlania.core.network.api.authentication.AuthenticationRepository
import com.lorlania.core.network.api.authentication.model.AppConfiguration
import com.lorlania.core.network.api.authentication.model.CreateGuestLoginRequest
import com.lorlania.core.network.api.chat.ChatMessageRepository
import com.lorlania.core.network.api.chat.model.ChatThreadMessagesResponse
import com.lorlania.core.network.api.chat.model.GetChatThreadRequest
import com.lorlania.core.network.api.chat.model.PrivateChatThreadRequest
import com.lorlania.core.network.api.chat.model.PrivateChatThreadResponse
import com.lorlania.core.network.api.chat.model.SendChatMessage
import com.lorlania.core.network.api.hostcontroller.ParticipantControlsRepository
import com.lorlania.core.network.api.hostcontroller.model.AddRemoveCoHostStatusRequest
import com.lorlania.core.network.api.hostcontroller.model.AllHandsStatusRequest
import com.lorlania.core.network.api.hostcontroller.model.AllMicStatusRequest
import com.lorlania.core.network.api.hostcontroller.model.HandRaiseStatusRequest
import com.lorlania.core.network.api.livestreaming.LiveStreamingRepository
import com.lorlania.core.network.api.livestreaming.model.CreateLiveStreamRequest
import com.lorlania.core.network.api.livestreaming.model.EnableLiveStreamRequest
import com.lorlania.core.network.api.livestreaming.model.LiveStreamingStartResponse
import com.lorlania.core.network.api.livestreaming.model.StreamResponse
import com.lorlania.core.network.api.participants.ParticipantRepository
import com.lorlania.core.network.api.participants.model.CameraStatusRequest
import com.lorlania.core.network.api.participants.model.ConnectionStatus
import com.lorlania.core.network.api.participants.model.CreateRoomRequestWithPin
import com.lorlania.core.network.api.participants.model.FetchCurrentParticipant
import com.lorlania.core.network.api.participants.model.HistoryIdResponse
import com.lorlania.core.network.api.participants.model.JoinCallRequest
import com.lorlania.core.network.api.participants.model.JoinCallRequestInfo
import com.lorlania.core.network.api.participants.model.LeaveMeetingRequest
import com.lorlania.core.network.api.participants.model.MicStatusRequest
import com.lorlania.core.network.api.participants.model.ParticipantConnectionStatusRequestBody
import com.lorlania.core.network.api.participants.model.RoomDetailsWithPinResponse
import com.lorlania.core.network.api.participants.model.WaitingStopRoomRequest
import com.lorlania.core.network.api.recording.RecordingRepository
import com.lorlania.core.network.api.recording.model.RecordingRequest
import com.lorlania.core.network.api.screenshare.ScreenShareRepository
import com.lorlania.core.network.api.screenshare.model.ScreenShareRequest
import com.lorlania.core.network.api.screenshare.model.ScreenShareResponse
import com.lorlania.core.shareevent.SharedEventFlow
import com.lorlania.core.utils.preferences.PreferenceHelper

import java.util.ArrayList

import kotlin.Result

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

/**
 * Wraps the meeting repositories as flows of Result. It keeps tokens and configuration in
 * preferences and raises join failures on jmClientEvent.
 */
class JMClientNetwork(
    internal val jmClientEvent: SharedEventFlow<JmClientEvent>
) {

    val preferenceHelper: PreferenceHelper
    private val authenticationRepository: AuthenticationRepository
    val participantRepository: ParticipantRepository
    private val participantControlsRepository: ParticipantControlsRepository
    private val chatMessageRepository: ChatMessageRepository
    private val provideScreenShareRepository: ScreenShareRepository
    private val recordingRepository: RecordingRepository
    private val liveStreamingRepository: LiveStreamingRepository

    init {
        // All repositories come from CoreApplication's modules, which must be set up before this
        // class is constructed.
        preferenceHelper = CoreApplication.preferencesModule.preferenceHelper
        authenticationRepository = CoreApplication.repositoryModule.authenticationRepository
        participantRepository = CoreApplication.repositoryModule.participantRepository
        participantControlsRepository =
            CoreApplication.repositoryModule.participantControlsRepository
        chatMessageRepository = CoreApplication.repositoryModule.chatMessageRepository
        provideScreenShareRepository = CoreApplication.repositoryModule.screenShareRepository
        recordingRepository = CoreApplication.repositoryModule.recordingRepository
        liveStreamingRepository = CoreApplication.repositoryModule.liveStreamingRepository
    }

    suspend fun getConfigurations(appVersion: String): Flow<Result<AppConfiguration>> {
        return flow {
            try {
                // The configuration the meeting service gives holds no endpoints or waiting
                // times to keep, so it is passed on as it is.
                authenticationRepository.getAppConfigurationDetails(appVersion).collect {
                    it.onSuccess { config -> emit(Result.success(config)) }
                        .onFailure { error -> emit(Result.failure(error)) }
                }
            } catch (e: TimeoutCancellationException) {
                Logger.error(TAG, "Timeout: No response from server")
                jmClientEvent.invokeEvent(OnUserFailedToJoinMeeting(NetworkError))
                emit(Result.failure(Exception("Timeout: No response from server")))
            } catch (e: Exception) {
                Logger.error(TAG, "Exception: ${e.message}")
                emit(Result.failure(e))
            }
        }
    }

    // Polls the room details every 2.5 seconds until the flag is set
    private suspend fun checkForWaitingRoom(
        deviceId: String,
        createRoomRequestWithPin: CreateRoomRequestWithPin,
        currentRoom: JMCurrentRoom
    ): Flow<Result<RoomDetailsWithPinResponse>> {
        return flow {
            var response: Flow<Result<RoomDetailsWithPinResponse>>
            var flag = false
            // The loop ends only when a poll returns no room data and the guest login that follows
            // succeeds. While data is present, every poll emits the response and polls again 2500
            // ms later, so collectors get one item per round.
            while (!flag) {
                response = participantRepository.getRoomDetails(
                    deviceId,
                    createRoomRequestWithPin,
                    false
                )
                response.collect { result ->
                    result.onSuccess {
                        if (it.data == null) {
                            doGuestLogin(
                                currentRoom.deviceId,
                                currentRoom
                            ).collect { result ->
                                result.onSuccess {
                                    flag = true
                                }
                            }
                        } else {
                            emit(Result.success(it))
                        }
                    }
                }
                delay(2500L)
            }
        }
    }

    suspend fun doGuestLogin(deviceId: String?, currentRoom: JMCurrentRoom): Flow<Result<Boolean>> {
        val obj = CreateGuestLoginRequest(
            currentRoom.meetingId,
            currentRoom.roomID,
            currentRoom.meetingPin,
            currentRoom.userDisplayName,
            deviceId = if (deviceId.isNullOrEmpty()) null else deviceId
        )

        return flow {
            authenticationRepository.guestLogin(obj).collect { it1 ->
                if (it1.isSuccess) {
                    it1.getOrNull()?.let {
                        with(preferenceHelper) {
                            putJwtGuestToken(it.jwtToken)
                            putGuestUserId(it.guestUserId)
                            // A new set is built as the union with the new id and is not changed
                            // in place. An id that is already present leaves the contents
                            // unchanged.
                            setChatThreadUserIdSet((getChatThreadUserIdSet() + it.guestUserId).toMutableSet())
                        }
                        // The fresh guest token reaches the participant, chat and host-control
                        // calls through the preferences, which the header interceptor reads.
                        this@flow.emit(Result.success(true))
                    }
                } else {
                    it1.exceptionOrNull()?.let {
                        // Every failed guest login is reported as MeetingNotStartedYet, whatever
                        // the cause. exceptionOrNull is non-null for any failed Result, so the
                        // failure is always emitted too.
                        jmClientEvent.invokeEvent(OnUserFailedToJoinMeeting(MeetingNotStartedYet))
                        this@flow.emit(Result.failure(it))
                    }
                }
            }
        }
    }

    suspend fun getRoomDetails(
        createRoomRequestWithPin: CreateRoomRequestWithPin,
        deviceId: String,
        currentRoom: JMCurrentRoom
    ): Flow<Result<RoomDetailsWithPinResponse>> {
        return flow {
            participantRepository.getRoomDetails(
                deviceId,
                createRoomRequestWithPin,
                true
            ).collect { it ->
                it.onSuccess {
                    it.data?.let { data ->
                        with(currentRoom) {
                            hostId = data.userId
                            roomID = data.roomId
                            meetingId = createRoomRequestWithPin.lorlaNiaId
                            // The numeric pin is stored as its decimal string.
                            meetingPin = createRoomRequestWithPin.pin.toString()
                            hostDisplayName = data.displayName

                            emit(Result.success(it))
                            // This call only builds a cold flow and nothing collects it here, so
                            // it sends no request and leaves the current user's hand and mute
                            // flags as they were.
                            getRoomConnectionStatus(currentRoom)

                        }
                    } ?: run {
                        // The guest login is collected to completion before the response is
                        // emitted. Its token is therefore stored and pushed to the repositories
                        // before the collector continues.
                        doGuestLogin(deviceId, currentRoom).collect()
                        emit(Result.success(it))
                    }
                }
            }
        }
    }

    suspend fun joinCall(deviceId: String?, currentRoom: JMCurrentRoom): Flow<Result<HistoryIdResponse>> {
        val obj = JoinCallRequest(
            joinCallRequestInfo = JoinCallRequestInfo(
                conferenceId = currentRoom.meetingId,
                deviceId = deviceId ?: "",
                adhoc = deviceId != ""
            )
        )
        return flow {
            participantRepository.joinCall(
                joinCallRequest = obj
            ).collect { it ->
                it.onSuccess {
                    this@flow.emit(Result.success(it))
                }.onFailure {
                    this@flow.emit(Result.failure(it))
                }
            }
        }
    }

    /**
     * This stores the token and user id the same way doGuestLogin does, but it does not update the
     * repositories' auth tokens.
     */
    fun setAuthParams(token: String, userID: String) {
        with(preferenceHelper) {
            putJwtGuestToken(token)
            putGuestUserId(userID)
            chatThreadUserIdSet = (chatThreadUserIdSet + userID).toMutableSet()
        }
    }

    suspend fun getChatThreadMessages(
        room: JMCurrentRoom,
        skip: Int
    ): Result<ChatThreadMessagesResponse> {
        val response = chatMessageRepository.getChatThreadMessages(room.meetingId, skip)
        return response
    }

    suspend fun getPrivateChatThreadMessages(
        skip: Int,
        chatThreadId: String
    ): Result<ChatThreadMessagesResponse> {
        val response = chatMessageRepository.getPrivateChatThreadMessages(skip, chatThreadId)
        return response
    }

    suspend fun getWhiteboardParticipant(
        lorlaNiaID: String
    ): Flow<Result<WhiteboardModel>> {
        return flow {
            provideScreenShareRepository.getWhiteboardParticipant(lorlaNiaID).collect {
                emit(it)
            }
        }
    }

    suspend fun startWhiteboardShare(
        lorlaNiaID: String,
        participantUri: String,
        historyId: String
    ): Flow<Result<WhiteboardModel>> {
        return flow {
            provideScreenShareRepository.startWhiteBoardSharing(
                lorlaNiaID,
                participantUri,
                historyId
            ).collect {
                emit(it)
            }
        }
    }
    suspend fun stopWhiteboardShare(screenShareRequest: ScreenShareRequest): Flow<Result<ScreenShareResponse>> {
        return flow {
            // The caller's request goes to the same screen-share endpoint that screenShare uses.
            provideScreenShareRepository.screenShare(
                screenShareRequest
            ).collect {
                emit(it)
            }
        }
    }

    suspend fun sendChatMessage(chatThreadId: String, message: SendChatMessage) {

        // The message is serialised with Gson into a JSON request body. Only success is logged,
        // and a failed send is not reported to the caller.
        val gson = Gson()
        val jsonString = gson.toJson(message)
        val executeUserRequest = jsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        chatMessageRepository.sendChatMessage(chatThreadId, executeUserRequest).collectLatest{it1 ->
            it1.onSuccess { it ->
                if(it) Logger.error(TAG,"chat message send success")
            }
        }
    }

    suspend fun sendPrivateChatMessage(userId: String, message: SendChatMessage){
        val gson = Gson()
        val jsonString = gson.toJson(message)
        // This uses the same JSON encoding as sendChatMessage, addressed by user id instead of
        // thread id.
        val executeUserRequest =  jsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        chatMessageRepository.sendPrivateChatMessage(chatUserId = userId, executeUserRequest).collectLatest{it1 ->
            it1.onSuccess { it ->
                if(it) Logger.error(TAG,"chat message send success")
            }
        }
    }

    suspend fun postUserRoomConnectionStatus(
        userConnectedStatus: Boolean = true,
        skipUserState: Boolean = false,
        room: JMCurrentRoom
    ): Flow<Result<Boolean>> {
        val status = if (userConnectedStatus) ConnectionStatus.Connected else ConnectionStatus.Disconnected

        val request = ParticipantConnectionStatusRequestBody(
            meetingId = room.meetingId,
            roomId = room.roomID,
            pin = room.meetingPin,
            historyId = room.historyId,
            connectionStatus = status.status,
            deviceId = room.deviceId,
            clientType = "Android",
            webRTCId = room.userWebRtcId,
            deviceWebRTCId = room.userWebRtcId,
            displayName = room.userDisplayName,
            isHandRaised = if (skipUserState) null else room.isCurrentUserHandRaised,
            isAudioMuted = if (skipUserState) null else !room.isCurrentUserAudioMuted,
            isVideoMuted = if (skipUserState) null else !room.isCurrentUserVideoMuted,
            isSharingScreen = room.isCurrentUserSharingScreen,
            currentParticipantType = room.currentParticipantType
        )

        return flow {
            participantRepository.updateConnectionStatusForGuestUser(connectionRequestBody = request)
                .collect {
                    // Only success is emitted. A failed update completes the flow with no item.
                    it.onSuccess {
                        this@flow.emit(Result.success(true))
                    }
                }
        }
    }

    suspend fun getRoomConnectionStatus(currentRoom: JMCurrentRoom): Flow<Result<Boolean>> {
        val fetchParticipantsRequestBody = FetchCurrentParticipant(
            meetingId = currentRoom.meetingId,
            roomId = currentRoom.roomID,
            pin = currentRoom.meetingPin,
            deviceId = currentRoom.deviceId
        )
        return flow {
            participantRepository.fetchCurrentParticipantsLatest(fetchParticipantsRequestBody).collect {
                it.onSuccess { newResult ->
                    newResult.data?.let { list ->
                        list.filter { filteredList -> filteredList.id == null }
                            .apply {
                                get(0).let {
                                    it.clientType?.let {
                                        // The clientType checks ignore case and match substrings.
                                        // A type containing both "spectator" and "host" lowers the
                                        // hand and also unmutes. If clientType is null, no flag
                                        // changes, but success is still emitted.
                                        if (it.lowercase().contains("spectator")) {
                                            with(currentRoom) {
                                                isCurrentUserHandRaised = false
                                            }
                                        }
                                        if (it.lowercase().contains("host")) {
                                            with(currentRoom) {
                                                isCurrentUserAudioMuted = false
                                                isCurrentUserVideoMuted = false
                                            }
                                        } else {
                                            with(currentRoom) {
                                                isCurrentUserAudioMuted = true
                                                isCurrentUserVideoMuted = true
                                            }
                                        }
                                    }
                                }
                                emit(Result.success(true))
                            }
                    }
                }.onFailure {
                    emit(Result.failure(it))
                }
            }
        }

    }

    // Todo audio video on off : Host
    suspend fun muteParticipantAudio(
        participantId: String,
        isMuted: Boolean,
        room: JMCurrentRoom
    ): Flow<Result<Boolean>> {
        val micStatusRequest = MicStatusRequest(
            conferenceId = room.meetingId,
            roomId = room.roomID,
            participantURI = participantId,
            status = !isMuted
        )
        return flow {
            participantControlsRepository.muteParticipantMic(
                micStatusRequest
            ).collect { it ->
                it.onSuccess {
                    this@flow.emit(Result.success(it))
                }.onFailure {
                    this@flow.emit(Result.failure(it))
                }
            }
        }
    }

    suspend fun muteParticipantVideo(
        participantId: String,
        isMuted: Boolean,
        room: JMCurrentRoom
    ): Flow<Result<Boolean>> {
        val cameraStatusRequest = CameraStatusRequest(
            conferenceId = room.meetingId,
            roomId = room.roomID,
            participantURI = participantId,
            status = !isMuted
        )
        return flow {
            participantControlsRepository.muteParticipantCamera(
                cameraStatusRequest
            ).collect { it ->
                it.onSuccess {
                    this@flow.emit(Result.success(it))
                }
            }
        }
    }

    suspend fun muteAllParticipantsAudio(
        status: Boolean,
        muteVideo: Boolean,
        room: JMCurrentRoom
    ): Flow<Result<Boolean>> {
        val userRequest = AllMicStatusRequest(room.meetingId, room.roomID, status, muteVideo)
        return flow {
            participantControlsRepository.muteAllParticipantsAudio(userRequest).collect { it1 ->
                it1.onSuccess {
                    this.emit(Result.success(it))
                }
            }
        }
    }

    suspend fun addOrRemoveCoHost(
        participantId: String,
        room: JMCurrentRoom,
        coHostStatus: Boolean
    ): Flow<Result<Boolean>> {
        var requestForPublisher = AddRemoveCoHostStatusRequest(
            conferenceId = room.meetingId,
            roomId = room.roomID,
            publisherURI = room.roomID,
            addCoHosts = if (coHostStatus) listOf(participantId) else emptyList(),
            removeCoHosts = if (coHostStatus.not()) listOf(participantId) else emptyList(),
        )
        return flow {
            participantControlsRepository.addOrRemoveCoHost(requestForPublisher).collect { it ->
                it.onSuccess {
                    this@flow.emit(Result.success(it))
                }.onFailure { it ->
                    this@flow.emit(Result.failure(it))
                }
            }
        }
    }

    suspend fun lowerParticipantHand(
        participantId: String,
        room: JMCurrentRoom
    ): Flow<Result<Boolean>> {
        val admitShotMarketPlaceRequest = HandRaiseStatusRequest(
            conferenceId = room.meetingId,
            roomId = room.roomID,
            pin = room.meetingPin,
            participantURIs = listOf(participantId)
        )

        return flow {
            participantControlsRepository.lowerParticipantHand(admitShotMarketPlaceRequest)
                .collect { it1 ->
                    it1.onSuccess {
                        this.emit(Result.success(it))
                    }
                }
        }
    }

    //Lower all hand
    suspend fun lowerAllParticipantHand(room: JMCurrentRoom): Flow<Result<Boolean>> {
        val admitShotMarketPlaceRequest = AllHandsStatusRequest(
            conferenceId = room.meetingId,
            roomId = room.roomID,
            pin = room.meetingPin,
            status = true,
            publishers = listOf(),
            joiners = listOf()
        )
        return flow {
            participantControlsRepository.lowerAllParticipantsRaisedHands(admitShotMarketPlaceRequest)
                .collect { it1 ->
                    it1.onSuccess {
                        this@flow.emit(Result.success(it))
                    }.onFailure { it ->
                        this@flow.emit(Result.failure(it))
                    }
                }
        }
    }

    //Reccording api
    suspend fun recordingStart(room: JMCurrentRoom): Flow<Result<ResponseBody>> {

        Logger.debug(TAG, "historyID ${room.historyId}")
        val admitShotMarketPlaceRequest = RecordingRequest(historyId = room.historyId)
        return flow {
            recordingRepository.recordingStart(admitShotMarketPlaceRequest).collect {
                // Only success is emitted. A failed start completes the flow with no item.
                it.onSuccess {
                    this.emit(Result.success(it))
                }
            }
        }
    }

    //Reccording api
    suspend fun recordingStop(room: JMCurrentRoom): Flow<Result<ResponseBody>> {
        val recordingStopRequest = RecordingRequest(historyId = room.historyId)

        Logger.debug(TAG, "historyID ${recordingStopRequest}")

        return flow {
            recordingRepository.recordingStop(recordingStopRequest).collect { it ->
                it.onSuccess {
                    this.emit(Result.success(it))
                }
            }
        }
    }

    suspend fun stopWaiting(
        deviceId: String,
        roomId: String
    ): Flow<Result<ResponseBody>> {
        val waitingStopRoomRequest = WaitingStopRoomRequest(
            roomId,
            deviceId
        )
        return flow {
            participantRepository.stopWaiting(
                waitingStopRoomRequest
            ).collect {
                // The result is emitted before logging, so the collector handles it first.
                it.onSuccess { it ->
                    this@flow.emit(Result.success(it))
                    Logger.error(TAG, "stop waiting response...$it")
                }.onFailure { it ->
                    this@flow.emit(Result.failure(it))
                    Logger.error(TAG, "stop waiting fail...")
                }
            }
        }
    }


    suspend fun leaveMeeting(
        currentRoom: JMCurrentRoom,
        onResult: (Boolean) -> Unit
    ): Flow<Result<Boolean>> {
        val leaveMeetingRequest = LeaveMeetingRequest(
            historyId = currentRoom.historyId,
            roomId = currentRoom.roomID
        )
        return flow {
            participantRepository.leaveFromMeeting(
                deviceId = currentRoom.deviceId,
                leaveMeetingRequest = leaveMeetingRequest
            ).collect { it ->
                it.onSuccess {
                    // Order matters: emit suspends until the collector has handled the result,
                    // then the callback runs, and only after that is the meeting object reset.
                    // onResult is called only on success and only with true.
                    this@flow.emit(Result.success(it))
                    onResult.invoke(true)
                    // Reset happens after emit and the callback so neither of them sees a cleared
                    // meeting.
                    CoreApplication.resetMeetingObject()
                }.onFailure { it ->
                    this@flow.emit(Result.failure(it))
                    Logger.error(TAG, "Leave Exception--" + it.message)
                }
            }
        }
    }

    suspend fun leaveChatThread(room: JMCurrentRoom) {
        with(room) {
            // chatThreadId is set by loadChatThread. While it is empty, there is no thread to
            // leave, so no request is sent.
            if (chatThreadId.isEmpty()) {
                Logger.error(TAG, "no ChatThread found")
                return
            }
            participantRepository.leaveChatThread(
                chatThreadId
            ).collect { it ->
                it.onSuccess {
                    Logger.error(TAG, "chat thread left successfully")
                }.onFailure {
                    Logger.error(TAG, "chat thread left failed")
                }
            }
        }

    }

    suspend fun loadChatThread(room: JMCurrentRoom) {
        chatMessageRepository.getChatThread(
            GetChatThreadRequest(
                meetingId = room.meetingId
            )
        ).collect {
            it.onSuccess {
                with(room) {
                    // Store ChatThread for Leaving Room
                    chatThreadId = it.data?.chatThread?.id!!
                    shouldBlockPublicChats = it.data?.chatThread?.state?.shouldBlockPublicChat!!
                }

            }.onFailure {
                Logger.debug(
                    TAG, "can't init chat thread - %s"
                )
            }
        }
    }

    suspend fun loadPrivateChatThread(privateChatThreadRequest:PrivateChatThreadRequest): Flow<Resource<PrivateChatThreadResponse>>{
        return chatMessageRepository.getConversation(privateChatThreadRequest)

    }

    //start live Streaming
    fun startLiveStream(
        liveStreamType: String,
        meetingId: String
    ): Flow<Result<LiveStreamingStartResponse>> {


        return flow {
            liveStreamingRepository.startLiveStream(liveStreamType, meetingId).collect {
                it.onSuccess {
                    this@flow.emit(Result.success(it))
                }.onFailure {
                    this@flow.emit(Result.failure(it))
                }
            }
        }
    }

    //create live Stream
    fun createLiveStream(createLiveStreamRequest: CreateLiveStreamRequest): Flow<Result<StreamResponse>> {


        return flow {
            liveStreamingRepository.createLiveStream(createLiveStreamRequest).collect {
                it.onSuccess {
                    this@flow.emit(Result.success(it))
                }.onFailure {
                    this@flow.emit(Result.failure(it))
                }
            }
        }
    }

    //get live Streams
    fun getLiveStream(): Flow<Result<ArrayList<StreamResponse>>> {


        return flow {
            liveStreamingRepository.getLiveStreams().collect {
                it.onSuccess {
                    this@flow.emit(Result.success(it))
                }.onFailure {
                    this@flow.emit(Result.failure(it))
                }
            }
        }
    }

    //update live Stream
    fun updateLiveStream(
        liveStreamId: String,
        createLiveStreamRequest: CreateLiveStreamRequest
    ): Flow<Result<StreamResponse>> {


        return flow {
            liveStreamingRepository.updateLiveStream(
                liveStreamId,
                createLiveStreamRequest
            ).collect {
                it.onSuccess {
                    this@flow.emit(Result.success(it))
                }.onFailure {
                    this@flow.emit(Result.failure(it))
                }
            }
        }
    }

    //enable live Stream
    fun enableLiveStream(
        meetingId: String,
        enableLiveStreamRequest: EnableLiveStreamRequest,
        liveStreamType: String
    ): Flow<Result<ResponseBody>> {


        return flow {
            liveStreamingRepository.enableLiveStream(
                meetingId,
                enableLiveStreamRequest,
                liveStreamType
            ).collect {
                it.onSuccess {
                    this@flow.emit(Result.success(it))
                }.onFailure {
                    this@flow.emit(Result.failure(it))
                }
            }
        }
    }

    //stop live Stream
    fun stopLiveStream(
        liveStreamType: String,
        meetingId: String
    ): Flow<Result<ResponseBody>> {


        return flow {
            liveStreamingRepository.stopLiveStream(
                liveStreamType,
                meetingId
            ).collect {
                it.onSuccess {
                    this@flow.emit(Result.success(it))
                }.onFailure {
                    this@flow.emit(Result.failure(it))
                }
            }
        }
    }

    //delete live Stream
    fun deleteLiveStream(liveStreamId: String): Flow<Result<ResponseBody>> {


        return flow {
            liveStreamingRepository.deleteLiveStream(
                liveStreamId
            ).collect {
                it.onSuccess {
                    this@flow.emit(Result.success(it))
                }.onFailure {
                    this@flow.emit(Result.failure(it))
                }
            }
        }
    }


    //start or stop screen share
    suspend fun screenShare(
        isStart: Boolean,
        room: JMCurrentRoom
    ): Flow<Result<ScreenShareResponse>> {
        val request = ScreenShareRequest(
            if (isStart) "start" else "stop",
            room.meetingId,
            room.userWebRtcId
        )

        return flow {
            provideScreenShareRepository.screenShare(
                request
            ).collect {
                it.onSuccess {
                    this@flow.emit(Result.success(it))
                }.onFailure {
                    this@flow.emit(Result.failure(it))
                }
            }
        }
    }

    companion object {
        const val TAG = "JMClientNetwork"
    }
}
