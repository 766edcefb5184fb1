/*
 * Holds the state of the meeting the client is in: local-user flags, identifiers and tokens, and a
 * concurrent map of participants keyed by RTC uid. Extension functions fill the map and fields
 * from three sources: room details fetched by pin, the participant list from the Jio backend, and
 * RTC media updates. The latter two merge into the same map entry whenever their ids match. The
 * local user may sit under key "0" until its RTC uid arrives, and is afterwards found through
 * userWebRtcId. Any upsert that sees another participant sharing its screen while the local user
 * is sharing calls stopScreenShare.
 */
package com.lorlania.core.main

import com.lorlania.core.main.models.JMMeetingUser
import com.lorlania.core.network.api.authentication.model.CoreReactions
import java.util.concurrent.ConcurrentHashMap
import com.lorlania.core.log.Logger
import com.lorlania.core.main.models.JMMeeting
import com.lorlania.core.main.models.JMShareMeeting
import com.lorlania.core.mediaEngine.model.RtcParticipant
import com.lorlania.core.network.api.participants.model.GetRoomParticipantsResponse
import com.lorlania.core.network.api.participants.model.JioParticipant
import com.lorlania.core.network.api.participants.model.RoomDetailsWithPin
import com.lorlania.core.network.api.participants.model.RoomDetailsWithPinResponse

/**
 * Only stopScreenShare is a constructor property, so the generated equals, hashCode, toString and
 * copy see just that callback; copy() yields a room whose body fields are back at their defaults.
 */
data class JMCurrentRoom(
    val stopScreenShare: (Unit) -> Unit,
) {
    var isCurrentUserAudioMuted: Boolean = false
    var isCurrentUserVideoMuted: Boolean = false
    var isCurrentUserHandRaised: Boolean = false
    var isCurrentUserSharingScreen: Boolean = false
    var isSoftMuteEnabled: Boolean = false
    var isHardMuteEnabled: Boolean = false
    var isGuestUserHost: Boolean = false
    var isRecording: Boolean = false
    var hasWaitingRoom: Boolean = false
    var isLiveStreamingEnabled: Boolean = false
    /**
     * Stays null until updateCurrentRoom copies the flag from the room details, which may itself
     * be null.
     */
    var isWaterMarkEnabled: Boolean? = null
    var reactions: CoreReactions? = null
    var meetingId: String = ""
    var meetingPin: String = ""
    var userDisplayName: String = ""
    var roomID: String = ""
    var webRtcAppId: String = ""
    /**
     * RTC uid of the local user; getLocalParticipant, getRemoteParticipant and the screen-share
     * checks compare map keys and uids against it.
     */
    var userWebRtcId: String = ""
    var userWebRtcToken: String = ""
    var userWebRtmToken: String = ""
    var meetingOwnerUserId: String = ""
    var meetingOwnerName: String = ""
    var meetingTitle: String = ""
    var historyId: String = ""
    var chatThreadId: String = ""
    var privateChatThreadId: String = ""
    var roomUrl: String = ""
    /**
     * updateCurrentRoom overwrites this default, with an empty string when the response has no
     * media engine.
     */
    var mediaEngine: String = "jm-media"
    var waitingRoomId: String = ""
    var isWhiteboardShared: Boolean = false
    var isLocalUserSharedWhiteboard: Boolean = false
    var guestUserId: String = ""
    var currentParticipantType: String = "speaker"
    /**
     * Every put in this file uses the participant's uid as key, apart from the "0" slot for a
     * local user whose RTC uid is still unknown. The upserts change fields of stored JMMeetingUser
     * objects directly rather than replacing them.
     */
    internal var participantsMap: ConcurrentHashMap<String, JMMeetingUser> = ConcurrentHashMap()
    var deviceId: String = ""
    var meetingUrl: String = ""
    var roomStatus: String = ""
}

/**
 * Reads the local participant twice; when userWebRtcId has no map entry, each read builds a fresh
 * unstored placeholder with uid "0".
 */
internal fun JMCurrentRoom.isHostOrCoHost(): Boolean {
    return getLocalParticipant().isHost || getLocalParticipant().isCoHost
}

/**
 * Clears the flag on each stored object and stores it again under its own uid, which is the same
 * key as long as keys equal uids.
 */
internal fun JMCurrentRoom.lowerHandAllParticipant() {
    participantsMap.forEach {
        it.value.isHandRaised = false
        participantsMap[it.value.uid] = it.value
    }
}

internal fun JMCurrentRoom.getParticipantById(uid: String): JMMeetingUser? {
    return participantsMap[uid]
}

internal fun JMCurrentRoom.updateParticipant(jmMeetingUser: JMMeetingUser) {
    participantsMap[jmMeetingUser.uid] = jmMeetingUser
}

