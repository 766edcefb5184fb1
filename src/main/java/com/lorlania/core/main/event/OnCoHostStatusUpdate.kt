/*
 * Bundles a meeting, a nullable co-host user and the host name into one JmClientEvent.
 */
package com.lorlania.core.main.event

import com.lorlania.core.main.models.JMMeeting
import com.lorlania.core.main.models.JMMeetingUser

data class OnCoHostStatusUpdate(
    val meeting: JMMeeting,
    val coHost: JMMeetingUser?,
    val hostName: String,
) : JmClientEvent
