/*
 * Event value with a broadcaster flag, an SdkParticipant, a required target host user id and two
 * optional target identifiers.
 */
package com.lorlania.core.mediaEngine.conference.message.event

import com.lorlania.core.mediaEngine.conference.model.SdkParticipant
import kotlin.jvm.JvmField

data class HostChangedParticipantAudienceStatus(
    @JvmField val isBroadcaster: Boolean,
    @JvmField val sdkParticipant: SdkParticipant,
    @JvmField val targetHostUserId: String,
    @JvmField val targetParticipantUri: String? = "",
    @JvmField val targetParticipantId: String? = ""
) : ConferenceMessageShareEvent
