/*
 * Event value reporting a remote user's microphone mute change, carrying meeting, user and the new
 * muted flag.
 */
package com.lorlania.core.main.event

import com.lorlania.core.main.models.JMMeeting
import com.lorlania.core.main.models.JMMeetingUser

data class OnRemoteUserMicStatusChanged(
    val meeting: JMMeeting,
    val user: JMMeetingUser,
    val isMuted: Boolean
): JmClientEvent {
    /**
     * The text matches the default data-class format.
     */
    override fun toString(): String {
        return "OnRemoteUserMicStatusChanged(meeting=$meeting, user=$user, isMuted=$isMuted)"
    }
}