/**
 * Copies room details into the room; any missing field becomes an empty string, and meetingId and
 * the participants are left untouched.
 */
internal fun JMCurrentRoom.updateCurrentRoom(roomDetailsWithPinResponse: RoomDetailsWithPinResponse) {
    this.roomID = roomDetailsWithPinResponse.roomDetailsWithPin?.roomId ?: ""
    this.meetingOwnerUserId = roomDetailsWithPinResponse.ownerRoomDetails?.userId ?: ""
    this.meetingOwnerName = roomDetailsWithPinResponse.ownerRoomDetails?.name ?: ""
    this.meetingTitle = roomDetailsWithPinResponse.roomDetailsWithPin?.topic ?: ""
    this.roomUrl = roomDetailsWithPinResponse.roomDetailsWithPin?.roomUrl ?: ""
    this.mediaEngine = roomDetailsWithPinResponse.roomDetailsWithPin?.mediaEngine ?: ""
    this.meetingPin = roomDetailsWithPinResponse.roomDetailsWithPin?.roomPin ?: ""
    // Reduces the several live-stream objects of the response to one flag via getLiveStream.
    this.isLiveStreamingEnabled =
        getLiveStream(roomDetailsWithPinResponse.roomDetailsWithPin)
    this.isWaterMarkEnabled =
        roomDetailsWithPinResponse.roomDetailsWithPin?.isWatermarkEnabled
}

internal fun JMCurrentRoom.removeParticipant(participantId: String) {
    participantsMap.remove(participantId)
}
internal fun JMCurrentRoom.clearParticipant() {
    participantsMap.clear()
}

/**
 * Builds a snapshot: the participant lists are copies taken now, localParticipant is a one-element
 * list holding the stored local user or a placeholder, and remoteParticipants is every entry whose
 * uid is not userWebRtcId.
 */
internal fun JMCurrentRoom.getJMMeeting(): JMMeeting {
    return JMMeeting(
        meetingId = meetingId,
        meetingPin = meetingPin,
        meetingTopic = meetingTitle,
        roomId = roomID,
        participants = participantsMap.values.toList(),
        localParticipant = listOf(getLocalParticipant()),
        remoteParticipants = getRemoteParticipant(),
        isHardAudioMute = isHardMuteEnabled
    )
}

// True when any of the room's live streams is currently streaming
private fun getLiveStream(roomResponse: RoomDetailsWithPin?): Boolean {

    val fbLiveStream = roomResponse?.ytlivestream
    val customlivestream = roomResponse?.customlivestream
    val fblivestream = roomResponse?.fblivestream
    val userfbLiveStreamByLorlaNiaId = roomResponse?.fblivestreamByLorlaniaId?.streaming
    val userytLiveStreamByLorlaNiaId = roomResponse?.ytlivestreamByLorlaniaId?.streaming
    val usercustomlivestreamByLorlaNiaId = roomResponse?.customlivestreamByLorlaniaId?.streaming

    // Checks six streaming flags in turn and returns true at the first that is true; a null
    // response, stream object or flag counts as not streaming, so with everything null the result
    // is false.
    return if (customlivestream?.streaming == true) true
    else if (fblivestream?.streaming == true) true
    else if (fbLiveStream?.streaming == true) true
    else if (userfbLiveStreamByLorlaNiaId == true) true
    else if (userytLiveStreamByLorlaNiaId == true) true
    else usercustomlivestreamByLorlaNiaId ?: false
}

/**
 * A null isHardMute counts as false. Each listed participant is upserted; entries absent from the
 * response stay in the map, and a null list changes no participants.
 */
internal fun JMCurrentRoom.updateMeetingData(roomResponse: GetRoomParticipantsResponse) {
    this.isHardMuteEnabled = roomResponse.isHardMute == true
    this.roomStatus = roomResponse.roomStatus
    roomResponse.participants?.forEach {
        upsertNewParticipantFromJioDB(it)
    }
}

/**
 * Merges an RTC update for the local user. The "0" placeholder takes precedence over an entry
 * under the RTC uid and is re-keyed: an entry under "0" with rtc uid "5" is removed from "0",
 * given uid "5" and stored under "5". A new entry starts with empty userId and displayName.
 * isSpeaker is set to true on both paths and the merged object is returned.
 */
