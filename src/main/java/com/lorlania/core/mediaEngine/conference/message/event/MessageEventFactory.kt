/*
 * Turns a received conference message into a typed event, or null when nothing matches.
 * getMessageEvent reads message.type and sends private-chat messages to getPrivateMessageEvent and
 * public-chat messages to getPublicMessageEvent. Each of those compares message.message against
 * the constants by exact string equality. The object holds no state, so calls need no order. Every
 * path can return null, so callers must handle a missing event.
 */
package com.lorlania.core.mediaEngine.conference.message.event

import com.lorlania.core.mediaEngine.conference.model.ConferenceMessage
import com.lorlania.core.mediaEngine.conference.model.SdkParticipant

object MessageEventFactory {
    /**
     * These texts must match message.message exactly. Any difference in case, whitespace or suffix
     * falls through to the null branch.
     */
    const val HOST_START_RECORDING = "RECSTAHJDKDMNASBMASHWQEQWOECBEIWURGEWFBDSN@START"

    const val HOST_STOP_RECORDING = "RECSTAHJDKDMNASBMASHWQEQWOECBEIWURGEWFBDSN@STOP"

    const val HOST_START_CALL = "CONSTAHJDKDMNASBMASHWQEQWOECBEIWURGEWFBDSN@STARTCALL"
    /**
     * Unlike the other constants, these two are compared against message.type and choose the
     * lookup table, not the event.
     */
    const val PUBLIC_CHAT = "PublicChat"
    const val PRIVATE_CHAT_MESSAGE = "PrivateChat"
    const val HOST_START_AUDIO = "CVXVFGRGKMWQEWQIEJUIIOIQWEJOIQWJEOIJQWIEJQ@START"
    const val HOST_STOP_AUDIO = "CVXVFGRGKMWQEWQIEJUIIOIQWEJOIQWJEOIJQWIEJQ@STOP"
    const val PARTICIPANT_START_AUDIO = "ZFDSRTTOERJJDFBNDJKSFBNDFMNSDBBGNAERQW@START"
    const val PARTICIPANT_STOP_AUDIO = "ZFDSRTTOERJJDFBNDJKSFBNDFMNSDBBGNAERQW@STOP"
    const val PARTICIPANT_START_VIDEO = "MOKMJBNJDCBDSNFBSDFMNDSBFNMASDEIWEHDSA@START"
    const val PARTICIPANT_STOP_VIDEO = "MOKMJBNJDCBDSNFBSDFMNDSBFNMASDEIWEHDSA@STOP"
    const val HOST_DISCONNECT_ALL = "QWEJKQKWEBKJCBXFCJDFKJSDSFDSFDSFDSFDS@ENDCALL"
    const val PARTICIPANT_DISCONNECT_CALL = "BODSRTTOERJJDFBNDJKSFBNDFMNSDBBGNBRYERQW@END"
    const val PARTICIPANT_DECLINED_START_MIC = "ZFDSRTTOERJJDFBNDNDFMNSDBBG@MIC_DECLINE"
    const val PARTICIPANT_DECLINED_START_VIDEO = "ZFDSRTTOERJJDFBNDNDFMNSDBBG@VIDEO_DECLINE"
    const val HOST_UPGRADE_PARTICIPANT = "HOSTSTASDDAHJDKDMNASBMADASHWE@UPGRADE_AUDIENCE"
    const val HOST_DOWNGRADE_PARTICIPANT = "HOSTSTASDDAHJDKDMNASBMADASHW@DOWNGRADE_PARTICIPANT"
    const val FORCE_HARD_MUTE = "SAGHKGHJAGJHGAYWTYDTDUY@FORCE_HARD_MUTE"
    const val FORCE_HARD_UNMUTE = "SAGHKGHJAGJHGAYWTYDTDUY@FORCE_HARD_UNMUTE"

