/*
 * Bundles a meeting, a non-null host user and a muted flag into one JmClientEvent.
 */
package com.lorlania.core.main.event

import com.lorlania.core.main.models.JMMeeting
import com.lorlania.core.main.models.JMMeetingUser

data class OnHostHardAudioMuteStatusChange(
    val meeting: JMMeeting,
    val host: JMMeetingUser,
    val isMuted: Boolean,
) : JmClientEvent
