/*
 * Event value pairing a muted flag with an SdkParticipant. Its shape matches
 * ForceAudioMuteStatusChanged, but the two types are distinct.
 */
package com.lorlania.core.mediaEngine.conference.message.event

import com.lorlania.core.mediaEngine.conference.model.SdkParticipant
import kotlin.jvm.JvmField

data class HostChangedParticipantMicStatus(
    @JvmField val muted: Boolean,
    @JvmField val participant: SdkParticipant
) : ConferenceMessageShareEvent
