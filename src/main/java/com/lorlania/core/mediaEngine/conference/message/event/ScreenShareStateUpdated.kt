/*
 * Pairs a started flag with an SdkParticipant as a ConferenceMessageShareEvent, and both are
 * exposed to Java as plain fields.
 */
package com.lorlania.core.mediaEngine.conference.message.event

import com.lorlania.core.mediaEngine.conference.model.SdkParticipant

data class ScreenShareStateUpdated(
    @JvmField val started: Boolean,
    @JvmField val participant: SdkParticipant,
) : ConferenceMessageShareEvent
