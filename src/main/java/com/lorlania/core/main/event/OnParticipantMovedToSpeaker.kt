/*
 * Data-class JmClientEvent pairing a meeting with a non-null user; both fields drive equality.
 */
package com.lorlania.core.main.event

import com.lorlania.core.main.models.JMMeeting
import com.lorlania.core.main.models.JMMeetingUser

data class OnParticipantMovedToSpeaker(val meeting: JMMeeting, val user: JMMeetingUser) : JmClientEvent
