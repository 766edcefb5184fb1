/*
 * Event value with a co-host flag and host name; the target user id may be null.
 */
package com.lorlania.core.mediaEngine.conference.message.event

import kotlin.jvm.JvmField

data class CoHostStateUpdated(
    @JvmField val isCoHost: Boolean,
    @JvmField val hostName: String,
    @JvmField val targetParticipantUserId: String?,
) : ConferenceMessageShareEvent
