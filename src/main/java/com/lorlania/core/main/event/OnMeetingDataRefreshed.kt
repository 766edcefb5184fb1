/*
 * Data-class JmClientEvent carrying one JMMeeting; copy, equals and hashCode use only that field.
 */
package com.lorlania.core.main.event

import com.lorlania.core.main.models.JMMeeting

data class OnMeetingDataRefreshed(val meeting: JMMeeting) : JmClientEvent
