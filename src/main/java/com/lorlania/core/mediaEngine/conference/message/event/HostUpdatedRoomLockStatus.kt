/*
 * Event data class pairing a lock flag with a participant, both exposed as Java fields.
 */
package com.lorlania.core.mediaEngine.conference.message.event

import com.lorlania.core.mediaEngine.conference.model.SdkParticipant

internal data class HostUpdatedRoomLockStatus(
    @JvmField val locked: Boolean,
    @JvmField val participant: SdkParticipant
) : ConferenceMessageShareEvent
