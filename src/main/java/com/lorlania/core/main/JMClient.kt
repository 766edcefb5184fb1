/*
 * Coordinates one meeting session on the client: room state lives in a JMCurrentRoom, media and
 * host actions go through MediaController and ParticipantControlManager, server requests go
 * through JMClientNetwork, and results reach the app as JmClientEvent values on a shared flow.
 * Media engine events, media channel messages, websocket messages, participant updates and screen
 * share states are each collected in a coroutine on an IO scope. Each is routed to a handler
 * method here or to a collector object that calls back into this class. initialiseMediaEngine must
 * run before anything reads screenShareManager or mediaEngine, and init starts the message,
 * participant and headset collectors. The flags isCustomizedForLorlaNia, isLorlaNiaUser and
 * isRtmSetUp choose between acting on the media engine directly and asking the server first.
 */
package com.lorlania.core.main

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat
import com.galsavik.jmmediasdk.DEVICETYPE
import com.galsavik.jmmediasdk.JMMediaDevice
import com.lorlania.core.CoreApplication
import com.lorlania.core.audio.AudioDeviceType
import com.lorlania.core.audio.AudioManagerWrapper
import com.lorlania.core.audio.ExternalDeviceState
import com.lorlania.core.constant.Constant
import com.lorlania.core.event.CustomSharedFlow
import com.lorlania.core.event.HeadsetStateChangedEvent
import com.lorlania.core.event.LiveStreamingEvents
import com.lorlania.core.log.CoreSDKError
import com.lorlania.core.log.CoreSDKErrorType
import com.lorlania.core.log.Logger
import com.lorlania.core.main.chat.paging.DefaultPaginator
import com.lorlania.core.main.event.JmClientEvent
import com.lorlania.core.main.event.LocalScreenShareStart
import com.lorlania.core.main.event.LocalScreenShareStop
import com.lorlania.core.main.event.LoudestParticipantIsLocalSDK
import com.lorlania.core.main.event.OnAskParticipantCameraUnmute
import com.lorlania.core.main.event.OnAskParticipantMicUnmute
import com.lorlania.core.main.event.OnAutoRecordingStarted
import com.lorlania.core.main.event.OnChatMessageReceived
import com.lorlania.core.main.event.OnCoHostStatusUpdate
import com.lorlania.core.main.event.OnHeadSetConnected
import com.lorlania.core.main.event.OnHostHardAudioMuteStatusChange
import com.lorlania.core.main.event.OnHostSoftAudioMuteStatusChange
import com.lorlania.core.main.event.OnJmClientError
import com.lorlania.core.main.event.OnLiveStreamingEvents
import com.lorlania.core.main.event.OnParticipantMovedToAudience
import com.lorlania.core.main.event.OnParticipantMovedToSpeaker
import com.lorlania.core.main.event.OnParticipantRefresh
import com.lorlania.core.main.event.OnRecordingStatusChanged
import com.lorlania.core.main.event.OnRemoteUserJoinMeeting
import com.lorlania.core.main.event.OnRemoteUserLeftMeeting
import com.lorlania.core.main.event.OnRemoteUserMicStatusChanged
import com.lorlania.core.main.event.OnRemoteUserVideoStatusChanged
import com.lorlania.core.main.event.OnScreenShareEventsMessages
import com.lorlania.core.main.event.OnScreenShareOptionsVisible
import com.lorlania.core.main.event.OnToggleAudioOnlyMode
import com.lorlania.core.main.event.OnUserHandRaiseStatusChanged
import com.lorlania.core.main.event.OnUserLeaveMeeting
import com.lorlania.core.main.event.OnUserMicStatusChanged
import com.lorlania.core.main.event.OnUserVideoStatusChanged
import com.lorlania.core.main.event.OnWhiteBoardStateUpdated
import com.lorlania.core.main.event.OnWhiteBoardStatusUpdate
import com.lorlania.core.main.event.ParticipantUpdateEvent
import com.lorlania.core.main.event.RtmSetUP
import com.lorlania.core.main.event.ShowToastMessage
import com.lorlania.core.main.models.Audience
import com.lorlania.core.main.models.ChatScreenState
import com.lorlania.core.main.models.JMJoinMeetingConfig
import com.lorlania.core.main.models.JMJoinMeetingData
import com.lorlania.core.main.models.JMMeeting
import com.lorlania.core.main.models.JMMeetingUser
import com.lorlania.core.main.models.JMShareMeeting
import com.lorlania.core.main.models.JMUserRole
import com.lorlania.core.main.models.ScreenSharePermissionEvent
import com.lorlania.core.main.models.ScreenShareStartErrorEvent
import com.lorlania.core.main.models.ScreenShareStartEvent
import com.lorlania.core.main.models.Speaker
import com.lorlania.core.main.models.WhiteBoardSharingParticipant
import com.lorlania.core.mediaEngine.conference.message.event.CoHostStateUpdated
import com.lorlania.core.mediaEngine.conference.message.event.ForceAudioMuteStatusChanged
import com.lorlania.core.mediaEngine.conference.message.event.HostChangedParticipantAudienceStatus
import com.lorlania.core.mediaEngine.conference.message.event.HostChangedParticipantMicStatus
import com.lorlania.core.mediaEngine.conference.message.event.HostMutedParticipantCamera
import com.lorlania.core.mediaEngine.conference.message.event.HostMutedParticipantMic
import com.lorlania.core.mediaEngine.conference.message.event.JoinChannel
import com.lorlania.core.mediaEngine.conference.message.event.OnError
import com.lorlania.core.mediaEngine.conference.message.event.PermissionDenied
import com.lorlania.core.mediaEngine.conference.message.event.RecordingStatusChanged
import com.lorlania.core.mediaEngine.conference.message.event.ScreenShareEvent
import com.lorlania.core.mediaEngine.conference.message.event.ScreenShareStated
import com.lorlania.core.mediaEngine.conference.message.event.ScreenShareStopped
import com.lorlania.core.mediaEngine.conference.message.event.WhiteBoardStateUpdated
import com.lorlania.core.mediaEngine.conference.model.ConferenceMessage
import com.lorlania.core.mediaEngine.hostcontroller.ParticipantControlManager
import com.lorlania.core.mediaEngine.jmmedia.JMLeaveCall
import com.lorlania.core.mediaEngine.jmmedia.JMMediaScreenShareManager
import com.lorlania.core.mediaEngine.jmmedia.JMdeviceChanged
import com.lorlania.core.mediaEngine.jmmedia.JMonJoinSuccess
import com.lorlania.core.mediaEngine.jmmedia.JMtopSpeakers
import com.lorlania.core.mediaEngine.jmmedia.JMuserJoined
import com.lorlania.core.mediaEngine.jmmedia.JMuserLeft
import com.lorlania.core.mediaEngine.jmmedia.JMuserPublished
import com.lorlania.core.mediaEngine.jmmedia.JMuserUnPublished
import com.lorlania.core.mediaEngine.jmmedia.ScreenShareManager
import com.lorlania.core.mediaEngine.mediacontroller.MediaController
import com.lorlania.core.mediaEngine.model.ActiveParticipant
import com.lorlania.core.mediaEngine.model.JoinRoomRtcRequest
import com.lorlania.core.mediaEngine.model.RenderView
import com.lorlania.core.mediaEngine.model.RtcParticipant
import com.lorlania.core.mediaEngine.model.VirtualBackgroundType
import com.lorlania.core.network.api.authentication.model.CoreReactions
import com.lorlania.core.network.api.chat.model.Attachments
import com.lorlania.core.network.api.chat.model.ChatMessage
import com.lorlania.core.network.api.chat.model.ChatThreadMessagesResponse
import com.lorlania.core.network.api.chat.model.MessageComponent
import com.lorlania.core.network.api.chat.model.PrivateChatThreadRequest
import com.lorlania.core.network.api.chat.model.SendChatMessage
import com.lorlania.core.network.api.livestreaming.model.CreateLiveStreamRequest
import com.lorlania.core.network.api.livestreaming.model.EnableLiveStreamRequest
import com.lorlania.core.network.api.livestreaming.model.StreamResponse
import com.lorlania.core.network.api.participants.model.CreateRoomRequestWithPin
import com.lorlania.core.network.api.participants.model.RoomDetailsWithPinResponse
import com.lorlania.core.network.api.screenshare.model.ScreenShareRequest
import com.lorlania.core.shareevent.SharedEventFlow
import com.lorlania.core.utils.BaseUrl
import com.lorlania.core.utils.isValidAndNotEmpty
import com.lorlania.core.utils.launchPeriodicAsync
import com.lorlania.core.utils.preferences.PreferenceHelper
import com.lorlania.core.websocket.WebSocketManager
import com.lorlania.core.websocket.model.SocketLiveStreamingEvents
import com.lorlania.core.websocket.model.SocketReceivedChatMessage
import com.lorlania.core.websocket.model.StartRecording
import com.lorlania.core.websocket.model.StopRecording
import javax.inject.Inject
import kotlin.Result
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject

/**
 * The constructor is internal, so instances are built inside the module with every collaborator
 * passed in. The context is used for permission checks, the screen share manager and media setup.
 */
