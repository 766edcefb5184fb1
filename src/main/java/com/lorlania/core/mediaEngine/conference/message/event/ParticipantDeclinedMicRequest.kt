/*
 * This is the microphone counterpart of the camera-decline event, also built from a private-chat
 * message, and its target fields default to empty strings.
 */
package com.lorlania.core.mediaEngine.conference.message.event

import com.lorlania.core.mediaEngine.conference.model.SdkParticipant

data class ParticipantDeclinedMicRequest(
    @JvmField val sdkParticipant: SdkParticipant,
    @JvmField val targetParticipantUri: String? = "",
    @JvmField val targetParticipantId: String? = ""
) : ConferenceMessageShareEvent
