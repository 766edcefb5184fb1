/*
 * Event value reporting a remote user's video change; isMuted is true when video is turned off.
 */
package com.lorlania.core.main.event

import com.lorlania.core.main.models.JMMeeting
import com.lorlania.core.main.models.JMMeetingUser

data class OnRemoteUserVideoStatusChanged(
    val meeting: JMMeeting,
    val user: JMMeetingUser,
    val isMuted: Boolean
): JmClientEvent {
    /**
     * The text matches the default data-class format.
     */
    override fun toString(): String {
        return "OnRemoteUserVideoStatusChanged(meeting=$meeting, user=$user, isMuted=$isMuted)"
    }
}
