/*
 * Event value reporting that a remote user joined a meeting, carrying both the meeting and the
 * user.
 */
package com.lorlania.core.main.event

import com.lorlania.core.main.models.JMMeeting
import com.lorlania.core.main.models.JMMeetingUser

data class OnRemoteUserJoinMeeting(
    val meeting: JMMeeting,
    val user: JMMeetingUser,
): JmClientEvent {
    /**
     * The text matches the default data-class format.
     */
    override fun toString(): String {
        return "OnRemoteUserJoinMeeting(meeting=$meeting, user=$user)"
    }
}
