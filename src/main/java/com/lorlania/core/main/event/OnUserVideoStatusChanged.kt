/*
 * Event for a user's video status change, carrying the meeting, user and isMuted flag.
 */
package com.lorlania.core.main.event

import com.lorlania.core.main.models.JMMeeting
import com.lorlania.core.main.models.JMMeetingUser

data class OnUserVideoStatusChanged(
    val meeting: JMMeeting,
    val user: JMMeetingUser,
    val isMuted: Boolean
) : JmClientEvent
