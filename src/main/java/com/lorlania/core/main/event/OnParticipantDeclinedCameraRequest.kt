/*
 * Data-class JmClientEvent whose user field is nullable, so handlers must allow null.
 */
package com.lorlania.core.main.event

import com.lorlania.core.main.models.JMMeetingUser

data class OnParticipantDeclinedCameraRequest(val user: JMMeetingUser?) : JmClientEvent
