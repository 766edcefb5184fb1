/*
 * Data-class JmClientEvent whose user field may be null, so handlers must null-check it.
 */
package com.lorlania.core.main.event

import com.lorlania.core.main.models.JMMeetingUser

data class OnParticipantDeclinedMicRequest(val user: JMMeetingUser?) : JmClientEvent
