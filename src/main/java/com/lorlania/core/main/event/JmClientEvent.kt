package com.lorlania.core.main.event

import com.lorlania.core.main.models.JMMeeting
import com.lorlania.core.main.models.JMMeetingUser
import com.lorlania.core.mediaEngine.model.ActiveParticipant

/**
 * An event of the meeting client, delivered to the app through observeJmClientEvent().
 */
interface JmClientEvent

/**
 * A change of the room's participants, from the meeting service's websocket.
 */
interface ParticipantUpdateEvent

data class LocalScreenShareStart(val isLocalScreenShareStart: Boolean) : JmClientEvent

data class LocalScreenShareStop(val isLocalScreenShareStop: Boolean) : JmClientEvent

/** The local user has left the meeting. */
object OnUserLeaveMeeting : JmClientEvent

object OnConnectionLost : JmClientEvent

/** The host removed the local user from the meeting. */
object OnHostDisconnectedParticipant : JmClientEvent

object OnActiveSpeaker : JmClientEvent

object OnUserSpeakingWhileMute : JmClientEvent

data class OnAskParticipantCameraUnmute(val targetHostUserId: String) : JmClientEvent

/**
 * The loudest speakers: their scores, how many there are, their total, and whether the local user
 * is audible among them.
 */
data class LoudestParticipantIsLocalSDK(
    val isLocalParticipantIsSpeaking: Boolean,
    val numberOfLoudestSpeakers: Int,
    val listActiveParticipant: List<ActiveParticipant>,
    val totalVolume: Int
) : JmClientEvent

/** A message of the meeting's media channel and who sent it. */
data class MessageReceiveResponse(val meetingMessage: String, val roomParticipant: String) : JmClientEvent

data class OnAddRemoveCoHost(val roomDetails: JMMeeting, val participant: JMMeetingUser) : JmClientEvent
