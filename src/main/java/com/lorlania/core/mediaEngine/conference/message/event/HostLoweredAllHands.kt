/*
 * Event value that carries only an SdkParticipant, with no per-target fields, and is passed on as
 * a ConferenceMessageShareEvent.
 */
package com.lorlania.core.mediaEngine.conference.message.event

import com.lorlania.core.mediaEngine.conference.model.SdkParticipant
import kotlin.jvm.JvmField

data class HostLoweredAllHands(
    @JvmField val participant: SdkParticipant
) : ConferenceMessageShareEvent