    const val HOST_LOWER_ALL_HANDS = "QSGXVGHSVXHSGVGVSDJHBSOUYIUY@LOWER_ALL_HANDS"
    const val HOST_LOWER_HAND = "QSGXVGHSVXHSGVGVSDJHBSOUYIUY@HOST_LOWER_HAND"
    const val PARTICIPANT_LOWER_HAND = "QSGXVGHSVXHSGVGVSDJHBSOUYIUY@PARTICIPANT_LOWER_HAND"
    const val PARTICIPANT_HAND_RAISE = "QSGXVGHSVXHSGVGVSDJHBSOUYIUY@HAND_RAISE"
    const val HOST_LOCK_ROOM = "ASFSDFASIJOIIKIJINBNMBLESIFJDBHHJRBMBNXXZC@LOCK"
    const val HOST_UNLOCK_ROOM = "POIYGNSGJLEGTBSKDBPEBHFTEKSSALND@UNLOCK"


    const val PARTICIPANT_START_SHARE = "KJHEGUYGTUYGJHGBMABJIHJKJANMB@START_SHARE"
    const val HOST_STOP_SHARE = "KJHEGUYGTUYGJHGBMABJIHJKJANMB@STOP_SHARE"
    const val HOST_START_WHITEBOARD = "WHHEGUYGTUYGJHGBMABJIHJKJANRD@START_WHITEBOARD"
    const val HOST_STOP_WHITEBOARD = "WHHEGUYGTUYGJHGBMABJIHJKJANRD@STOP_WHITEBOARD"
    const val HOST_GRANT_PARTICIPANT_COHOST = "COHEGUYGTUYGJHGBMABJIHJKJANMB@COHOST_GRANT"
    const val HOST_REVOKED_PARTICIPANT_COHOST = "COHEGUYGTUYGJHGBMABJIHJKJANMB@COHOST_REVOKE"
    const val HOST_PARTICIPANT_REACTION_SHARE = "PEERVGHSVXHSGVGPQRJHBSOUYSDQ@REACTION_SHARE"


    /**
     * Handles private messages aimed at one participant. Most events carry the sender plus the
     * target's URI and guest id, copied unchanged from the message.
     */
    private fun getPrivateMessageEvent(
        message: ConferenceMessage,
        receivedFrom: SdkParticipant
    ): ConferenceMessageShareEvent? {
        // A missing host id is passed on as an empty string, so the constructors that take a host
        // always get a non-null String.
        val host = message.targetHostUserId ?: ""
        return when (message.message) {
            // START and STOP build the same event and differ only in the first flag: START gives
            // false and STOP gives true. The video pair below follows the same rule.
            PARTICIPANT_START_AUDIO ->
                HostMutedParticipantMic(
                    false, receivedFrom, host, message.targetParticipantUri, message.targetParticipantGuestId
                )
            PARTICIPANT_STOP_AUDIO -> {
                HostMutedParticipantMic(
                    true,
                    receivedFrom,
                    host,
                    message.targetParticipantUri,
                    message.targetParticipantGuestId
                )
            }
            PARTICIPANT_START_VIDEO -> {
                HostMutedParticipantCamera(
                    false,
                    receivedFrom,
                    host,
                    message.targetParticipantUri,
                    message.targetParticipantGuestId
                )
            }
            PARTICIPANT_STOP_VIDEO -> {
                HostMutedParticipantCamera(
                    true,
                    receivedFrom,
                    host,
                    message.targetParticipantUri,
                    message.targetParticipantGuestId
                )
            }
            // The disconnect and decline events carry no host value, only the sender and the
            // target fields.
            PARTICIPANT_DISCONNECT_CALL ->
                HostDisconnectedParticipant(
                    receivedFrom,
                    message.targetParticipantUri,
                    message.targetParticipantGuestId
                )
            PARTICIPANT_DECLINED_START_VIDEO ->
                ParticipantDeclinedCameraRequest(
                    receivedFrom,
                    message.targetParticipantUri,
                    message.targetParticipantGuestId
                )

            PARTICIPANT_DECLINED_START_MIC ->
                ParticipantDeclinedMicRequest(
                    receivedFrom,
                    message.targetParticipantUri,
                    message.targetParticipantGuestId
                )

            // This event gets only the sender's name and the target URI, with no participant
            // object and no guest id.
            HOST_STOP_SHARE ->
                HostStoppedParticipantScreenShare(receivedFrom.name, message.targetParticipantUri)

            // Upgrade passes true and downgrade passes false to the same event type, with the same
            // remaining arguments.
            HOST_UPGRADE_PARTICIPANT ->
                HostChangedParticipantAudienceStatus(
                    true, receivedFrom, host, message.targetParticipantUri, message.targetParticipantGuestId
                )

            HOST_DOWNGRADE_PARTICIPANT ->
                HostChangedParticipantAudienceStatus(
                    false,
                    receivedFrom,
                    host,
                    message.targetParticipantUri,
                    message.targetParticipantGuestId
                )

            else -> null

        }
    }

