/*
 * Event value naming an SdkParticipant plus an optional target uri and id.
 */
package com.lorlania.core.mediaEngine.conference.message.event

import com.lorlania.core.mediaEngine.conference.model.SdkParticipant
import kotlin.jvm.JvmField

data class HostDisconnectedParticipant(
    @JvmField val sdkParticipant: SdkParticipant,
    @JvmField val targetParticipantUri: String? = "",
    @JvmField val targetParticipantId: String? = ""
) : ConferenceMessageShareEvent
