/*
 * Data-class JmClientEvent holding only a JMMeeting, so events with equal meetings are equal.
 */
package com.lorlania.core.main.event

import com.lorlania.core.main.models.JMMeeting

data class OnLowerAllHandParticipant(val meeting: JMMeeting) : JmClientEvent
