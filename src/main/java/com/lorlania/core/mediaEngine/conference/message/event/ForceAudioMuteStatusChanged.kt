/*
 * Event value pairing a muted flag with the SdkParticipant it concerns. @JvmField lets Java read
 * the fields directly, without getters.
 */
package com.lorlania.core.mediaEngine.conference.message.event

import com.lorlania.core.mediaEngine.conference.model.SdkParticipant
import kotlin.jvm.JvmField

data class ForceAudioMuteStatusChanged(
    @JvmField val muted: Boolean,
    @JvmField val participant: SdkParticipant
) : ConferenceMessageShareEvent
