/*
 * Data-class JmClientEvent pairing a meeting and its host user with a Boolean isMuted flag.
 */
package com.lorlania.core.main.event

import com.lorlania.core.main.models.JMMeeting
import com.lorlania.core.main.models.JMMeetingUser

data class OnHostSoftAudioMuteStatusChange(
    val meeting: JMMeeting,
    val host: JMMeetingUser,
    val isMuted: Boolean
) : JmClientEvent
