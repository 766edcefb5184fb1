/*
 * Bundles a meeting with a host user into one JmClientEvent, and the host may be null.
 */
package com.lorlania.core.main.event

import com.lorlania.core.main.models.JMMeeting
import com.lorlania.core.main.models.JMMeetingUser

data class OnHostLowerAllRaisedHands(
    val meeting: JMMeeting,
    val host: JMMeetingUser?,
) : JmClientEvent
