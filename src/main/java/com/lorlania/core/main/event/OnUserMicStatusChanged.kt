/*
 * Event for a user's mic status change; isMuted gives that user's mic state.
 */
package com.lorlania.core.main.event

import com.lorlania.core.main.models.JMMeeting
import com.lorlania.core.main.models.JMMeetingUser

data class OnUserMicStatusChanged(
    val meeting: JMMeeting,
    val user: JMMeetingUser,
    val isMuted: Boolean
) : JmClientEvent