fun JMCurrentRoom.updateJMMediaLocalParticipant(rtcParticipant: RtcParticipant): JMMeetingUser {

    // The local user is kept under "0" until its RTC uid is known
    val foundParticipant = participantsMap["0"] ?: participantsMap[rtcParticipant.uid]

    // Another participant sharing while the local user shares makes the local share stop through
    // the constructor callback; the local user's own share is excluded by comparing with
    // userWebRtcId.
    if (rtcParticipant.isSharingScreen && isCurrentUserSharingScreen && rtcParticipant.uid != userWebRtcId) {
        // Used only in the log line.
        val screenSharingUid = webRtcAppId
        Logger.info("##ScreenShare", "Stopppp $rtcParticipant $screenSharingUid")
        stopScreenShare.invoke(Unit)
    }

    return if (foundParticipant != null) {
        // Participant exists, update its attributes
        participantsMap.remove("0")
        foundParticipant.uid = rtcParticipant.uid
        foundParticipant.isVideoMuted = rtcParticipant.isVideoMuted
        foundParticipant.isAudioMuted = rtcParticipant.isAudioMuted
        foundParticipant.isLoudest = rtcParticipant.isLoudest
        foundParticipant.isSpeaker = true
        foundParticipant.isSharingScreen = rtcParticipant.isSharingScreen
        foundParticipant.rendererView = rtcParticipant.rendererView
        foundParticipant.isRecording = rtcParticipant.isRecording
        foundParticipant.isHandRaised = rtcParticipant.isRaisedHand

        // Stored under the RTC uid after the "0" key was removed, replacing any entry already held
        // under that uid.
        participantsMap[rtcParticipant.uid] = foundParticipant
        // Return the updated participant
        foundParticipant
    } else {
        // Participant doesn't exist, create a new entry and add it to the map
        val newParticipant = JMMeetingUser(
            uid = rtcParticipant.uid, userId = "", displayName = ""
        )
        newParticipant.isSpeaker = true
        newParticipant.isVideoMuted = rtcParticipant.isVideoMuted
        newParticipant.isAudioMuted = rtcParticipant.isAudioMuted
        newParticipant.isLoudest = rtcParticipant.isLoudest
        newParticipant.rendererView = rtcParticipant.rendererView
        newParticipant.isSharingScreen = rtcParticipant.isSharingScreen
        newParticipant.isRecording = rtcParticipant.isRecording
        newParticipant.isHandRaised = rtcParticipant.isRaisedHand
        participantsMap[rtcParticipant.uid] = newParticipant

        // Return the newly created participant
        newParticipant
    }
}

/**
 * Merges an RTC update for any participant, found by uid only. An existing entry keeps its userId
 * and displayName; a new one takes the RTC name and an empty userId, which
 * upsertNewParticipantFromJioDB can fill later for the same id.
 */
fun JMCurrentRoom.upsertParticipantFromRtcDB(rtcParticipant: RtcParticipant): JMMeetingUser {
    val localParticipant = participantsMap[rtcParticipant.uid]

    // Same screen-share conflict rule as in updateJMMediaLocalParticipant.
    if (rtcParticipant.isSharingScreen && isCurrentUserSharingScreen && rtcParticipant.uid != userWebRtcId) {
        val screenSharingUid = webRtcAppId
        Logger.info("##ScreenShare", "Stopppp $rtcParticipant $screenSharingUid")
        stopScreenShare.invoke(Unit)
    }

    return if (localParticipant != null) {
        // Participant exists, update its attributes
        localParticipant.isVideoMuted = rtcParticipant.isVideoMuted
        localParticipant.isAudioMuted = rtcParticipant.isAudioMuted
        localParticipant.isLoudest = rtcParticipant.isLoudest
        localParticipant.isSpeaker = true
        localParticipant.isSharingScreen = rtcParticipant.isSharingScreen
        localParticipant.rendererView = rtcParticipant.rendererView
        localParticipant.isRecording = rtcParticipant.isRecording
        localParticipant.isHandRaised = rtcParticipant.isRaisedHand
        // Return the updated participant
        localParticipant
    } else {
        // Participant doesn't exist, create a new entry and add it to the map
        val newParticipant = JMMeetingUser(
            uid = rtcParticipant.uid, userId = "", displayName = rtcParticipant.name
        )
        newParticipant.isSpeaker = true
        newParticipant.isVideoMuted = rtcParticipant.isVideoMuted
        newParticipant.isAudioMuted = rtcParticipant.isAudioMuted
        newParticipant.isLoudest = rtcParticipant.isLoudest
        newParticipant.rendererView = rtcParticipant.rendererView
        newParticipant.isSharingScreen = rtcParticipant.isSharingScreen
        newParticipant.isRecording = rtcParticipant.isRecording
        newParticipant.isHandRaised = rtcParticipant.isRaisedHand
        participantsMap[rtcParticipant.uid] = newParticipant
        // Return the newly created participant
        newParticipant
    }
}

