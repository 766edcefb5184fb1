/*
 * Event value reporting that a remote user's hand-raise flag changed, carrying the meeting, the
 * user and the new flag.
 */
package com.lorlania.core.main.event

import com.lorlania.core.main.models.JMMeeting
import com.lorlania.core.main.models.JMMeetingUser

data class OnRemoteUserHandRaiseStatusChanged(
    val meeting: JMMeeting,
    val user: JMMeetingUser,
    val isRaised: Boolean
) : JmClientEvent {
    /**
     * The text matches the format a data class generates by default.
     */
    override fun toString(): String {
        return "OnRemoteUserHandRaiseStatusChanged(meeting=$meeting, user=$user, isRaised=$isRaised)"
    }
}
