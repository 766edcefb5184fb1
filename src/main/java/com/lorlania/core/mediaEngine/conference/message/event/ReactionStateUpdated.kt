/*
 * Wraps one ConferenceMessage as a ConferenceMessageShareEvent, and @JvmField lets Java read it
 * directly as a field.
 */
package com.lorlania.core.mediaEngine.conference.message.event

import com.lorlania.core.mediaEngine.conference.model.ConferenceMessage

data class ReactionStateUpdated(
    @JvmField val conferenceMessage: ConferenceMessage,
) : ConferenceMessageShareEvent
