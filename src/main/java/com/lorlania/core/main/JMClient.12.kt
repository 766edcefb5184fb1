package com.lorlania.core.main

import android.view.View
import androidx.compose.runtime.MutableState
import com.galsavik.jmmediasdk.DEVICETYPE
import com.lorlania.core.main.event.JmClientEvent
import com.lorlania.core.main.event.OnToggleAudioOnlyMode
import com.lorlania.core.main.models.ChatScreenState
import com.lorlania.core.mediaEngine.conference.model.ConferenceMessage
import com.lorlania.core.mediaEngine.hostcontroller.ParticipantControlManager
import com.lorlania.core.mediaEngine.mediacontroller.MediaController
import com.lorlania.core.network.api.chat.model.Attachments
import com.lorlania.core.network.api.chat.model.MessageComponent
import com.lorlania.core.network.api.chat.model.SendChatMessage
import com.lorlania.core.shareevent.SharedEventFlow
import com.lorlania.core.utils.BaseUrl
import kotlin.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject

class JMClient internal constructor(
    internal val participantController: ParticipantControlManager,
    internal val mediaController: MediaController,
    internal val jmClientEvent: SharedEventFlow<JmClientEvent>,
    internal val jmClientNetwork: JMClientNetwork,
    internal val coroutineScope: CoroutineScope,
    private val _state: MutableStateFlow<ChatScreenState>,
) {

    internal var isCustomizedForLorlaNia: Boolean = false

    private var isRtmSetUp: Boolean = false

    internal lateinit var currentRoom: JMCurrentRoom

    lateinit var unreadChatMessageDotMap: Map<String, Boolean>

    lateinit var isAnyNewChatMessageRecevived: MutableState<Boolean>

    private var token: String = ""

    private var localUserId: String = ""

    suspend fun recordingStop() {
        // Collecting drives the request, and emitted values are discarded.
        jmClientNetwork.recordingStop(currentRoom).collectLatest { }
    }

    fun resetChatMessages() {
        // Blanking the private thread leaves the display list showing only messages from the
        // room's main thread.
        currentRoom.privateChatThreadId = ""
        val roomMessages = _state.value.mainMessageList.filter { chat ->
            chat.conversationId == currentRoom.chatThreadId
        }
        // The list is cleared and refilled in place rather than replaced.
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
                participantController.sendMessage(it, currentRoom)
            }
        }
    }

    suspend fun sendPrivateChatMessage(text: String) {
        val message = SendChatMessage(currentRoom.meetingId, MessageComponent(text))
        jmClientNetwork.sendPrivateChatMessage(currentRoom.privateChatThreadId, message)
    }

    fun sendWhiteBoardStop(targetParticipantUri: String) {
        // An unknown participant URI sends nothing.
        getCurrentRoom().getParticipantById(targetParticipantUri)?.let {
            participantController.sendWhiteBoardStopped(it, currentRoom)
        }
    }

    // 1 = bluetooth, 2 = earpiece, anything else = speaker
    fun setAudioDeviceType(type: Int) {
        setAudioDeviceType(
            when (type) {
                1 -> DEVICETYPE.JMBLUETOOTH
                2 -> DEVICETYPE.JMEARPIECE
                else -> DEVICETYPE.JMSPEAKER
            }
        )
    }

    suspend fun setAudioOnlyMode(audioOnly: Boolean) {
        // Only remote UIDs other than "0" are collected; they are passed to the media controller
        // only when audio-only mode is turned off.
        val remoteUids = currentRoom.getRemoteParticipant()
            .filter { it.uid != "0" }
            .map { it.uid }
            .toMutableList()
        val participantMap = HashMap<String, Boolean>()
        for (user in getCurrentMeeting().participants) {
            participantMap[user.uid] = true
        }
        if (!audioOnly) {
            mediaController.setAudioOnlyMode(audioOnly, remoteUids)
        } else {
            // Entering audio-only mode passes null instead of a UID list.
            mediaController.setAudioOnlyMode(audioOnly, null)
        }
        // Video subscriptions follow the mode (off when audio-only), and listeners get the toggle
        // event only after both media steps have run.
        subscribeAllVideoStreams(!audioOnly)
        jmClientEvent.invokeEvent(OnToggleAudioOnlyMode(audioOnly))
    }

    fun setEnableSpeakerphone(enabled: Boolean) {
        mediaController.setEnableSpeakerphone(enabled)
    }

    fun setIsLocalUserSharedWhiteboard(shared: Boolean) {
        getCurrentRoom().isLocalUserSharedWhiteboard = shared
    }

    fun setIsWhiteboardShared(shared: Boolean) {
        getCurrentRoom().isWhiteboardShared = shared
    }

    @Throws(JSONException::class)
    fun setParameters(params: String) {
        // Only keys present in the JSON overwrite state, so absent keys keep earlier values. A
        // present key with the wrong type throws JSONException, and fields set before it stay
        // changed.
        val data = JSONObject(params)

        if (data.has("user_id")) {
            this.localUserId = data.getString("user_id")
        }
        if (data.has("isGuestUser")) {
            BaseUrl.isGuestUser = data.getBoolean("isGuestUser")
        }
        if (data.has("roomID")) {
            // Writing room fields needs currentRoom to be initialised, or this throws.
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
            // A token switches BaseUrl.customize on; nothing here switches it back off.
            BaseUrl.customize = true
        }
        // Checked last, so the room fields and token above are already written when the media
        // engine is initialised.
        if (data.has("setupMediaEngine")) {
            isCustomizedForLorlaNia = true
            initialiseMediaEngine()
        }
    }

    fun setupLocalAddViewVideo(view: View, uid: String) {
        // View setup is run on the main dispatcher.
        coroutineScope.launch(Dispatchers.Main) {
            mediaController.setupLocalAddViewVideo(view, uid)
        }
    }

    suspend fun softMuteAllParticipantsAudio(mute: Boolean) {
        jmClientNetwork.muteAllParticipantsAudio(mute, false, currentRoom).collect { }
    }

    suspend fun startWhiteboardSharing(whiteboardId: String, whiteboardUrl: String, whiteboardName: String) {
        jmClientNetwork.startWhiteboardShare(whiteboardId, whiteboardUrl, whiteboardName).collect { }
    }

    suspend fun stopLiveStream(streamId: String, meetingId: String): Boolean {
        var stopped = false
        val flow: Flow<Result<ResponseBody>> = jmClientNetwork.stopLiveStream(meetingId, streamId)
        // Keeps the last emitted result; if the flow emits nothing, this returns false.
        flow.collect { result ->
            stopped = result.isSuccess
        }
        return stopped
    }

    fun stopLocalVideo(view: View) {
        mediaController.stopLocalVideo(view)
    }

}
