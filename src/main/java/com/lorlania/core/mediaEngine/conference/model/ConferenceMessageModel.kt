/*
 * Converts a JMRtmMessage into a ConferenceMessage and copies the three sender fields into a
 * nested Sender.
 */
package com.lorlania.core.mediaEngine.conference.model

fun JMRtmMessage.mapToConferenceMessage(): ConferenceMessage {
    // The one targetParticipantId fills both the guest id and the uri. The host id, participants
    // and wbUrl stay null.
    return ConferenceMessage(
        type = messageType,
        message = message,
        targetParticipantGuestId = targetParticipantId,
        targetParticipantName = targetParticipantName,
        targetParticipantUri = targetParticipantId,
        targetHostUserId = null,
        participants = null,
        wbUrl = null,
        sender = ConferenceMessage.Sender(
            name = senderName,
            uri = senderParticipantId,
            userId = senderUserId
        ),
        reactionsType = reactionType
    )
}
