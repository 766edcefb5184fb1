/*
 * Pairs a started flag with an SdkParticipant as a ConferenceMessageShareEvent, and data class
 * equality compares both fields.
 */
package com.lorlania.core.mediaEngine.conference.message.event

import com.lorlania.core.mediaEngine.conference.model.SdkParticipant

data class RecordingStatusChanged(
    @JvmField val started: Boolean,
    @JvmField val participant: SdkParticipant,
) : ConferenceMessageShareEvent
