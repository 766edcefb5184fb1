/*
 * Wraps one ConferenceMessage as a ConferenceMessageShareEvent, and @JvmField exposes it to Java
 * as a plain field with no getter.
 */
package com.lorlania.core.mediaEngine.conference.message.event

import com.lorlania.core.mediaEngine.conference.model.ConferenceMessage

data class ParticipantStartCalling(
    @JvmField val conferenceMessage: ConferenceMessage,
) : ConferenceMessageShareEvent
