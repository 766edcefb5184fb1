package com.lorlania.core.mediaEngine.hostcontroller

import com.lorlania.core.main.JMCurrentRoom
import com.lorlania.core.main.MediaEngine
import com.lorlania.core.main.models.JMMeetingUser
import com.lorlania.core.mediaEngine.conference.message.event.ConferenceMessageShareEvent
import com.lorlania.core.mediaEngine.conference.model.ConferenceMessage
import com.lorlania.core.mediaEngine.mediacontroller.MediaController
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Host and participant control actions for a meeting. Every call takes the target room explicitly,
 * so one manager can serve whichever room is current. Locking, removing a participant and co-host
 * changes return a nullable Flow of Result, so callers must handle both a null flow and a failed
 * Result. The suspend functions must be called from a coroutine. Channel message events come in
 * through a SharedFlow, so a collector only sees events emitted after it starts collecting.
 */
interface ParticipantControlManager {

    /**
     * The default body does nothing. An implementation that needs the media engine or media
     * controller must override it, or those references are never stored.
     */
    fun setEngine(sdkMediaEngine: MediaEngine , mediaController: MediaController){}
    /* lock or unlock the meeting */
    suspend fun onLockUnlockMeeting(lock: Boolean, room: JMCurrentRoom,meetingId:String): Flow<Result<Boolean>>?

    /* conference channel message events */

    fun channelMessageSharedFlowEventCollector(): SharedFlow<ConferenceMessageShareEvent>

    /* send the participant mic on/off  command from host to participant */
    fun sendMuteParticipantsAudioRtmMessage(to: JMMeetingUser, mute: Boolean, room: JMCurrentRoom)

    /* send the camera on/off  command from host to participant */
    fun sendMuteParticipantsVideoRtmMessage(to:  JMMeetingUser, mute: Boolean, room: JMCurrentRoom)

    /* host send the soft mute rtm message to participant */
    fun sendSoftMuteRtmMessage(mute: Boolean, room: JMCurrentRoom)

    /* host send the hard mute rtm message to participant */
    fun sendHardMuteRtmMessage(mute: Boolean, room: JMCurrentRoom)

    /* in here participant  send the  hand raise event */
    fun sendHandRaiseRtmMessage(aFalse: Boolean, room: JMCurrentRoom)

    /* in here host send the  hand down command to particular participant   */
    fun sendLowerParticipantHandRtmMessage(user: JMMeetingUser, room: JMCurrentRoom)

    /* in here host send the  hand down command to all participant   */
    fun sendLowerAllHandsRtmMessage(room: JMCurrentRoom)

    /* in here host send the  message on broadcast channel   */
    fun sendMessage(message: ConferenceMessage, room: JMCurrentRoom)

    /* host mutes or unmutes the video of all participants */
    suspend fun muteAllParticipantsVideo(send: Boolean,goAllStreaming:Boolean, room: JMCurrentRoom)

    /*  host can remove the participant  */
    suspend fun removeParticipant(user: JMMeetingUser, room: JMCurrentRoom): Flow<Result<Boolean>>?

    /*  host ends the meeting for all participants */
    fun hostEndMeetingForAll(room: JMCurrentRoom)

    /*  host declines the camera request of a participant */
    fun declineCameraRequestMessage(to:  JMMeetingUser, room: JMCurrentRoom)

    /*  host declines the mic request of a participant */
    fun declineMicRequestMessage(to:  JMMeetingUser, room: JMCurrentRoom)

    /*  notifies that screen share has started */
    fun sendScreenShareStarted(room: JMCurrentRoom)

    /*  notifies that the whiteboard has stopped */
    fun sendWhiteBoardStopped(to:  JMMeetingUser, room: JMCurrentRoom)

    /*  this function is used when host start screen share */
    fun onHostStartScreenShare(user:  JMMeetingUser, room: JMCurrentRoom)

    /*  this function is used when host stop screen share */
    fun onHostStopScreenShare(user:  JMMeetingUser, room: JMCurrentRoom)

    /*  host adds or removes a co host */
    suspend fun addRemoveCoHost(
        user: JMMeetingUser, room: JMCurrentRoom,
        isAdd: Boolean
    ): Flow<Result<Boolean>>?

    /* this function  send the message to broadcast channel that  host  add or remove co host for user */
    fun sendAddOrRemoveParticipantRtmMessage(
        to: JMMeetingUser,
        room: JMCurrentRoom,
        addParticipant: Boolean
    )

    /* this function  send the message to broadcast channel that any participant send the emoji in chat*/
    fun sendChatEmojiReaction(emoji: String, room: JMCurrentRoom)

    /*  this function is used by participant when settings set host from co host */
    suspend fun onParticipantTypeChanged(user: JMMeetingUser, room: JMCurrentRoom, isAddCoHost: Boolean)

    /*  this function is used by participant when settings when host start recording */
    fun onHostStartRecording(user:  JMMeetingUser, room: JMCurrentRoom)

    /* this function is used for  stop video recording  */
    fun onHostStopRecording(user:  JMMeetingUser, room: JMCurrentRoom)
    /* host stops the screen share of a participant */
    fun onHostStopParticipantScreenShare(user:  JMMeetingUser, room: JMCurrentRoom)
}
