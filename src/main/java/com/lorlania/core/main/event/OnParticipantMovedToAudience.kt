/*
 * Data-class JmClientEvent carrying one JMMeeting and no user, unlike the speaker variant.
 */
package com.lorlania.core.main.event

import com.lorlania.core.main.models.JMMeeting

data class OnParticipantMovedToAudience(val meeting: JMMeeting) : JmClientEvent