class JMClient internal constructor(
    private val participantUpdateEventFlow: SharedEventFlow<ParticipantUpdateEvent>,
    internal val participantController: ParticipantControlManager,
    internal val mediaController: MediaController,
    internal val jmClientEvent: SharedEventFlow<JmClientEvent>,
    internal val jmClientNetwork: JMClientNetwork,
    internal val webSocketManager: WebSocketManager,
    private val context: Context,
    val audioWrapperManager: AudioManagerWrapper

) {

    /**
     * Holds the per-meeting state that this class reads and writes. The lambda given to
     * JMCurrentRoom asks the screen share manager to stop sharing. Because screenShareManager is
     * lateinit, that lambda throws UninitializedPropertyAccessException if JMCurrentRoom invokes
     * it before initialiseMediaEngine has assigned the manager.
     */
    @SuppressLint("StaticFieldLeak")
    internal var currentRoom: JMCurrentRoom = JMCurrentRoom {
        screenShareManager.requestStopShare()
    }

    /**
     * Preference store that supplies the guest user id sent with room detail requests and the chat
     * thread user ids returned by getChatUserID.
     */
    val preferenceHelper = CoreApplication.preferencesModule.preferenceHelper

    /**
     * Event channel handed to JMMediaScreenShareManager when the JMMEDIA engine is set up. The
     * manager's states are read back through screenShareState() in observeScreenSharedFlowEvent.
     */
    private var channelScreenSharedFlowEvent =
        SharedEventFlow<ScreenShareEvent>()
    /**
     * Set to true only in guestLogin, once BaseUrl already holds a valid JWT and user id, just
     * before joinCall starts.
     */
    internal var isLoggedIn: Boolean = false

    /**
     * Copied from isCustomizedForLorlaNia when the local user joins the media room, and reset in
     * leaveMeeting. While it is true, local mute calls go straight to the media controller, with
     * no server request and no speaker check.
     */
    private var isLorlaNiaUser: Boolean = false
    /**
     * Set in joinMeeting only when isCustomizedForLorlaNia is on and the room's engine string is
     * the JMMEDIA value; cleared in leaveMeeting. sendMessages drops every message until both this
     * flag and isCustomizedForLorlaNia are true.
     */
    private var isRtmSetUp: Boolean = false

    /**
     * Set by setParameters when the params contain setupMediaEngine, and cleared in leaveMeeting
     * on the isLorlaNiaUser path. In joinMeeting it replaces the configuration fetch with a
     * credentials setup. In sendJMOnRemoteUserJoin it skips the delayed room status check.
     */
    internal var isCustomizedForLorlaNia: Boolean = false

    /**
     * Assigned only in initialiseMediaEngine. The public mediaEngine getter throws
     * UninitializedPropertyAccessException if it is read before then.
     */
    private lateinit var sdkMediaEngine: MediaEngine

    val mediaEngine: MediaEngine
        get() {
            return sdkMediaEngine
        }

    /**
     * Role the app requested in joinMeeting. Audience maps the room's participant type to
     * audience; any other role maps it to speaker.
     */
    internal var userRole: JMUserRole = Speaker

    /**
     * Handles of the long-running collectors. Each launcher cancels the previous job before
     * starting a new one, so calling init or initialiseMediaEngine again leaves a single collector
     * per flow.
     */
    private var jMMediaMessageSharedEventFlowJob: Job? = null
    private var jmMediaSharedEventJob: Job? = null
    private var messageSharedFlowJob: Job? = null
    private var chatMessageJob: Job? = null
    private var participantUpdateJob: Job? = null
    private var screenShareEventFlowJob: Job? = null
    private var headsetStateChangedEventJob: Job? = null

    // screen share manager
    internal lateinit var screenShareManager: ScreenShareManager
    /**
     * Periodic job started by startPoolingConnection. It is cancelled when the job restarts and in
     * handleLocalUserLeave through stopPoolingConnection.
     */
    private var statusSendingJob: Deferred<Unit>? = null

    /**
     * Chat list state. mainMessageList keeps every fetched or received message, and
     * displayChatList is the subset shown for the current thread. Several methods below change
     * these lists in place instead of emitting a new state.
     */
    private val _state = MutableStateFlow(ChatScreenState())
    val state = _state.asStateFlow()

    /**
     * All background work of this class runs here on the IO dispatcher. SupervisorJob stops one
     * failing child from cancelling the other collectors.
     */
    internal val coroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    val currentlyInsideAnyPrivateChatWindow = mutableStateOf(false)
    /**
     * True when the latest socket chat message belongs to a conversation other than the room's
     * group thread. It is sent along with OnChatMessageReceived.
     */
    private val isMessageFromPrivateChat = mutableStateOf(false)
    val currentMessageSenderId = mutableStateOf("")
    var unreadChatMessageDotMap: MutableMap<String, Boolean> = mutableMapOf()
        private set
    var isAnyNewChatMessageRecevived = mutableStateOf(false)
        private set

    /**
     * Filled from jwt_token in setParameters. It is passed to setAuthParams only on the
     * isCustomizedForLorlaNia path of joinMeeting.
     */
    private var token = ""

    private val logTag = "JMClient"

    /**
     * Filled from user_id in setParameters and paired with token in joinMeeting. joinRoom uses its
     * own local of the same name, taken from the room.
     */
    private var localUserId = ""

    /**
     * Pages chat history into _state. Each request uses the current displayChatList size as its
     * offset, so with 20 messages shown the next page starts at position 20. A non-empty
     * privateChatThreadId selects the private thread; otherwise the room's group thread is
     * fetched.
     */
    private val paginator =
        DefaultPaginator(initialKey = state.value.offset,
            onLoadUpdated = {
                _state.value = state.value.copy(isLoading = it)
            },
            onRequest = {
                if (currentRoom.privateChatThreadId != "") {
                    Logger.debug(TAG, "privateChatThreadId: ${currentRoom.privateChatThreadId}")
                    jmClientNetwork.getPrivateChatThreadMessages(
                        state.value.displayChatList.size, currentRoom.privateChatThreadId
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
                    error = it?.localizedMessage
                )
            },
            onSuccess = { response, newKey ->
                response.chatMessages?.let {
                    // New messages are appended in place to both lists, and endReached is set when
                    // the server reports that no more messages are available. A response with null
                    // chatMessages changes nothing, not even endReached.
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

    /**
     * Tells the app that a participant moved to the audience, with a fresh snapshot of the
     * meeting.
     */
    private suspend fun OnParticipantLeftSpeakerMode() {
        jmClientEvent.invokeEvent(OnParticipantMovedToAudience(currentRoom.getJMMeeting()))

    }

    /**
     * Only reports a missing permission, as a BlueToothPermissionError event; it never requests
     * one. From API 31 the runtime permission checked is BLUETOOTH_CONNECT; on older versions the
     * BLUETOOTH permission is checked.
     */
    private fun checkForBluetoothPermissions() {
        coroutineScope.launch {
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

    /**
     * The meeting as the app sees it, built from the current room on each read.
     */
    val currentMeeting: JMMeeting
        get() = currentRoom.getJMMeeting()

    val currentMeetingParticipants: List<JMMeetingUser>
        get() = currentRoom.getRoomParticipants()

    val currentParticipantUri: String
        get() = currentRoom.userWebRtcId

    /**
     * Returns the private chat thread id, not the group one. It is empty while no private thread
     * is open, and showPrivateChatList and showRecevicedChatMessage depend on that.
     */
    val currentRoomChatThreadId: String
        get() = currentRoom.privateChatThreadId

    val historyId: String
        get() = currentRoom.historyId

    val shareMeetingDetails: JMShareMeeting
        get() = currentRoom.getShareDetails()

    val reactions: CoreReactions?
        get() = currentRoom.reactions

    /**
     * Removes a user's screen share stream. The media controller entry is always removed. The room
     * entry is removed, and OnRemoteUserLeftMeeting emitted, only if the prefixed id is a known
     * participant. Example: uid 42 clears the entry registered as the prefix followed by 42.
     */
    private suspend fun checkForScreenShareUser(uid: String) {
        // A screen share stream is registered under the user's id with a fixed prefix
        val uid = "JMMEDIASHAREID$uid"
        mediaController.removeRtcParticipant(uid)

        currentRoom.getParticipantById(uid)?.let { curentMeetingUser ->
            currentRoom?.let { it.removeParticipant(uid) }
            jmClientEvent.invokeEvent(
                OnRemoteUserLeftMeeting(
                    currentRoom.getJMMeeting(),
                    curentMeetingUser,
                    false
                )
            )
        }


    }

    /**
     * Requests the room details for the meeting id and pin, sending the stored guest user id and
     * the room's device id along with them.
     */
    internal suspend fun getRoomDetailsResult(
        joinMeetingData: JMJoinMeetingData,
        name: String? = null,
        onDetails: (RoomDetailsWithPinResponse) -> Unit,
    ) {

        // The room details go to JMClientRoomDetailsResultCollector, which joins the call (a logged
        // in host) or logs in as a guest first.
        jmClientNetwork.getRoomDetails(CreateRoomRequestWithPin(
            joinMeetingData.meetingId,
            joinMeetingData.meetingPin,
            joinMeetingData.displayName,
            userId = preferenceHelper.getGuestUserId()
        ),currentRoom.deviceId, currentRoom).collect(
            JMClientRoomDetailsResultCollector(this, name, onDetails, joinMeetingData)
        )
    }

    /**
     * Skips the guest login when BaseUrl already holds a valid JWT and user id. In that case the
     * network layer gets those credentials, the session is marked as a logged-in non-guest, and
     * joinCall starts with no call config. Otherwise the guest login result goes to
     * JMClientGuestLoginCollector, which receives the name, the join data, the callback and any
     * earlier room details result.
     */
    internal suspend fun guestLogin(
        name: String? = null,
        joinMeetingData: JMJoinMeetingData,
        roomDetailsResult: Result<RoomDetailsWithPinResponse>? = null,
        onDetails: (RoomDetailsWithPinResponse) -> Unit,

        ) {
        if (BaseUrl.jwtToken.isValidAndNotEmpty() && BaseUrl.localUserId.isValidAndNotEmpty()) {
            jmClientNetwork.setAuthParams(BaseUrl.jwtToken, BaseUrl.localUserId)
            BaseUrl.isGuestUser = false
            isLoggedIn = true

            joinCall(roomDetailsResult = roomDetailsResult, onDetails = onDetails)
            return
        }


        jmClientNetwork.doGuestLogin(currentRoom.deviceId, currentRoom, name).collect(
            JMClientGuestLoginCollector(this, name, joinMeetingData, onDetails, roomDetailsResult)
        )
    }

    /**
     * Shared by audio publish and unpublish. The media controller and room copies are updated
     * before the lookup, so the event carries the new mute value. If the room has no participant
     * for the uid after the upsert, no event is sent.
     */
    private suspend fun handleAudioState(rtcParticipant: RtcParticipant) {
        mediaController.updateRtcParticipant(rtcParticipant)

        Logger.info(TAG,"handleAudioState rtcParticipant : $rtcParticipant ")
        currentRoom.upsertParticipantFromRtcDB(rtcParticipant)
        currentRoom.getParticipantById(rtcParticipant.uid)?.let { currentMeetingUser ->
            Logger.info(TAG, "handleAudioState currentMeetingUser: $currentMeetingUser ")
            // Only a LorlaNia-customized client treats its own mic change as local; otherwise even
            // the local user's change goes out as a remote mic event.
            if (currentRoom.getLocalParticipant().uid == currentMeetingUser.uid && isLorlaNiaUser) {
                muteLocalAudio(rtcParticipant.isAudioMuted)
                jmClientEvent.invokeEvent(
                    OnUserMicStatusChanged(
                        currentRoom.getJMMeeting(),
                        currentMeetingUser,
                        rtcParticipant.isAudioMuted
                    )
                )

            } else {
                jmClientEvent.invokeEvent(
                    OnRemoteUserMicStatusChanged(
                        currentRoom.getJMMeeting(),
                        currentMeetingUser,
                        rtcParticipant.isAudioMuted
                    )
                )
            }
        }
    }

    /**
     * Only logs: each device whose active flag is true is written out with its type. devices must
     * be non-null, or the !! throws NullPointerException.
     */
    internal fun handleJMdeviceChanged(deviceChanged: JMdeviceChanged) {
        Logger.info(TAG,"handleDeviceChanged : ${deviceChanged.devices}")
        for (device in deviceChanged.devices!!.values) {
            if (device.getBoolean("active")) {
                Logger.info(TAG,"Client got " + device.getString("type"))
            }
        }
    }

    /**
     * The renderer is created and bound to the remote uid on the Main dispatcher.
     * handleRemoteUserJoin then runs on IO, nested inside the Main block, so this method returns
     * only after both steps have finished.
     */
    internal suspend fun handleJMRemoteuserJoin(userJoin: JMuserJoined) {
        Logger.info(TAG,"handleJMRemoteuserJoin : ${userJoin}")

        val uid = userJoin.user.userId
        withContext(Dispatchers.Main) {
            val rendererView = mediaController.createRendererView()
            mediaController.setupRemoteVideo(rendererView, uid, false)
            withContext(Dispatchers.IO) {
                handleRemoteUserJoin(uid, rendererView, userJoin)
                Logger.info(TAG, "remote user added : ${userJoin.user.userId}")
            }
        }
    }

    /**
     * Builds the local renderer and an RtcParticipant for the joined uid on Main, binds the local
     * video to that renderer, then hands both to handleLocalUserJoin on IO.
     */
    internal suspend fun handleJMLocalUserJoin(joinRes: JMonJoinSuccess) {
        Logger.info(TAG,"handleJMLocalUserJoin : ${joinRes.uid}")
        // The flag is copied at local join, so changing isCustomizedForLorlaNia later has no effect
        // until the next join.
        isLorlaNiaUser = isCustomizedForLorlaNia
        withContext(Dispatchers.Main) {
            val rendererView = mediaController.createRendererView()
            val rtcParticipant = RtcParticipant(uid = joinRes.uid, rendererView = rendererView)
            mediaController.setupLocalVideo(rendererView, joinRes.uid)
            withContext(Dispatchers.IO) {
                handleLocalUserJoin(joinRes, rtcParticipant)
                Logger.info(TAG, "local user added : ${joinRes.uid}")
            }
        }
    }

    /**
     * A leave reported by the media engine runs the normal leave path, with no request to end the
     * meeting and a callback that does nothing.
     */
    internal suspend fun handleJMLeaveCall(leaveCall: JMLeaveCall) {

        leaveMeeting(false, JMClientLeaveMeetingNoOp)
    }

    /**
     * This function notifies that loudest participant event
     * */
    internal suspend fun handleJMtopSpeakers(topSpeaker: JMtopSpeakers) {
        // Each reported volume becomes 80 minus its absolute value. For example, -20 maps to 60
        // and -60 maps to 20, giving a totalVolume of 80; a magnitude above 80 gives a negative
        // value. listActiveParticipant must be non-null, or the !! throws.
        val activeParticipantList = mutableListOf<ActiveParticipant>()
        var highestVolume = 0
        var totalVolume = 0
        topSpeaker.listActiveParticipant!!.forEach {
            val currentVolume = 80 - abs(it.volume)
            if (currentVolume > highestVolume) {
                highestVolume = currentVolume
            }
            totalVolume += currentVolume
            activeParticipantList.add(
                ActiveParticipant(
                    uid = it.uid, volume = currentVolume
                )
            )
        }
        // isLocalParticipantIsSpeaking comes from the room's own mute flag, not from the volume
        // list. The speaker count is the size of the list, whatever volumes its entries carry.
        val loundestParticipant = LoudestParticipantIsLocalSDK(
            isLocalParticipantIsSpeaking = !currentRoom.isCurrentUserAudioMuted,
            numberOfLoudestSpeakers = topSpeaker.listActiveParticipant.size,
            listActiveParticipant = activeParticipantList,
            totalVolume = totalVolume
        )
        jmClientEvent.invokeEvent(loundestParticipant)
    }

    /**
     * This function notifies that remote user has left a meeting.
     * */
    internal suspend fun handleJMuserLeft(userLeft: JMuserLeft) {
        Logger.info(TAG, "handleJMuserLeft : ${userLeft.id}")
        // First the user's media entry and any screen share stream are removed. Then, only if the
        // room knows the user, the participant is removed and OnRemoteUserLeftMeeting is sent. The
        // return inside the second let leaves the whole method when the user is unknown.
        userLeft.id?.let {
            mediaController.removeRtcParticipant(it)
            checkForScreenShareUser(it)
        }
        userLeft.id?.let {
            val meetingUser = currentRoom.getParticipantById(it) ?: return
            currentRoom.removeParticipant(userLeft.id)
            jmClientEvent.invokeEvent(
                OnRemoteUserLeftMeeting(
                    currentRoom.getJMMeeting(), meetingUser, false
                )
            )
        }
    }

    /**
     * This function notifies that remote user has published in a meeting.
     * */
    internal suspend fun handleJMuserPublished(userPublished: JMuserPublished) {
        // The media controller is told of every publish, even for users it has no RtcParticipant
        // for; only known users get their flags changed. Types match exactly and case-sensitively.
        // video and audio clear the muted flag and reuse the state handlers, share builds a view
        // for the share stream, and any other type does nothing.
        mediaController.onUserPublished(userPublished.id, userPublished.type)
        userPublished.id?.let { userId ->
            mediaController.getRtcParticipant(userId)?.let {
                when {
                    userPublished.type.equals("video", false) -> {
                        Logger.info(TAG, "handleJMuserPublished Video : $it ")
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
    internal suspend fun handleJMuserUnPublished(userUnPublished: JMuserUnPublished) {
        // Mirrors handleJMuserPublished: video and audio set the muted flag, and share removes the
        // screen share stream. Nothing happens unless the media controller knows the user.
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
    internal suspend fun handleLocalUserLeave() {
        // Tear-down runs in this order: stop the periodic status job, close the websocket, drop
        // the room participants, release media engine resources, then clear the chat.
        // OnUserLeaveMeeting is emitted from a new coroutine, so this method does not wait for the
        // event to be delivered.
        stopPoolingConnection()
        webSocketManager.closeSocket()
        currentRoom.clearParticipant()
        mediaController.clearMediaEnginResource()
        resetChatHistory()
        coroutineScope.launch {
            jmClientEvent.invokeEvent(OnUserLeaveMeeting)
        }
    }

    /**
     * Updates the participant's video state and notifies about the change
     * */
    private suspend fun handleVideoState(rtcParticipant: RtcParticipant) {
        mediaController.updateRtcParticipant(rtcParticipant)
        currentRoom.upsertParticipantFromRtcDB(rtcParticipant)
        // Same steps as handleAudioState, applied to video. The method returns quietly when the
        // uid is still not in the room after the upsert.
        val currentMeetingUser =
            currentRoom.getParticipantById(rtcParticipant.uid) ?: return
        Logger.info(
            TAG, "handleVideoState currentMeetingUser: $currentMeetingUser ",
        )
        // The local path is taken only when the uid matches and isLorlaNiaUser is true. Otherwise
        // the remote event is sent, even for the local user.
        if (currentRoom.getLocalParticipant().uid == currentMeetingUser.uid && isLorlaNiaUser) {
            muteLocalVideo(rtcParticipant.isVideoMuted)
            jmClientEvent.invokeEvent(
                OnUserVideoStatusChanged(
                    currentRoom.getJMMeeting(), currentMeetingUser, rtcParticipant.isVideoMuted
                )
            )
        } else {
            jmClientEvent.invokeEvent(
                OnRemoteUserVideoStatusChanged(
                    currentRoom.getJMMeeting(), currentMeetingUser, rtcParticipant.isVideoMuted
                )
            )
        }
    }

    /**
     * The room flag changes at once, while the event is sent later from a coroutine and is skipped
     * if the sending host is not in the room. Only a mute forces the local mic off, through
     * updateSoftMuteHardMuteStatus; lifting the hard mute leaves the local mic as it is.
     */
    internal fun hostForceMuteAll(hardMute: ForceAudioMuteStatusChanged) {
        currentRoom.isHardMuteEnabled = hardMute.muted
        coroutineScope.launch {
            val participant =
                currentRoom.getParticipantById(hardMute.participant.id) ?: return@launch
            jmClientEvent.invokeEvent(
                OnHostHardAudioMuteStatusChange(
                    meeting = currentRoom.getJMMeeting(),
                    host = participant,
                    isMuted = hardMute.muted
                )
            )
        }
        if (hardMute.muted) updateSoftMuteHardMuteStatus()
    }

    /**
     * Same flow as hostForceMuteAll, applied to the soft mute flag and
     * OnHostSoftAudioMuteStatusChange.
     */
    internal fun hostSoftMuteAll(softMuteStatus: HostChangedParticipantMicStatus) {
        currentRoom.isSoftMuteEnabled = softMuteStatus.muted
        coroutineScope.launch {
            val participant =
                currentRoom.getParticipantById(softMuteStatus.participant.id) ?: return@launch
            jmClientEvent.invokeEvent(
                OnHostSoftAudioMuteStatusChange(
                    meeting = currentRoom.getJMMeeting(),
                    host = participant,
                    isMuted = softMuteStatus.muted
                )
            )
        }
        if (softMuteStatus.muted) updateSoftMuteHardMuteStatus()
    }

    internal fun initialiseMediaEngine() {
        // Any earlier collector is cancelled, so only one coroutine reads the engine event flow.
        jmMediaSharedEventJob?.cancel()
        jmMediaSharedEventJob = coroutineScope.launch {
            observeJMMediaSharedEventFlow()
        }

        Logger.debug("JMClient", currentRoom.mediaEngine)
        // The engine name stored in the room is mapped to MediaEngine. Whenever fromString returns
        // null, JMMEDIA is used instead.
        sdkMediaEngine = MediaEngine.fromString(currentRoom.mediaEngine) ?: MediaEngine.JMMEDIA

        // This compares the resolved engine, so the JMMEDIA fallback also builds the JMMedia
        // share manager.
        if (sdkMediaEngine == MediaEngine.JMMEDIA) {
            screenShareManager = JMMediaScreenShareManager(context, channelScreenSharedFlowEvent)
        }

        // The participant controller receives the same engine and the media controller, after that
        // controller has been set up.
        mediaController.setUpSDKManager(
            sdkMediaEngine, context)
        participantController.setEngine(
            sdkMediaEngine, mediaController
        )

        // Started last, because observeScreenSharedFlowEvent reads screenShareManager, which this
        // method assigns only for JMMEDIA.
        screenShareEventFlowJob?.cancel()
        screenShareEventFlowJob = coroutineScope.launch {
            observeScreenSharedFlowEvent()
        }
    }

    private fun initialiseJMMediaEngine() {

    }

    /**
     * Wraps the error type and message in OnJmClientError for the app.
     */
    internal suspend fun invokeCoreSDKError(coreSDKErrorType: CoreSDKErrorType, message: String?) {
        jmClientEvent.invokeEvent(OnJmClientError(CoreSDKError(coreSDKErrorType, message)))
    }

    private fun JMClient() {
        coroutineScope.launch {
            observeParticipantUpdate()
        }
    }

    private suspend fun observeJMMediaSharedEventFlow() {
        // Each media engine event goes to its handler (JMMediaEventCollector).
        mediaController.getJMSharedEventFlow().collect(JMMediaEventCollector(this))
    }

    /**
     * Builds the share renderer and binds the share stream on Main. It then registers the stream
     * under the prefixed name through the two-argument jmRemoteScreenShareJoin on IO.
     */
    private suspend fun jmRemoteScreenShareJoin(streamId: String) {
        val streamName = "JMMEDIASHAREID$streamId"
        withContext(Dispatchers.Main) {
            val shareVideoView = mediaController.createRendererView()
            mediaController.setupShareVideo(shareVideoView, streamId)
            withContext(Dispatchers.IO) {
                this@JMClient.jmRemoteScreenShareJoin(streamName, shareVideoView)
            }
        }
    }

    private suspend fun jmRemoteScreenShareLeave(streamId: String) {
        // The share stream is known as "JMMEDIASHAREID$streamId"; it leaves like a participant.
        checkForScreenShareUser(streamId)
    }

    /**
     * Opens the websocket before sending the join request. The collector passes any non-null room
     * details to onDetails and also receives the earlier room details result.
     */
    internal suspend fun joinCall(
        callConfig: String? = null,
        roomDetailsResult: Result<RoomDetailsWithPinResponse>?,
        onDetails: (RoomDetailsWithPinResponse) -> Unit,
    ) {
        webSocketManager.initializeSocket()
        jmClientNetwork.joinCall(callConfig, currentRoom).collect(
            JMClientJoinCallCollector(this, { details -> details?.let(onDetails) }, roomDetailsResult)
        )
    }

    /**
     * Without a group chat thread id there is nothing to leave, so the request is skipped with an
     * error log. Otherwise the leave call runs in the background and its result is not awaited.
     */
    private fun leaveChatThread() {
        if (currentRoom.chatThreadId.isEmpty()) {
            Logger.error("JMClient", "Chat threadId not found")
            return
        }
        coroutineScope.launch {
            jmClientNetwork.leaveChatThread(currentRoom)
        }
    }

    private suspend fun observeJMMediaMessageSharedEventFlow() {
        // Conference messages from the media channel become client events and state changes.
        mediaController.getJMSharedMessageEventFlow().collect(JMClientMediaMessageCollector(this))
    }

    private suspend fun observeParticipantUpdate() {
        // Participant updates from the websocket change the room and refresh the app's list.
        participantUpdateEventFlow.events.collect(ParticipantUpdateCollector(this))
    }

    private suspend fun observeScreenSharedFlowEvent() {
        // collectLatest cancels the handling of a state that is still running when the next state
        // arrives. This matters for the branches that wait on network calls.
        screenShareManager.screenShareState().collectLatest {
            Logger.info(
                "JMClient",
                "observeScreenSharedFlowEvent : $it"
            )
            when (it) {
                is JoinChannel -> {
                    screenShareJoinedChannel()
                }
                is PermissionDenied -> {
                    Logger.info(
                        "JMClient",
                        "observeScreenPermissionDenied : $it"
                    )
                    // The permission-denied and start-failure branches both clear the sharing
                    // flag, tell the app local sharing stopped, send a share message and report a
                    // core error. They differ only in the message and the error type.
                    currentRoom.isCurrentUserSharingScreen = false
                    jmClientEvent.invokeEvent(
                        LocalScreenShareStop(true)
                    )
                    jmClientEvent.invokeEvent(
                        OnScreenShareEventsMessages(ScreenSharePermissionEvent)
                    )
                    invokeCoreSDKError( coreSDKErrorType = CoreSDKErrorType.ScreenSharePermissionError ,
                        message = "Error occurred ScreenShare Permission Denied $it")
                }
                is OnError -> {
                    currentRoom.isCurrentUserSharingScreen = false
                    jmClientEvent.invokeEvent(
                        LocalScreenShareStop(true)
                    )
                    jmClientEvent.invokeEvent(
                        OnScreenShareEventsMessages(ScreenShareStartErrorEvent)
                    )
                    invokeCoreSDKError( coreSDKErrorType = CoreSDKErrorType.FailToStartScreenShare ,
                        message = "Error occurred while starting a ScreenShare.")
                }
                is ScreenShareStated -> {
                    // LocalScreenShareStart is sent only if the local user is marked as sharing.
                    // The start is announced to the other participants, and
                    // OnScreenShareEventsMessages is sent in every case.
                    if (currentRoom.isCurrentUserSharingScreen) {
                        jmClientEvent.invokeEvent(
                            LocalScreenShareStart(true)
                        )
                    }
                    participantController.sendScreenShareStarted(currentRoom)
                    jmClientEvent.invokeEvent(
                        OnScreenShareEventsMessages(ScreenShareStartEvent)
                    )
                }
                is ScreenShareStopped -> {
                    // The stop is reported to the server, and each result goes to
                    // ScreenShareEventCollector.
                    currentRoom.isCurrentUserSharingScreen = false
                    jmClientNetwork.screenShare(false,currentRoom).collect(
                        ScreenShareEventCollector(this@JMClient)
                    )
                }
            }
        }
    }

    private suspend fun observerSocketMessageFlow() {
        // Turns socket messages into client events. Chat messages with an empty conversation id
        // are dropped. Other chat messages go to the head of mainMessageList, newest first, may be
        // shown, and are then announced.
        webSocketManager.collectShareMessageFlow().collect { event ->
            when (event) {
                is SocketReceivedChatMessage -> {
                    Logger.debug("JMClient", "socketreceivedchatnessage $event")
                    if (event.chatMessage.conversationId.isNotEmpty()) {
                        isMessageFromPrivateChat.value =
                            currentRoom.chatThreadId != event.chatMessage.conversationId
                        // Inserts into the current state's list in place, so no new state is
                        // emitted for this change.
                        state.value.mainMessageList.add(0, event.chatMessage)
                        showRecevicedChatMessage(event.chatMessage)
                        jmClientEvent.invokeEvent(
                            OnChatMessageReceived(
                                event.chatMessage,
                                isMessageFromPrivateChat.value
                            )
                        )
                    }
                }
                is SocketLiveStreamingEvents -> {
                    // The inner data and error message are optional and are passed on as null when
                    // missing.
                    jmClientEvent.invokeEvent(
                        OnLiveStreamingEvents(
                            LiveStreamingEvents(
                                event.livestreamingErrorType,
                                event.data?.data,
                                event.data?.errorMessage
                            )
                        )
                    )
                }
                is StartRecording -> {
                    jmClientEvent.invokeEvent(OnAutoRecordingStarted(true))
                }
                is StopRecording -> {
                    jmClientEvent.invokeEvent(OnAutoRecordingStarted(false))
                }
            }
        }
    }

    /**
     * A host request about the local camera behaves differently for mute and unmute. An unmute
     * only asks the user through OnAskParticipantCameraUnmute, while a mute applies at once
     * through muteLocalVideo. For a remote participant only the room copy changes. A missing or
     * unknown target id is ignored.
     */
    internal suspend fun onHostMuteParticipantCamera(data: HostMutedParticipantCamera) {
        val participantID = data.targetParticipantUri ?: return
        val currentParticipant = this.currentRoom.getParticipantById(participantID
        ) ?: return
        if (participantID == currentRoom.getLocalParticipant().uid) {
            if (data.toMute.not()) {
                jmClientEvent.invokeEvent(OnAskParticipantCameraUnmute(data.sdkParticipant.uri))
            } else {
                muteLocalVideo(data.toMute)
            }
        } else {
            currentParticipant.isVideoMuted = data.toMute
            this.currentRoom.updateParticipant(currentParticipant)
        }
    }

    /**
     * Same rules as onHostMuteParticipantCamera, applied to the microphone.
     */
    internal suspend fun onHostMuteParticipantMic(data: HostMutedParticipantMic) {
        val participantID = data.targetParticipantUri ?: return
        val currentParticipant = this.currentRoom.getParticipantById(participantID
        ) ?: return
        val localParticipantId = currentRoom.getLocalParticipant().uid
        if (participantID == localParticipantId) {
            if (data.toMute.not()) {
                jmClientEvent.invokeEvent(OnAskParticipantMicUnmute(data.sdkParticipant.uri))
            } else {
                muteLocalAudio(data.toMute)
            }
        } else {
            currentParticipant.isAudioMuted = data.toMute
            this.currentRoom.updateParticipant(currentParticipant)
        }
    }

    /**
     * Announces that the local participant is now a speaker.
     */
    private suspend fun onParticipantJoinSpeakerMode() {
        jmClientEvent.invokeEvent(
            OnParticipantMovedToSpeaker(
                meeting = currentRoom.getJMMeeting(),
                user = currentRoom.getLocalParticipant()
            )
        )
    }

    /**
     * Clears the whiteboard state using an empty sharing participant, since no sender is known at
     * this point.
     */
    private suspend fun onRemoteScreenShareStopped() {
        val sharingParticipant = WhiteBoardSharingParticipant("", "")
        jmClientEvent.invokeEvent(
            OnWhiteBoardStatusUpdate(
                false,
                null,
                sharingParticipant
            )
        )
        currentRoom.isWhiteboardShared = false
    }

    /**
     * The room copy is updated synchronously, and the event follows from a coroutine. Unknown ids
     * are ignored.
     */
    fun participantHandEvent(participantId: String, status: Boolean) {
        currentRoom.getParticipantById(participantId)?.apply {
            isHandRaised = status
            currentRoom.updateParticipant(this)
            coroutineScope.launch {
                jmClientEvent.invokeEvent(
                    OnUserHandRaiseStatusChanged(
                        meeting = currentRoom.getJMMeeting(),
                        user = this@apply,
                        isRaised = status
                    )
                )
            }
        }
    }

    /**
     * Only participants who are neither host nor co-host are told of the recording change.
     */
    suspend fun recording(statusUpdate: RecordingStatusChanged) {
        if (!currentRoom.isHostOrCoHost())
            jmClientEvent.invokeEvent(OnRecordingStatusChanged(isRecording = statusUpdate.started))
    }

    /**
     * true asks the manager to start sharing; false asks it to stop.
     */
    private fun requestPermissionScreenShare(requestRequired: Boolean) {
        if (requestRequired) {
            screenShareManager.requestScreenShare()
        } else {
            screenShareManager.requestStopShare()
        }
    }

    /**
     * Replaces the chat state and resets the paginator, so the next page starts again from its
     * initial key.
     */
    private fun resetChatHistory() {
        _state.value = ChatScreenState()
        paginator.reset()
    }

    private suspend fun screenShareJoinedChannel() {
        // Reports the share start to the server once the share has joined its channel.
        // ScreenShareJoinedChannelHandler handles each result.
        jmClientNetwork.screenShare(true, currentRoom).collectLatest(ScreenShareJoinedChannelHandler(this))
    }

    /**
     * Unknown ids are ignored. With isCustomizedForLorlaNia the join is announced at once.
     * Otherwise the room connection status is fetched after 2000 ms, and RemoteUserJoinHandler
     * decides whether to announce the join.
     */
    suspend fun sendJMOnRemoteUserJoin(joinId: String) {
        Logger.info("JMClient", "sendJMOnRemoteUserJoin()")
        val participant: JMMeetingUser = currentRoom.getParticipantById(joinId) ?: return
        if (isCustomizedForLorlaNia) { // no need to check is room active or notify any one
            jmClientEvent.invokeEvent(
                OnRemoteUserJoinMeeting(
                    meeting = currentRoom.getJMMeeting(),
                    user = participant
                )
            )
            return
        }
        // checks the room status after a short delay before notifying the join
        coroutineScope.launch {
            delay(2000L)
            jmClientNetwork.getRoomConnectionStatus(currentRoom).collectLatest(RemoteUserJoinHandler(this@JMClient, participant))
        }

    }

    /**
     * Shows only the messages of the open private thread, in mainMessageList order, by refilling
     * displayChatList in place.
     */
    fun showPrivateChatList() {
        val chats = state.value.mainMessageList.filter {
            it.conversationId == currentRoomChatThreadId
        }.toList()
        state.value.displayChatList.clear()
        state.value.displayChatList.addAll(chats)
    }

    private fun showRecevicedChatMessage(message: ChatMessage) {
        // A message is shown when no private thread is open and it comes from the group thread, or
        // when it comes from the open private thread. Example: with private thread p1 open, a
        // group message is stored but not shown, while a p1 message goes to the top of the list.
        if (currentRoomChatThreadId.isBlank() && (message.conversationId == currentRoom.chatThreadId)
            || currentRoomChatThreadId == message.conversationId
        )
            state.value.displayChatList.add(0, message)
    }

    /**
     * The JoinChannel state that the manager emits is handled in observeScreenSharedFlowEvent.
     */
    fun startJoinChannelScreenShare() {
        screenShareManager.joinChannel()
    }

    suspend fun startLiveStream(
        rtmpUrl: String,
        token: String,
    ): Boolean {
        // The last emission decides the result. If the flow emits nothing, the result stays false.
        var isStarted = false
        jmClientNetwork.startLiveStream(token, rtmpUrl).collect { result ->
            isStarted = result.isSuccess
        }
        return isStarted
    }

    internal suspend fun startMeetingJoinProcess(onCallMade: (Unit) -> Unit) {
        // onCallMade runs for each successful emission, once the media engine is set up.
        jmClientNetwork.getRoomConnectionStatus(currentRoom).collect(
            MeetingJoinCollector<Boolean>(this, onCallMade)
        )
    }

    /**
     * Cancels the running status job, then starts one that runs PoolingConnectionStarter with a
     * period argument of 60000. Both steps happen inside the launched coroutine.
     */
    fun startPoolingConnection() {
        coroutineScope.launch {
            statusSendingJob?.cancel()
            statusSendingJob = launchPeriodicAsync(60000, PoolingConnectionStarter(this@JMClient))
        }
    }

    private fun stopPoolingConnection() {
        statusSendingJob?.cancel()
    }

    /**
     * Null target ids and unknown participants are ignored. Otherwise the co-host flag is stored
     * and announced together with the host's name.
     */
    suspend fun updateCoHostState(coHostStateUpdated: CoHostStateUpdated) {
        val coHostUserId = coHostStateUpdated.targetParticipantUserId ?: return
        currentRoom.getParticipantById(coHostUserId)?.apply {
            this.isCoHost = coHostStateUpdated.isCoHost
            currentRoom.updateParticipant(this)
            jmClientEvent.invokeEvent(
                OnCoHostStatusUpdate(
                    meeting = currentRoom.getJMMeeting(),
                    coHost = this,
                    hostName = coHostStateUpdated.hostName,
                )
            )
        }
    }

    /**
     * Copies the local participant's type into the room, then posts the user's connection status.
     * On a failed post the given participant gets oldState back. The default oldState is the
     * participant's type at call time, so a caller that has already changed the type must pass the
     * earlier value.
     */
    internal suspend fun updateParticipantType(participant: JMMeetingUser, isBroadcaster: Boolean, oldState: String = participant.participantType) {
        currentRoom.currentParticipantType = currentRoom.getLocalParticipant().participantType
        jmClientNetwork.postUserRoomConnectionStatus(
            true,
            false,
            currentRoom
        )
            .collect { response ->
                // Restore the previous participant type when the server rejects the change
                response.onFailure {
                    participant.participantType = oldState
                    currentRoom.updateParticipant(participant)
                }
            }
    }

    internal fun updateParticipantVideoStatus(participantId: String, isVideoMuted: Boolean) {
        // Unknown ids are ignored. Only the room copy changes; no event is sent.
        val participant = currentRoom.getParticipantById(participantId) ?: return

        participant.isVideoMuted = isVideoMuted
        currentRoom.updateParticipant(participant)
    }

    internal fun updateParticipantAudioStatus(participantId: String, isAudioMuted: Boolean) {
        // Unknown ids are ignored. Only the room copy changes; no event is sent.
        val participant = currentRoom.getParticipantById(participantId) ?: return
        participant.isAudioMuted = isAudioMuted
        currentRoom.updateParticipant(participant)
    }

    /**
     * Forces the local mic off in the background. Without isLorlaNiaUser this goes through the
     * server, and it is refused for audience members.
     */
    private fun updateSoftMuteHardMuteStatus() {
        coroutineScope.launch(Dispatchers.IO) {
            muteLocalAudio(true)
        }
    }

    fun adjustSpeakerVolume(volumeLevel: Int) {
        // Same call as playbackSignalVolume.
        mediaController.playbackSignalVolume(volumeLevel)
    }

    suspend fun createLiveStream(createLiveStreamRequest: CreateLiveStreamRequest): StreamResponse? {
        // Returns the last successful response, or null when no emission succeeded. Failures are
        // not reported.
        var result: StreamResponse? = null
        jmClientNetwork.createLiveStream(createLiveStreamRequest).collect { response ->
            response.onSuccess { streamResponse ->
                result = streamResponse
            }
        }

        return result
    }

    /**
     * Handles a host moving a participant between stage and audience. This client's media role is
     * switched first, then the participant type is set; for example, isBroadcaster true gives
     * speaker. Next the move event is sent, the type is posted with the earlier type kept for
     * rollback, and finally the app is told to refresh.
     */
    internal suspend fun updateParticipantAudienceStatus(status: HostChangedParticipantAudienceStatus) {
        val remote = status.targetParticipantUri ?: return
        val participant = currentRoom.getParticipantById(remote)?: return
        val oldState = participant.participantType
        switchClientRole(status.isBroadcaster)
        participant.participantType = if (status.isBroadcaster) {
            "speaker"
        } else {
            "audience"
        }
        currentRoom.updateParticipant(participant)

        // Both move events describe the local side: OnParticipantMovedToSpeaker carries the local
        // participant, not the target of this update.
        if(!status.isBroadcaster){
            OnParticipantLeftSpeakerMode()
        }else{
            onParticipantJoinSpeakerMode()
        }
        updateParticipantType(participant, !status.isBroadcaster, oldState)
        jmClientEvent.invokeEvent(OnParticipantRefresh(currentRoom.getJMMeeting()))
    }

    internal suspend fun whiteBoardStateUpdate(it: WhiteBoardStateUpdated) {
    Logger.info("JMClient", it.conferenceMessage.toString())
        // If a whiteboard was shared, its stop is announced first, using the sender of this
        // update.
        if (isWhiteBoardShared()){
            val whiteBoardSharingParticipant = WhiteBoardSharingParticipant(it.conferenceMessage.sender?.name?:"", it.conferenceMessage.sender?.userId?:"")
            jmClientEvent.invokeEvent(OnWhiteBoardStatusUpdate(false, null, whiteBoardSharingParticipant))
            currentRoom.isWhiteboardShared = false
            currentRoom.isLocalUserSharedWhiteboard = false
        }
        jmClientEvent.invokeEvent(OnWhiteBoardStateUpdated(it.started))
        // After the new state is announced the method waits 1000 ms. A stop then clears the
        // whiteboard state, while a start stops local screen sharing and fetches the whiteboard
        // data.
        delay(1000)
        if (!it.started){
            onRemoteScreenShareStopped()
            return
        }
        if (currentRoom.isCurrentUserSharingScreen){
            screenShareState(false)
        }
        getWhiteBoardDataFromAPI()
    }

    fun OnUpdateParticipantType(participantId: String, isSpeakerToAudience: Boolean) {
        // Unknown ids are ignored. The controller applies the change first and the type is posted
        // afterwards. No oldState is passed, so its default is read after the controller call
        // returns.
        val targetParticipant = currentRoom.getParticipantById(participantId) ?: return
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

    // Enable And Start Live Stream

    suspend fun enableAndStartLiveStream(
        webRtcId: String,
        request: EnableLiveStreamRequest,
        chatThreadId: String
    ): Boolean {
        // The BooleanRef carries the result out of the collect lambda. The last emission wins, and
        // each failure is reported as FailToEnableLiveStreaming.
        val liveStreamEnabled = Ref.BooleanRef()
        jmClientNetwork.enableLiveStream(webRtcId, request, chatThreadId).collect { result ->
            if (result.isSuccess) {
                liveStreamEnabled.element = true
            } else {
                liveStreamEnabled.element = false
                val throwable = result.exceptionOrNull()
                invokeCoreSDKError(
                    CoreSDKErrorType.FailToEnableLiveStreaming, throwable?.message
                )
            }
        }
        return liveStreamEnabled.element
    }

    // End  Live Stream

    suspend fun deleteLiveStream(roomWebRtcId: String): Boolean {
        // Same pattern as enableAndStartLiveStream; failures are reported as
        // FailToEndLiveStreaming.
        val liveStreamDeleted = Ref.BooleanRef()
        jmClientNetwork.deleteLiveStream(roomWebRtcId).collect { result ->
            if (result.isSuccess) {
                liveStreamDeleted.element = true
            } else {
                liveStreamDeleted.element = false
                val throwable = result.exceptionOrNull()
                invokeCoreSDKError(
                    CoreSDKErrorType.FailToEndLiveStreaming, throwable?.message
                )
            }
        }
        return liveStreamDeleted.element
    }

    suspend fun fetchNextChatMessage() {
        // Loads the next chat page through the paginator, which takes its offset from
        // displayChatList.
        paginator.loadNextItems()
    }

    suspend fun getChatThreadMessages(page: Int): Result<ChatThreadMessagesResponse> {
        // Fetches from the group thread directly, outside the paginator and the chat state.
        return jmClientNetwork.getChatThreadMessages(currentRoom, page)
    }

    fun getChatUserID(): Set<String> {
        return preferenceHelper.getChatThreadUserIdSet()
    }

    suspend fun getLiveStreams(): ArrayList<StreamResponse> {
        // Gathers every successful batch into one list. Failed emissions are reported and skipped,
        // so a partial list can be returned.
        val streamData = ArrayList<StreamResponse>()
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
        return streamData
    }

    /**
     * Binds the local participant's renderer to the local video and returns it
     */
    fun getLocalCameraPreview(): RenderView? {
        // Returns null when the local participant has no renderer; otherwise binds that renderer
        // with uid 0 before returning it.
        val rendererView = currentRoom.getLocalParticipant().rendererView
        if (rendererView != null) {
            mediaController.setupLocalVideo(rendererView, "0")
        }
        return rendererView
    }

    fun getParticipantById(participantId: String): JMMeetingUser? {
        return currentRoom.getParticipantById(participantId)
    }

    /**
     * Get room status
     */
    suspend fun getRecordingStatus(): Flow<Result<Boolean>> {
        // A successful status with a null value is reported as true, and null results are skipped.
        // The status is fetched again each time the returned flow is collected.
        return flow {
            jmClientNetwork.getRoomConnectionStatus(currentRoom).collect { result ->
                result?.let {
                    val startRecording = result.getOrNull()
                    if (result.isSuccess) {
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
        // Each result goes to JMClientWhiteBoardDataCollector.
        jmClientNetwork.getWhiteboardParticipant(currentRoom.meetingId).collect(JMClientWhiteBoardDataCollector(this))
    }

    fun init() {
        // Sets up the collectors the app relies on. Each job is cancelled before it is relaunched,
        // so repeated calls do not duplicate events.
        audioWrapperManager.registerHeadsetStateChangeListener()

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
            // Only HeadsetStateChangedEvent values on the global flow are forwarded, as
            // OnHeadSetConnected.
            CustomSharedFlow.events.collect {
                if (it is HeadsetStateChangedEvent) {
                    jmClientEvent.invokeEvent(OnHeadSetConnected(it))
                }
            }
        }
    }

    suspend fun hostStopParticipantScreenShare(participantSid: String) {
        currentRoom.getParticipantById(participantSid)?.let {
            participantController.onHostStopParticipantScreenShare(it, currentRoom)
        }
    }

    suspend fun hardMuteAllParticipantsAudio(isMutePost: Boolean) {
        // isMutePost is inverted for the first network argument. The second argument is true here
        // and false in softMuteAllParticipantsAudio.
        jmClientNetwork.muteAllParticipantsAudio(
            !isMutePost,
            true,
            currentRoom,
        ).collect(HardMuteAllParticipantsAudioCollector(this, isMutePost))
    }

    fun initializeAudioWrapper() {
        // Audio focus is requested right away, while the permission check and output choice run
        // 2000 ms later in the background. Bluetooth is preferred over wired and wired over the
        // speaker. Each headset found is also announced as connected.
        audioWrapperManager.initialize()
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

    fun isCurrentUserScreenSharing() = currentRoom.isCurrentUserSharingScreen

    fun isWhiteBoardShared() = currentRoom.isWhiteboardShared

    fun isLocalUserSharedWhiteBoard() = currentRoom.isLocalUserSharedWhiteboard

    fun isLocalUserHostOrCoHost() = currentRoom.isHostOrCoHost()

    fun isJmMediaEngine(): Boolean {
        // Compares the raw engine string in the room, not sdkMediaEngine. It can therefore differ
        // from the engine that initialiseMediaEngine fell back to for an unknown string.
        return currentRoom.mediaEngine == MediaEngine.JMMEDIA.value
    }

    fun isWatermarkEnabled(): Boolean? = currentRoom.isWaterMarkEnabled

    /**
     * Only the exact string Locked counts as locked.
     */
    fun isRoomLocked() = currentRoom.roomStatus == "Locked"

        /**
         * Function to join the meeting
         * @param joinMeetingData data needed to join the meeting
         * @param joinMeetingConfig initial parameters needed for joining a meeting
         * (audio on or off and video on or off)
         * @param joinMeeting callback receiving the room details of the meeting
         */
        public suspend fun joinMeeting(
            joinMeetingData: JMJoinMeetingData,
            joinMeetingConfig: JMJoinMeetingConfig,
            joinMeeting: (RoomDetailsWithPinResponse) -> Unit
        ) {
            //  storing the meeting id , meeting pin and user display name in room, so that we can
            //  reuse it later.
            currentRoom.apply {
                this.meetingId = joinMeetingData.meetingId
                this.meetingPin = joinMeetingData.meetingPin
                this.userDisplayName = joinMeetingData.displayName
                this.deviceId = joinMeetingData.deviceId
                // The initial mute flags are the opposite of the requested on flags: audio on
                // gives isCurrentUserAudioMuted false.
                this.isCurrentUserAudioMuted = joinMeetingConfig.isInitialAudioOn.not()
                this.isCurrentUserVideoMuted = joinMeetingConfig.isInitialVideoOn.not()
                this.isCurrentUserHandRaised = false
            }
            this.userRole = joinMeetingConfig.userRole
            // Any role other than Audience is stored as speaker.
            if (this.userRole == Audience) {
                currentRoom.currentParticipantType = "audience"
            } else {
                currentRoom.currentParticipantType = "speaker"
            }

            // The customized path only sets the credentials taken from setParameters and, for the
            // JMMEDIA engine string, marks RTM as ready; it does not call joinMeeting. Otherwise
            // the configuration for the app version is fetched, and JMClientJoinMeetingCollector
            // continues with the join data and the callback.
            if (isCustomizedForLorlaNia) {
                jmClientNetwork.setAuthParams(token, localUserId)
                if (currentRoom.mediaEngine == MediaEngine.JMMEDIA.value) {
                    isRtmSetUp = true
                    jmClientEvent.invokeEvent(RtmSetUP(true))
                }
            } else {
                // fetch the configurations, then join with the result
                jmClientNetwork.apply {
                    getConfigurations(
                        appVersion = joinMeetingData.version
                    ).collect(
                        JMClientJoinMeetingCollector(
                            this@JMClient,
                            joinMeetingData,
                            joinMeeting
                        )
                    )
                }
            }
        }

        /**
         * Joins the media room with the details stored in the current room
         */
        public fun joinRoom() {
            // A non-numeric userWebRtcId becomes uid 0: 1234 is sent as 1234, while abc is sent as
            // 0. The room's participant type decides whether the room is joined as audience.
            val localUserId = currentRoom.userWebRtcId.toIntOrNull() ?: 0
            val joinRoomRequest =
                JoinRoomRtcRequest(
                    meetingId = currentRoom.meetingId,
                    meetingPin = currentRoom.meetingPin,
                    displayName = currentRoom.userDisplayName,
                    uid = localUserId,
                    token = currentRoom.userWebRtcToken,
                    roomId = currentRoom.roomID,
                    isAudience = currentRoom.currentParticipantType == "audience",
                    roomUrl = currentRoom.roomUrl
                )

            mediaController.joinRoom(joinRoomRequest)
        }

        /**
         * Function to leave the meeting
         * @param isRequiredToEndMeeting flag passed on to the handling of the leave result
         * @param leaveMeeting callback receiving the result of leaving
         */
        public suspend fun leaveMeeting(
            isRequiredToEndMeeting: Boolean,
            leaveMeeting: (Boolean) -> Unit
        ) {
            // The media room is left first and any local sharing is stopped. With isLorlaNiaUser
            // set, only the customization flags are cleared and no server leave is sent. Otherwise
            // the group chat is left and the server leave runs.
            mediaController.leaveMeetingRoom()
            // Stop screen sharing if the local user is sharing
            if (currentRoom.isCurrentUserSharingScreen) {
                screenShareState(false)
            }
            if (isLorlaNiaUser) {
                isLorlaNiaUser = false
                isRtmSetUp = false
                isCustomizedForLorlaNia = false
            } else {
                leaveChatThread()
                // The caller's callback is wrapped in JMClientLeaveMeetingCallback and handed to
                // the network call as onResult.
                jmClientNetwork.leaveMeeting(
                    currentRoom = currentRoom,
                    onResult = JMClientLeaveMeetingCallback(leaveMeeting)
                ).collect { result ->
                    // A host may end the meeting for everyone once the leave went through; the
                    // meeting objects are then built anew for the next meeting.
                    leaveMeetingHostEnd(isRequiredToEndMeeting)
                    if (result.isSuccess) CoreApplication.resetMeetingObject()
                }
            }

        }

        public fun lockUnlockMeeting(isLockMeeting: Boolean) {
            // collect() with no action only runs the flow. If the controller returns a null flow,
            // nothing happens.
            coroutineScope.launch {
                participantController.onLockUnlockMeeting(isLockMeeting, currentRoom, historyId)
                    ?.collect()
            }
        }

        /**
         * Load existing messages for the Chat Thread
         */
        public fun loadChatThread() {
            coroutineScope.launch {
                // Launched in the background; this method returns before the load finishes.
                jmClientNetwork.loadChatThread(room = currentRoom)
            }
        }

        public fun loadPrivateChatThread(privateChatThreadRequest: PrivateChatThreadRequest) {
            coroutineScope.launch {
                // Every emitted result goes to loadPrivateChatThreadResult.
                jmClientNetwork.loadPrivateChatThread(privateChatThreadRequest).collect {
                    loadPrivateChatThreadResult(it)
                }
            }
        }

        public suspend fun lowerAllParticipantHand() {
            // Each result goes to LowerAllParticipantHandCollector.
            jmClientNetwork.lowerAllParticipantHand(currentRoom).collect(
                LowerAllParticipantHandCollector(this@JMClient)
            )
        }

        public suspend fun lowerParticipantHand(uid: String) {
            // Unknown ids are ignored; each result goes to LowerParticipantHandCollector along
            // with the participant.
            val onStageParticipant =
                currentRoom.getParticipantById(uid) ?: return
            jmClientNetwork.lowerParticipantHand(onStageParticipant.uid, currentRoom).collect(
                LowerParticipantHandCollector(this, onStageParticipant)
            )
        }

    /**
     * The app subscribes here to every event this class emits.
     */
    fun observeJmClientEvent(): SharedFlow<JmClientEvent> = jmClientEvent.events

    suspend fun muteParticipantAudio(participantId: String, mute: Boolean) {
        // Sends the mute request to the participant, then stores the participant and emits its
        // current isAudioMuted value. This method does not set that flag itself. Unknown ids are
        // ignored.
        val jmParticipant = currentRoom.getParticipantById(participantId) ?: return

        participantController.sendMuteParticipantsAudioRtmMessage(jmParticipant, mute, currentRoom)
        currentRoom.updateParticipant(jmParticipant)
        jmClientEvent.invokeEvent(
            OnRemoteUserMicStatusChanged(
                meeting = currentRoom.getJMMeeting(),
                user = jmParticipant,
                isMuted = jmParticipant.isAudioMuted,
            ),
        )
    }

    suspend fun muteParticipantVideo(participantId: String, mute: Boolean) {
        // Same steps as muteParticipantAudio, applied to video and isVideoMuted.
        val jmParticipant = currentRoom.getParticipantById(participantId) ?: return

        participantController.sendMuteParticipantsVideoRtmMessage(jmParticipant, mute, currentRoom)
        currentRoom.updateParticipant(jmParticipant)
        jmClientEvent.invokeEvent(
            OnRemoteUserVideoStatusChanged(
                meeting = currentRoom.getJMMeeting(),
                user = jmParticipant,
                isMuted = jmParticipant.isVideoMuted,
            ),
        )
    }

    /**
     * Host only function to add or remove a co-host.
     * [participantId] Participant id of the target participant.
     * [isCohost] True to make the participant a co-host, false to remove the role.
     */
    fun onAddRemoveCohost(participantId: String, isCohost: Boolean) {
        // Unknown ids are ignored, and a null flow from the controller skips the collector.
        val targetParticipant = currentRoom.getParticipantById(participantId) ?: return
        coroutineScope.launch {
            participantController.addRemoveCoHost(targetParticipant, currentRoom, isCohost)
                ?.collect(AddRemoveCoHostCollector(targetParticipant, isCohost, this@JMClient))
        }
    }

    /**
     * Host only function to remove participant.
     * [participantId] Participant id of Guest to be removed.
     */
    fun onRemoveParticipant(participantId: String) {
        // Unknown ids are ignored, and a null flow from the controller skips the collector.
        val targetParticipant = currentRoom.getParticipantById(participantId) ?: return
        coroutineScope.launch {
            participantController.removeParticipant(targetParticipant, currentRoom)
                ?.collect(RemoveParticipantCollector(this@JMClient, targetParticipant))
        }
    }

    fun onMicRequestDecline(targetParticipantUri: String) {
        // Sends the decline through the participant controller; unknown ids are ignored.
        val jmParticipant = currentRoom.getParticipantById(targetParticipantUri) ?: return
        participantController.declineMicRequestMessage(jmParticipant, currentRoom)
    }

    fun onCameraRequestDecline(targetParticipantUri: String) {
        val jmParticipant = currentRoom.getParticipantById(targetParticipantUri) ?: return
        participantController.declineCameraRequestMessage(jmParticipant, currentRoom)
    }

    fun playbackSignalVolume(volume: Int) {
        mediaController.playbackSignalVolume(volume)
    }

    suspend fun muteLocalAudio(mute: Boolean) {
        // LorlaNia users toggle the mic directly, with no speaker check and no server call. Other
        // users need server confirmation first.
        if (isLorlaNiaUser) {
            mediaController.micMute(mute)
        } else {
            val currentParticipant = currentRoom.getLocalParticipant()
            // Only speakers may publish audio
            if (currentParticipant.participantType != "speaker") {
                jmClientEvent.invokeEvent(
                    ShowToastMessage("Audio is not supported in Audience mode."),
                )
                return
            }
            // MuteLocalAudioCollector receives the requested state and the local participant for
            // the server's answer.
            jmClientNetwork.muteParticipantAudio(
                currentParticipant.uid,
                mute,
                currentRoom,
            ).collect(MuteLocalAudioCollector(this, mute, currentParticipant))
        }
    }

    suspend fun muteLocalVideo(mute: Boolean) {
        if (isLorlaNiaUser) {
            mediaController.muteLocalVideo(mute)
        } else {
            val currentParticipant = currentRoom.getLocalParticipant()
            // Only speakers may publish video
            if (currentParticipant.participantType != "speaker") {
                jmClientEvent.invokeEvent(
                    ShowToastMessage("Video is not supported in Audience mode."),
                )
                return
            }
            // MuteLocalVideoCollector receives the requested state and the local participant for
            // the server's answer.
            jmClientNetwork.muteParticipantVideo(
                currentParticipant.uid,
                mute,
                currentRoom,
            ).collect(MuteLocalVideoCollector(this, mute, currentParticipant))
        }
    }

    suspend fun raiseHand(isHandRaised: Boolean) {
        // The new flag is stored before the post, so the posted status carries it.
        // RaiseHandCollector receives both the old and the new value.
        val currentHandRaiseStatus = currentRoom.isCurrentUserHandRaised
        currentRoom.isCurrentUserHandRaised = isHandRaised
        jmClientNetwork.postUserRoomConnectionStatus(
            true,
            false,
            currentRoom,
        ).collect(RaiseHandCollector(this, currentHandRaiseStatus, isHandRaised))
    }

    suspend fun recordingStart() {
        Logger.error("Check", "recordingStart")
        jmClientNetwork.recordingStart(currentRoom).collectLatest(RecordingStartHandler(this))
    }

    suspend fun recordingStop() {
        jmClientNetwork.recordingStop(currentRoom).collectLatest(RecordingStopHandler(this))
    }

    fun resetChatMessages() {
        // Closes any private thread and shows the group thread's messages again, refilled in place
        // in mainMessageList order.
        currentRoom.privateChatThreadId = ""
        val roomMessages = _state.value.mainMessageList.filter { chat ->
            chat.conversationId == currentRoom.chatThreadId
        }
        _state.value.displayChatList.clear()
        _state.value.displayChatList.addAll(roomMessages)
    }

    fun screenShareState(enable: Boolean) {
        requestPermissionScreenShare(enable)
    }

    fun sendChatEmojiReaction(reactionType: String) {
        participantController.sendChatEmojiReaction(reactionType, currentRoom)
    }

    suspend fun sendChatMessage(text: String, attachments: List<Attachments>?) {
        val message = SendChatMessage(currentRoom.meetingId, MessageComponent(text, attachments))
        jmClientNetwork.sendChatMessage(currentRoom.chatThreadId, message)
    }

    fun sendMessages(message: String) {
        if (isRtmSetUp && isCustomizedForLorlaNia) {
            // Messages are dropped unless RTM is set up and the LorlaNia customisation flag is on.
            // Input that fromJson turns into null is ignored.
            ConferenceMessage.fromJson(message)?.let {
                // Parsed messages go to the participant controller together with the current room.
                participantController.sendMessage(it, currentRoom)
            }
        }
    }

    suspend fun sendPrivateChatMessage(text: String) {
        val message = SendChatMessage(currentRoom.meetingId, MessageComponent(text))
        jmClientNetwork.sendPrivateChatMessage(currentRoom.privateChatThreadId, message)
    }

    fun sendWhiteBoardStop(targetParticipantUri: String) {
        // Unknown ids are ignored.
        currentRoom.getParticipantById(targetParticipantUri)?.let {
            participantController.sendWhiteBoardStopped(it, currentRoom)
        }
    }

    // 1 = bluetooth, 2 = earpiece, anything else = speaker
    fun setAudioDeviceType(type: Int) {
        // Example: 2 maps to JMEARPIECE, and 0 or 7 map to JMSPEAKER.
        setAudioDeviceType(
            when (type) {
                1 -> DEVICETYPE.JMBLUETOOTH
                2 -> DEVICETYPE.JMEARPIECE
                else -> DEVICETYPE.JMSPEAKER
            }
        )
    }

    suspend fun setAudioOnlyMode(audioOnly: Boolean) {
        // Lists the remote uids other than 0. Turning audio-only off passes that list to the media
        // controller, while turning it on passes null. All video subscriptions are then set to the
        // opposite of audioOnly, and the app is told.
        val remoteUids = currentRoom.getRemoteParticipant()
            .filter { it.uid != "0" }
            .map { it.uid }
            .toMutableList()
        val participantMap = HashMap<String, Boolean>()
        for (user in currentMeeting.participants) {
            participantMap[user.uid] = true
        }
        if (!audioOnly) {
            mediaController.setAudioOnlyMode(audioOnly, remoteUids)
        } else {
            mediaController.setAudioOnlyMode(audioOnly, null)
        }
        subscribeAllVideoStreams(!audioOnly)
        jmClientEvent.invokeEvent(OnToggleAudioOnlyMode(audioOnly))
    }

    fun setEnableSpeakerphone(enabled: Boolean) {
        mediaController.setEnableSpeakerphone(enabled)
    }

    fun setIsLocalUserSharedWhiteboard(shared: Boolean) {
        currentRoom.isLocalUserSharedWhiteboard = shared
    }

    fun setIsWhiteboardShared(shared: Boolean) {
        currentRoom.isWhiteboardShared = shared
    }

    /**
     * Reads optional keys from a JSON string. Malformed JSON, or an isGuestUser that is not a
     * boolean, throws JSONException. Keys are read in order, so mediaEngine is stored before
     * setupMediaEngine triggers initialiseMediaEngine. Any value for setupMediaEngine turns the
     * customization on.
     */
    @Throws(JSONException::class)
    fun setParameters(params: String) {
        val data = JSONObject(params)

        if (data.has("user_id")) {
            this.localUserId = data.getString("user_id")
        }
        if (data.has("isGuestUser")) {
            BaseUrl.isGuestUser = data.getBoolean("isGuestUser")
        }
        if (data.has("roomID")) {
            currentRoom.roomID = data.getString("roomID")
        }
        if (data.has("mediaEngine")) {
            currentRoom.mediaEngine = data.getString("mediaEngine")
        }

        if (data.has("room_url")) {
            currentRoom.roomUrl = data.getString("room_url")
        }
        if (data.has("jwt_token")) {
            this.token = data.getString("jwt_token")
            // Any jwt_token also sets BaseUrl.isCustomize.
            BaseUrl.isCustomize = true
        }
        if (data.has("setupMediaEngine")) {
            isCustomizedForLorlaNia = true
            initialiseMediaEngine()
        }
    }

    fun setupLocalAddViewVideo(view: View, uid: String) {
        // The binding runs on the Main dispatcher.
        coroutineScope.launch(Dispatchers.Main) {
            mediaController.setupLocalAddViewVideo(view, uid)
        }
    }

    suspend fun softMuteAllParticipantsAudio(mute: Boolean) {
        // mute is passed unchanged, unlike in hardMuteAllParticipantsAudio; each result goes to
        // SoftMuteAllCollector.
        jmClientNetwork.muteAllParticipantsAudio(mute, false, currentRoom).collect(SoftMuteAllCollector(this, mute))
    }

    suspend fun startWhiteboardSharing(whiteboardId: String, whiteboardUrl: String, whiteboardName: String) {
        // Each result goes to StartWhiteboardSharingCollector.
        jmClientNetwork.startWhiteboardShare(whiteboardId, whiteboardUrl, whiteboardName).collect(StartWhiteboardSharingCollector(this))
    }

    suspend fun stopLiveStream(streamId: String, meetingId: String): Boolean {
        // The last emission decides the result; if the flow emits nothing, false is returned.
        var stopped = false
        val flow: Flow<Result<ResponseBody>> = jmClientNetwork.stopLiveStream(meetingId, streamId)
        flow.collect { result ->
            stopped = result.isSuccess
        }
        return stopped
    }

    fun stopLocalVideo(view: View) {
        mediaController.stopLocalVideo(view)
    }

    suspend fun stopWaiting() {
        // collectLatest passes each result to a new StopWaitingCollector.
        jmClientNetwork.stopWaiting(
            currentRoom.meetingId,
            currentRoom.waitingRoomId,
        ).collectLatest { result ->
            StopWaitingCollector(this@JMClient)(result)
        }
    }

    suspend fun stopWhiteboardSharing() {
        // The action is the lowercased enum name, stop, sent with the meeting id and the local
        // user's id.
        jmClientNetwork.stopWhiteboardShare(
            ScreenShareRequest(
                action = Constant.ScreenShareAction.STOP.name.lowercase(),
                lorlaniaId = currentRoom.meetingId,
                participantUri = currentRoom.userWebRtcId,
            ),
        ).collect(StopWhiteboardSharingCollector(this))
    }

    fun subScribeVideoStream(videoSubscribeMap: Map<String, Boolean>) {
        // Any exception is printed and ends the loop, so later entries in the map are not applied.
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
        // true makes this client a speaker in the media engine.
        mediaController.switchClientRole(isSpeaker)
    }

    fun switchToAnotherChatScreen() {
        Logger.debug("JMClient", "switchToAnotherChatScreen called")
        // Clears the private thread, so the next page and incoming messages use the group thread.
        currentRoom.privateChatThreadId = ""
    }

    suspend fun toggleScreenShare(audioOnly: Boolean = false) {
        // Checks run in this order: audience mode or audio-only gives a toast, nothing shared
        // shows the share options, a shared whiteboard is stopped, and otherwise local screen
        // sharing stops. localParticipant must have at least one entry, or the indexing throws.
        if (currentMeeting.localParticipant[0].participantType != "speaker" || audioOnly) {
            val message: String
            message = if (audioOnly) "Screen share is not supported in Audio only mode." else "Screen share is not supported in audience mode."
            jmClientEvent.invokeEvent(ShowToastMessage(message))
            return
        }
        if (!isLocalUserSharedWhiteBoard() && !isCurrentUserScreenSharing()) {
            jmClientEvent.invokeEvent(OnScreenShareOptionsVisible(true))
            return
        }
        if (isLocalUserSharedWhiteBoard()) {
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
        // Keeps the last successful stream and returns null if none succeeded. Each failure is
        // reported as FailToUpdateLiveStreaming.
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
        // Wraps the type in JMMediaDevice for the media controller.
        mediaController.setDevice(JMMediaDevice(deviceType))
    }
}