internal fun JMCurrentRoom.removeRemoteParticipant(userId: String) {
    // Removes every entry with this userId. RTC-created entries have userId "" until the Jio DB
    // fills it, so an empty userId removes nothing.
    if (userId.isEmpty()) return
    // removeIf on the entry view removes matching entries from the backing map, so one call can
    // drop several entries that share the userId.
    participantsMap.entries.removeIf { it.value.userId == userId }
}

internal fun JMCurrentRoom.getLocalParticipant(): JMMeetingUser {
    // The placeholder is not stored, so changes made to it by callers do not reach the map.
    return participantsMap[userWebRtcId] ?: JMMeetingUser("0", "", "")
}

internal fun JMCurrentRoom.getRemoteParticipant(): List<JMMeetingUser> {
    // Filters by the stored uid, not by key; with an empty userWebRtcId every entry with a
    // non-empty uid counts as remote.
    return participantsMap.filter { it.value.uid != userWebRtcId }.values.toList()
}

internal fun JMCurrentRoom.getRoomParticipants(): List<JMMeetingUser> {
    // A copy, so later map changes do not alter the returned list.
    return participantsMap.values.toList()
}

internal fun JMCurrentRoom.upsertNewParticipantFromJioDB(jioParticipant: JioParticipant) {
    // Entries without an id are skipped, and "0" is left alone because that key holds the local
    // user until its RTC uid arrives.
    if (jioParticipant.participantID.isNullOrEmpty() || jioParticipant.participantID == "0") return

    val jioParticipantId = jioParticipant.participantID!!
    val localParticipant = participantsMap[jioParticipantId]
    // Same screen-share conflict rule as the RTC upserts, using the backend's sharing flag.
    if (jioParticipant.isSharingScreen && isCurrentUserSharingScreen && jioParticipantId != userWebRtcId) {
        val screenSharingUid = webRtcAppId
        Logger.info("##ScreenShare", "Stopped $jioParticipant $screenSharingUid")
        stopScreenShare.invoke(Unit)
    }

    // An existing entry gets identity, roles and status from the backend, while RTC-only fields
    // such as rendererView and isLoudest are kept.
    if (localParticipant != null) {
        localParticipant.userId = jioParticipant.userId ?: ""
        localParticipant.isHandRaised = jioParticipant.isHandRaised
        localParticipant.isSharingScreen = jioParticipant.isSharingScreen
        localParticipant.displayName = jioParticipant.name ?: ""
        localParticipant.isCoHost = jioParticipant.isCoHost ?: false
        localParticipant.isHost = jioParticipant.isHost
        localParticipant.participantType = jioParticipant.participantType
        localParticipant.deviceType = jioParticipant.deviceType ?: ""
        // The backend reports on-states, so they are inverted: microPhoneStatus true gives
        // isAudioMuted false.
        localParticipant.isAudioMuted = !jioParticipant.microPhoneStatus
        localParticipant.isVideoMuted = !jioParticipant.cameraStatus
        localParticipant.isCoHost = jioParticipant.isCoHost ?: false
        // This later assignment wins, so a missing deviceType ends up as "Android", not the empty
        // string set above.
        localParticipant.deviceType = jioParticipant.deviceType ?: "Android"
    } else {
        // Keyed by the backend participant id; later RTC upserts merge into this entry only when
        // their uid equals this id.
        val newParticipant = JMMeetingUser(
            uid = jioParticipantId,
            userId = jioParticipant.userId ?: "",
            displayName = jioParticipant.name ?: ""
        ).apply {
            isHandRaised = jioParticipant.isHandRaised
            isSharingScreen = jioParticipant.isSharingScreen
            isCoHost = jioParticipant.isCoHost ?: false
            isHost = jioParticipant.isHost
            participantType = jioParticipant.participantType
            deviceType = jioParticipant.deviceType ?: ""
            isAudioMuted = !jioParticipant.microPhoneStatus
            isVideoMuted = !jioParticipant.cameraStatus
            isCoHost = jioParticipant.isCoHost ?: false
            deviceType = jioParticipant.deviceType ?: "Android"
        }

        participantsMap[newParticipant.uid] = newParticipant
    }
}

/**
 * Rebuilds meetingUrl from meetingId and meetingPin on each call and stores it as a side effect;
 * the values are appended without encoding, so meetingId abc and pin 12 end the URL with
 * meetingId=abc&pwd=12.
 */
fun JMCurrentRoom.getShareDetails(): JMShareMeeting {
    this.meetingUrl =
        "https://meetings.example//shortener?" + "meetingId=" + this.meetingId + "&pwd=" + this.meetingPin
    return JMShareMeeting(
        meetingId = this.meetingId,
        meetingPin = this.meetingPin,
        url = this.meetingUrl
    )
}
