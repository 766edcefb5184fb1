/*
 * Event value that carries only an SdkParticipant, with no target uri or id, unlike
 * HostDisconnectedParticipant.
 */
package com.lorlania.core.mediaEngine.conference.message.event

import com.lorlania.core.mediaEngine.conference.model.SdkParticipant
import kotlin.jvm.JvmField

data class HostDisconnectedAll(
    @JvmField val participant: SdkParticipant
) : ConferenceMessageShareEvent
