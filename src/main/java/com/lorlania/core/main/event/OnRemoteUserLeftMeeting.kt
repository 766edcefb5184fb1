/*
 * Event value reporting that a remote user left a meeting, with a flag telling whether the user
 * was moved to the audience.
 */
package com.lorlania.core.main.event

import com.lorlania.core.main.models.JMMeeting
import com.lorlania.core.main.models.JMMeetingUser

data class OnRemoteUserLeftMeeting(
    val meeting: JMMeeting,
    val user: JMMeetingUser,
    val isMovedToAudience: Boolean
): JmClientEvent {
    /**
     * The text matches the default data-class format.
     */
    override fun toString(): String {
        return "OnRemoteUserLeftMeeting(meeting=$meeting, user=$user, isMovedToAudience=$isMovedToAudience)"
    }
}
