/*
 * Event for a failed meeting join, carrying the JMMeetingJoinError it produced.
 */
package com.lorlania.core.main.event

import com.lorlania.core.main.JMMeetingJoinError

data class OnUserFailedToJoinMeeting(val error: JMMeetingJoinError) : JmClientEvent
