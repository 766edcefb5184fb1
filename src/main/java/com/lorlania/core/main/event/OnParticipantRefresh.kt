/*
 * Data-class JmClientEvent carrying one JMMeeting; destructuring yields just that meeting.
 */
package com.lorlania.core.main.event

import com.lorlania.core.main.models.JMMeeting

data class OnParticipantRefresh(val meeting: JMMeeting) : JmClientEvent
