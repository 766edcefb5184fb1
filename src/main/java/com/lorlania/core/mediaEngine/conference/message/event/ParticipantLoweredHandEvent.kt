/*
 * This event carries only the sender and is produced for a public-chat hand-lowering message.
 */
package com.lorlania.core.mediaEngine.conference.message.event

import com.lorlania.core.mediaEngine.conference.model.SdkParticipant

data class ParticipantLoweredHandEvent(
    val sdkParticipant: SdkParticipant,
) : ConferenceMessageShareEvent
