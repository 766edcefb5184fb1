/*
 * Data class event carrying a mute flag, participant and target user id; both optional target
 * fields take defaults if left out.
 */
package com.lorlania.core.mediaEngine.conference.message.event

import com.lorlania.core.mediaEngine.conference.model.SdkParticipant

internal data class HostMutedParticipantMic(
    @JvmField val toMute: Boolean,
    @JvmField val sdkParticipant: SdkParticipant,
    @JvmField val targetHostUserId: String,
    @JvmField val targetParticipantUri: String? = "",
    @JvmField val targetParticipantId: String? = ""
) : ConferenceMessageShareEvent
