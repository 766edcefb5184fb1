/*
 * Event for a user joining a meeting, bundling that meeting, the user and a JMCurrentRoom.
 */
package com.lorlania.core.main.event

import com.lorlania.core.main.JMCurrentRoom
import com.lorlania.core.main.models.JMMeeting
import com.lorlania.core.main.models.JMMeetingUser

data class OnUserJoinMeeting(
    val meeting: JMMeeting,
    val user: JMMeetingUser,
    val currentRoom: JMCurrentRoom
) : JmClientEvent