    /**
     * Handles room-wide messages. Most events carry only the sender, and host hand-lowering and
     * co-host changes also name a target URI.
     */
    private fun getPublicMessageEvent(
        message: ConferenceMessage, receivedFrom: SdkParticipant
    ): ConferenceMessageShareEvent? {

        return when (message.message) {

            // Lowering another participant's hand names a target. When a participant raises or
            // lowers their own hand, the sender is the subject.
            HOST_LOWER_HAND -> HostLoweredParticipantHand(receivedFrom, message.targetParticipantUri)

            PARTICIPANT_LOWER_HAND -> ParticipantLoweredHandEvent(receivedFrom)

            PARTICIPANT_HAND_RAISE -> ParticipantRaisedHandEvent(receivedFrom)

            HOST_LOWER_ALL_HANDS ->
                HostLoweredAllHands(receivedFrom)

            // Audio maps START to false and STOP to true. Room lock maps LOCK to true, so each
            // pair's flag has to be read per event.
            HOST_START_AUDIO ->
                HostChangedParticipantMicStatus(false, receivedFrom)

            HOST_STOP_AUDIO ->
                HostChangedParticipantMicStatus(true, receivedFrom)

            HOST_LOCK_ROOM ->
                HostUpdatedRoomLockStatus(true, receivedFrom)

            HOST_UNLOCK_ROOM ->
                HostUpdatedRoomLockStatus(false, receivedFrom)

            HOST_DISCONNECT_ALL ->
                HostDisconnectedAll(receivedFrom)

            FORCE_HARD_MUTE -> {
                ForceAudioMuteStatusChanged(true, receivedFrom)
            }
            FORCE_HARD_UNMUTE -> {
                ForceAudioMuteStatusChanged(false, receivedFrom)
            }
            // The whiteboard, reaction and start-call events receive the whole message instead of
            // the sender.
            HOST_START_WHITEBOARD -> WhiteBoardStateUpdated(true, message)

            HOST_STOP_WHITEBOARD -> WhiteBoardStateUpdated(false, message)

            // Grant passes true and revoke passes false, each with the sender's name and the
            // target URI.
            HOST_GRANT_PARTICIPANT_COHOST -> CoHostStateUpdated(
                true,
                receivedFrom.name,
                message.targetParticipantUri
            )

            HOST_REVOKED_PARTICIPANT_COHOST -> CoHostStateUpdated(
                false,
                receivedFrom.name,
                message.targetParticipantUri
            )

            HOST_PARTICIPANT_REACTION_SHARE -> ReactionStateUpdated(message)
            HOST_START_RECORDING -> RecordingStatusChanged(true, receivedFrom)
            HOST_STOP_RECORDING -> RecordingStatusChanged(false, receivedFrom)
            HOST_START_CALL -> ParticipantStartCalling(message)
            else -> null

        }
    }


    /**
     * This is the public entry point. The type picks the table, so message text that appears only
     * in the other table is not matched. For example, a PUBLIC_CHAT message carrying
     * PARTICIPANT_STOP_AUDIO returns null, because that constant is checked only in the private
     * lookup.
     */
    fun getMessageEvent(
        message: ConferenceMessage, receivedFrom: SdkParticipant
    ): ConferenceMessageShareEvent? {


        return when (message.type) {
            PRIVATE_CHAT_MESSAGE -> {
                getPrivateMessageEvent(message, receivedFrom)
            }

            PUBLIC_CHAT -> {
                getPublicMessageEvent(message, receivedFrom)
            }
            else
            -> {
                // Any other type value returns null without the message text being examined.
                null
            }
        }


    }


}
