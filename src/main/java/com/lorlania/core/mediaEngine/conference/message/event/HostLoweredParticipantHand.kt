/*
 * Data class event pairing a participant with a nullable target id; @JvmField exposes both as
 * plain Java fields.
 */
package com.lorlania.core.mediaEngine.conference.message.event

import com.lorlania.core.mediaEngine.conference.model.SdkParticipant

internal data class HostLoweredParticipantHand(
    @JvmField val participant: SdkParticipant,
    @JvmField val targetParticipantId: String?
) : ConferenceMessageShareEvent
