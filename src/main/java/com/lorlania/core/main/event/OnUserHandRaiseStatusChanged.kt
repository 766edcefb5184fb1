/*
 * Event pairing a meeting and one of its users with a hand raise flag.
 */
package com.lorlania.core.main.event

import com.lorlania.core.main.models.JMMeeting
import com.lorlania.core.main.models.JMMeetingUser

data class OnUserHandRaiseStatusChanged(
    val meeting: JMMeeting,
    val user: JMMeetingUser,
    val isRaised: Boolean
) : JmClientEvent
