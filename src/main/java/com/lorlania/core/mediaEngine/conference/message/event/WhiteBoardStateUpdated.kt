/*
 * Combines a started flag with a ConferenceMessage as a ConferenceMessageShareEvent, and both are
 * exposed to Java as plain fields.
 */
package com.lorlania.core.mediaEngine.conference.message.event

import com.lorlania.core.mediaEngine.conference.model.ConferenceMessage

data class WhiteBoardStateUpdated(
    @JvmField val started: Boolean,
    @JvmField val conferenceMessage: ConferenceMessage,
) : ConferenceMessageShareEvent
