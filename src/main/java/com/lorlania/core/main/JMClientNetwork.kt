/*
 * Wraps the meeting service's repositories for one meeting client. It resolves every repository
 * once from CoreApplication, builds request bodies from a JMCurrentRoom plus arguments, and
 * exposes most calls as cold flows. Each flow does nothing until collected; then it feeds the
 * repository's flow into a per-call collector object, which gets the outer FlowCollector and, for
 * some calls, this instance, the room or extra state. Shared state sits outside the class:
 * preferenceHelper keeps the guest token, user id and chat-thread user ids, and jmClientEvent
 * carries client events. Request bodies are mostly built when a method is called, so they snapshot
 * the room's fields at that moment, not at collection time.
 */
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

import kotlin.jvm.internal.Ref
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
 * jmClientEvent is the event channel this class raises OnUserFailedToJoinMeeting on when loading
 * the configuration times out. It is internal, so code in the same module that holds this instance
 * can reach it as well.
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

    /**
     * Every dependency is read from CoreApplication's preference and repository modules exactly
     * once. Those modules must therefore be set up before a JMClientNetwork is constructed, and
     * later changes to the modules are not seen by an existing instance.
     */
    init {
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

    /**
     * The try block surrounds the whole upstream collection, so any exception thrown while the
     * repository flow runs or while GetConfigurationsCollector emits is caught here and turned
     * into one emitted Result.failure instead of escaping to the caller.
     */
    suspend fun getConfigurations(appVersion: String): Flow<Result<AppConfiguration>> {
        return flow {
            try {
                // The configuration the meeting service gives holds no endpoints or waiting
                // times to keep, so it is passed on as it is.
                authenticationRepository.getAppConfigurationDetails(appVersion).collect(GetConfigurationsCollector(this@JMClientNetwork, this))
            } catch (e: TimeoutCancellationException) {
                // TimeoutCancellationException is a subclass of Exception, so its catch block has
                // to come before the general one to be reached. Only the timeout path raises
                // OnUserFailedToJoinMeeting(NetworkError), and it does so before emitting the
                // failure; any other exception is just logged and emitted.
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
    internal suspend fun checkForWaitingRoom(
        deviceId: String,
        createRoomRequestWithPin: CreateRoomRequestWithPin,
        currentRoom: JMCurrentRoom
    ): Flow<Result<RoomDetailsWithPinResponse>> {
        return flow {
            // Ref.BooleanRef is a mutable box, so the collector can flip the flag while this loop
            // keeps reading it. For example, if the user is admitted on the third poll, the loop
            // waits twice, about 5 seconds plus request time.
            val exitWaitingRoom = Ref.BooleanRef()
            // The loop ends when the host admits the user (the details are emitted) or the wait
            // fails; CheckForWaitingRoomCollector sets the flag.
            while (!exitWaitingRoom.element) {
                // The third argument is false here, while getRoomDetails below passes true for the
                // same repository call.
                participantRepository.getRoomDetails(
                    deviceId,
                    createRoomRequestWithPin,
                    false
                ).collect(CheckForWaitingRoomCollector(this@JMClientNetwork, currentRoom, this, exitWaitingRoom))
                // The delay is skipped once the flag is set, so no extra 2.5 seconds pass after
                // the exit. Because delay suspends cancellably, cancelling the collector also
                // stops the polling between requests.
                if (!exitWaitingRoom.element) delay(2500L)
            }
        }
    }

    /**
     * An empty deviceId is turned into null, so a blank id and a missing id send the same request.
     * The request is built from the room before the flow starts, so later changes to the room are
     * not sent.
     */
    suspend fun doGuestLogin(deviceId: String?, currentRoom: JMCurrentRoom, hostToken: String? = null): Flow<Result<Boolean>> {
        val guestLoginRequest = CreateGuestLoginRequest(
            currentRoom.meetingId,
            currentRoom.roomID,
            currentRoom.meetingPin,
            currentRoom.userDisplayName,
            hostToken = hostToken,
            deviceId = if (deviceId.isNullOrEmpty()) null else deviceId
        )

        return flow {
            authenticationRepository.guestLogin(guestLoginRequest).collect(DoGuestLoginCollector(this@JMClientNetwork, this, currentRoom))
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
            ).collect(RoomDetailsCollector(this@JMClientNetwork, this, currentRoom, deviceId, createRoomRequestWithPin))
        }
    }

    /**
     * A null or empty hostToken sends token "" with isInitiater false; any non-empty token is sent
     * as given and marks the caller as initiator. For example, hostToken "" and hostToken null
     * produce the same request.
     */
    suspend fun joinCall(hostToken: String?, currentRoom: JMCurrentRoom): Flow<Result<HistoryIdResponse>> {
        val joinCallRequest = JoinCallRequest(
            joinCallRequestInfo = JoinCallRequestInfo(
                lorlaniaId = currentRoom.meetingId,
                token = hostToken ?: "",
                isInitiater = !hostToken.isNullOrEmpty()
            )
        )
        return flow {
            participantRepository.joinCall(
                request = joinCallRequest
            ).collect(JoinCallCollector(this@JMClientNetwork, this, currentRoom))
        }
    }

    /**
     * The token and user id replace any stored values, but userID is added to the stored
     * chat-thread id set rather than replacing it. Turning the result into a mutable set means
     * calling this twice with the same id leaves a single entry.
     */
    fun setAuthParams(token: String, userID: String) {
        with(preferenceHelper) {
            putJwtGuestToken(token)
            putGuestUserId(userID)
            setChatThreadUserIdSet((getChatThreadUserIdSet() + userID).toMutableSet())
        }
    }

    /**
     * Unlike most methods here, this one and the private variant below return the repository's
     * Result directly, with no flow or collector; skip and the ids are passed through unchanged.
     */
    suspend fun getChatThreadMessages(
        room: JMCurrentRoom,
        skip: Int
    ): Result<ChatThreadMessagesResponse> {
        return chatMessageRepository.getChatThreadMessages(room.meetingId, skip)
    }

    suspend fun getPrivateChatThreadMessages(
        skip: Int,
        chatThreadId: String
    ): Result<ChatThreadMessagesResponse> {
        return chatMessageRepository.getPrivateChatThreadMessages(skip, chatThreadId)
    }

    suspend fun getWhiteboardParticipant(
        lorlaNiaID: String
    ): Flow<Result<WhiteboardModel>> {
        return flow {
            // No instance or room is passed to this collector, so the whiteboard lookup only
            // reaches the caller through the emitted results.
            provideScreenShareRepository.getWhiteboardParticipant(lorlaNiaID).collect(WhiteboardParticipantCollector(this))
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
            ).collect(StartWhiteboardShareCollector(this))
        }
    }
    /**
     * Stopping a whiteboard share uses the same screenShare endpoint as screenShare below; the
     * caller builds the request, including its action.
     */
    suspend fun stopWhiteboardShare(screenShareRequest: ScreenShareRequest): Flow<Result<ScreenShareResponse>> {
        return flow {
            provideScreenShareRepository.screenShare(
                screenShareRequest
            ).collect(StopWhiteboardShareCollector(this))
        }
    }

    suspend fun sendChatMessage(chatThreadId: String, message: SendChatMessage) {

        // The message is serialized with Gson and wrapped as a UTF-8 JSON request body.
        // collectLatest cancels a still-running handler when a newer result arrives. Only success
        // is handled, so a failed send is neither logged nor returned, and this function simply
        // returns once the repository flow completes.
        val gson = Gson()
        val jsonString = gson.toJson(message)
        val executeUserRequest = jsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        chatMessageRepository.sendChatMessage(chatThreadId, executeUserRequest).collectLatest{result ->
            result.onSuccess { it ->
                Logger.error(TAG,"chat message send success")
            }
        }
    }

    /**
     * Same path as sendChatMessage, but keyed by the recipient's userId instead of a chat thread
     * id.
     */
    suspend fun sendPrivateChatMessage(userId: String, message: SendChatMessage){
        val gson = Gson()
        val jsonString = gson.toJson(message)
        val executeUserRequest =  jsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        chatMessageRepository.sendPrivateChatMessage(userId, executeUserRequest).collectLatest{result ->
            result.onSuccess { it ->
                Logger.error(TAG,"chat message send success")
            }
        }
    }

    suspend fun postUserRoomConnectionStatus(
        userConnectedStatus: Boolean = true,
        skipUserState: Boolean = false,
        room: JMCurrentRoom
    ): Flow<Result<Boolean>> {
        // The boolean is mapped to a ConnectionStatus, and its status value is what goes into the
        // request body.
        val status = if (userConnectedStatus) ConnectionStatus.Connected else ConnectionStatus.Disconnected

        // skipUserState nulls only the hand, audio and video fields; screen sharing and
        // participant type are always sent. For example, skipUserState true with a raised hand
        // sends isHandRaised null but still sends isSharingScreen. The one userWebRtcId fills both
        // webRTCId and deviceWebRTCId, and clientType is fixed to "Android".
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
            isAudioMuted = if (skipUserState) null else room.isCurrentUserAudioMuted,
            isVideoMuted = if (skipUserState) null else room.isCurrentUserVideoMuted,
            isSharingScreen = room.isCurrentUserSharingScreen,
            currentParticipantType = room.currentParticipantType
        )

        return flow {
            participantRepository.updateConnectionStatusForGuestUser(request)
                .collect(PostUserRoomConnectionStatusCollector(this))
        }
    }

    suspend fun getRoomConnectionStatus(currentRoom: JMCurrentRoom): Flow<Result<Boolean>> {
        // The participant lookup is keyed by meeting id, room id, pin and device id. The collector
        // also gets the room and this instance, so what it does with the answer goes beyond the
        // emitted Boolean.
        val fetchParticipantsRequestBody = FetchCurrentParticipant(
            lorlaniaId = currentRoom.meetingId,
            roomID = currentRoom.roomID,
            roomPin = currentRoom.meetingPin,
            deviceId = currentRoom.deviceId
        )
        return flow {
            participantRepository.fetchCurrentParticipantsLatest(fetchParticipantsRequestBody).collect(GetRoomConnectionStatusCollector(this, currentRoom, this@JMClientNetwork))
        }

    }

    // Todo audio video on off : Host
    suspend fun muteParticipantAudio(
        participantId: String,
        isMuted: Boolean,
        room: JMCurrentRoom
    ): Flow<Result<Boolean>> {
        // isMuted is inverted because the request field says whether audio is on: muting (isMuted
        // true) sends audio false. muteParticipantVideo below inverts video the same way.
        val micStatusRequest = MicStatusRequest(
            lorlaNiaId = room.meetingId,
            roomId = room.roomID,
            participantId = participantId,
            audio = !isMuted
        )
        return flow {
            participantControlsRepository.muteParticipantMic(
                micStatusRequest
            ).collect(MuteParticipantAudioCollector(this))
        }
    }

    suspend fun muteParticipantVideo(
        participantId: String,
        isMuted: Boolean,
        room: JMCurrentRoom
    ): Flow<Result<Boolean>> {
        val cameraStatusRequest = CameraStatusRequest(
            lorlaniaId = room.meetingId,
            roomId = room.roomID,
            participantId = participantId,
            video = !isMuted
        )
        return flow {
            participantControlsRepository.muteParticipantCamera(
                cameraStatusRequest
            ).collect(MuteParticipantVideoCollector(this))
        }
    }

    suspend fun muteAllParticipantsAudio(
        status: Boolean,
        muteVideo: Boolean,
        room: JMCurrentRoom
    ): Flow<Result<Boolean>> {
        // The arguments are positional, so their order must match AllMicStatusRequest's
        // constructor; status and muteVideo are forwarded without change.
        val userRequest = AllMicStatusRequest(room.meetingId, room.roomID, status, muteVideo)
        return flow {
            participantControlsRepository.muteAllParticipantsAudio(userRequest).collect(MuteAllParticipantsAudioCollector(this))
        }
    }

    suspend fun addOrRemoveCoHost(
        participantId: String,
        room: JMCurrentRoom,
        coHostStatus: Boolean
    ): Flow<Result<Boolean>> {
        // Exactly one of the two lists holds participantId: true puts it in coHostsAdded with
        // coHostsRemoved empty, and false does the reverse. The id is never sent in both lists.
        var requestForPublisher = AddRemoveCoHostStatusRequest(
            lorlaNiaId = room.meetingId,
            roomId = room.roomID,
            roomPin = room.meetingPin,
            coHostsAdded = if (coHostStatus) listOf(participantId) else emptyList(),
            coHostsRemoved = if (coHostStatus.not()) listOf(participantId) else emptyList(),
        )
        return flow {
            participantControlsRepository.addOrRemoveCoHost(requestForPublisher).collect(AddOrRemoveCoHostCollector(this))
        }
    }

    suspend fun lowerParticipantHand(
        participantId: String,
        room: JMCurrentRoom
    ): Flow<Result<Boolean>> {
        // A single hand is lowered through a request that takes a list, so the one participant is
        // wrapped in a one-element list.
        val admitShotMarketPlaceRequest = HandRaiseStatusRequest(
            lorlaNiaId = room.meetingId,
            roomId = room.roomID,
            roomPin = room.meetingPin,
            participantIds = listOf(participantId)
        )

        return flow {
            participantControlsRepository.lowerParticipantHand(admitShotMarketPlaceRequest)
                .collect(LowerParticipantHandResponseCollector(this))
        }
    }

    //Lower all hand
    suspend fun lowerAllParticipantHand(room: JMCurrentRoom): Flow<Result<Boolean>> {
        // allHandsDown is always true here; this method only lowers hands and never raises them.
        val admitShotMarketPlaceRequest = AllHandsStatusRequest(
            lorlaNiaId = room.meetingId,
            roomId = room.roomID,
            roomPin = room.meetingPin,
            allHandsDown = true
        )
        return flow {
            participantControlsRepository.lowerAllParticipantsRaisedHands(admitShotMarketPlaceRequest)
                .collect(LowerAllParticipantHandResponseCollector(this))
        }
    }

    //Reccording api
    suspend fun recordingStart(room: JMCurrentRoom): Flow<Result<ResponseBody?>> {

        Logger.debug(TAG, "historyID ${room.historyId}")
        // Recording start and stop send only room.historyId, so they use whatever history id the
        // room holds when this is called.
        val admitShotMarketPlaceRequest = RecordingRequest(historyId = room.historyId)
        return flow {
            recordingRepository.recordingStart(admitShotMarketPlaceRequest).collect(RecordingStartCollector(this))
        }
    }

    //Reccording api
    suspend fun recordingStop(room: JMCurrentRoom): Flow<Result<ResponseBody>> {
        val recordingStopRequest = RecordingRequest(historyId = room.historyId)

        // The whole request object is logged through its string form, not just the history id as
        // in recordingStart.
        Logger.debug(TAG, "historyID ${recordingStopRequest}")

        return flow {
            recordingRepository.recordingStop(recordingStopRequest).collect(RecordingStopCollector(this))
        }
    }

    suspend fun stopWaiting(
        deviceId: String,
        roomId: String
    ): Flow<Result<ResponseBody>> {
        // The constructor arguments are positional, roomId first and deviceId second, so swapping
        // them would still compile.
        val waitingStopRoomRequest = WaitingStopRoomRequest(
            roomId,
            deviceId
        )
        return flow {
            participantRepository.stopWaiting(
                waitingStopRoomRequest
            ).collect(StopWaitingResponseCollector(this))
        }
    }


    suspend fun leaveMeeting(
        currentRoom: JMCurrentRoom,
        onResult: (Boolean) -> Unit
    ): Flow<Result<Boolean>> {
        // The request carries historyId and roomID, while the device id goes to the repository as
        // a separate argument. The onResult callback is not called here; it is handed to
        // LeaveMeetingCollector together with this instance and the room.
        val leaveMeetingRequest = LeaveMeetingRequest(
            historyId = currentRoom.historyId,
            roomID = currentRoom.roomID
        )
        return flow {
            participantRepository.leaveFromMeeting(
                deviceid = currentRoom.deviceId,
                request = leaveMeetingRequest
            ).collect(LeaveMeetingCollector(this, onResult, this@JMClientNetwork, currentRoom))
        }
    }

    suspend fun leaveChatThread(room: JMCurrentRoom) {
        with(room) {
            // With no chat thread id there is nothing to leave, so the method logs and returns
            // without a network call.
            if (chatThreadId.isEmpty()) {
                Logger.error(TAG, "no ChatThread found")
                return
            }
            participantRepository.leaveChatThread(
                chatThreadId
            ).collect(LeaveChatThreadCollector)
        }

    }

    /**
     * Nothing is returned to the caller; the thread lookup result only reaches
     * ChatThreadCollector, which is given the room.
     */
    suspend fun loadChatThread(room: JMCurrentRoom) {
        chatMessageRepository.getChatThread(
            GetChatThreadRequest(
                lorlaNiaId = room.meetingId
            )
        ).collect(ChatThreadCollector(room))
    }

    suspend fun loadPrivateChatThread(privateChatThreadRequest:PrivateChatThreadRequest): Flow<Resource<PrivateChatThreadResponse>>{
        // This returns the repository's flow as is, typed as Resource rather than Result, with no
        // collector in between.
        return chatMessageRepository.getConversation(privateChatThreadRequest)

    }

    //start live Streaming
    fun startLiveStream(
        liveStreamType: String,
        meetingId: String
    ): Flow<Result<LiveStreamingStartResponse>> {


        // The live-stream methods are plain functions, not suspend ones, since they only build a
        // flow; the network work runs when the flow is collected. Most of their collectors get
        // this instance too.
        return flow {
            liveStreamingRepository.startLiveStream(liveStreamType, meetingId).collect(StartLiveStreamCollector(this, this@JMClientNetwork))
        }
    }

    //create live Stream
    fun createLiveStream(createLiveStreamRequest: CreateLiveStreamRequest): Flow<Result<StreamResponse>> {


        return flow {
            liveStreamingRepository.createLiveStream(createLiveStreamRequest).collect(CreateLiveStreamCollector(this, this@JMClientNetwork))
        }
    }

    //get live Streams
    fun getLiveStream(): Flow<Result<ArrayList<StreamResponse>>> {


        return flow {
            // GetLiveStreamCollector is the only live-stream collector here that gets no
            // JMClientNetwork instance, so listing streams only reaches the caller through the
            // emitted result.
            liveStreamingRepository.getLiveStreams().collect(GetLiveStreamCollector(this))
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
            ).collect(UpdateLiveStreamCollector(this, this@JMClientNetwork))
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
            ).collect(EnableLiveStreamCollector(this, this@JMClientNetwork))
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
            ).collect(StopLiveStreamResponseCollector(this, this@JMClientNetwork))
        }
    }

    //delete live Stream
    fun deleteLiveStream(liveStreamId: String): Flow<Result<ResponseBody>> {


        return flow {
            liveStreamingRepository.deleteLiveStream(
                liveStreamId
            ).collect(DeleteLiveStreamCollector(this, liveStreamId, this@JMClientNetwork))
        }
    }


    //start or stop screen share
    suspend fun screenShare(
        isStart: Boolean,
        room: JMCurrentRoom
    ): Flow<Result<ScreenShareResponse>> {
        // The action is the string "start" or "stop", followed by the meeting id and the user's
        // WebRTC id, all positional.
        val request = ScreenShareRequest(
            if (isStart) "start" else "stop",
            room.meetingId,
            room.userWebRtcId
        )

        return flow {
            provideScreenShareRepository.screenShare(
                request
            ).collect(ScreenShareCollector(this))
        }
    }

    companion object {
        /**
         * TAG labels every log line this class writes.
         */
        const val TAG = "JMClientNetwork"
    }
}
