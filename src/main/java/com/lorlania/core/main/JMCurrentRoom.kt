package com.lorlania.core.main

import com.lorlania.core.main.models.JMMeetingUser
import com.lorlania.core.network.api.authentication.model.CoreReactions
import java.util.concurrent.ConcurrentHashMap

/**
 * Only stopScreenShare is a constructor property, so equals, hashCode, toString and copy ignore
 * every field declared in the body. A copy keeps the default values.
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
     * Nullable, unlike the other flags, so null can mean the setting has not been received yet.
     */
    var isWaterMarkEnabled: Boolean? = null
    var reactions: CoreReactions? = null
    var meetingId: String = ""
    var meetingPin: String = ""
    var userDisplayName: String = ""
    var roomID: String = ""
    var webRtcAppId: String = ""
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
    var mediaEngine: String = "jm-media"
    var waitingRoomId: String = ""
    var isWhiteboardShared: Boolean = false
    var isLocalUserSharedWhiteboard: Boolean = false
    var guestUserId: String = ""
    var currentParticipantType: String = "speaker"
    /**
     * Concurrent map, so participants can be added and removed from several threads. Null keys and
     * values are rejected.
     */
    internal var participantsMap: ConcurrentHashMap<String, JMMeetingUser> = ConcurrentHashMap()
    var deviceId: String = ""
    var meetingUrl: String = ""
    var roomStatus: String = ""
}
