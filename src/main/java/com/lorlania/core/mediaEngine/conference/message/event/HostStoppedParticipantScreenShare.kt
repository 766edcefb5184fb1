/*
 * Event data class with var fields, so its name and URI can change after creation.
 */
package com.lorlania.core.mediaEngine.conference.message.event

internal data class HostStoppedParticipantScreenShare(
    @JvmField var participantName: String,
    @JvmField var targetParticipantUri: String?
) : ConferenceMessageShareEvent
