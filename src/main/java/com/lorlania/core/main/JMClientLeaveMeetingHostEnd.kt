/*
 * Ends the meeting for all participants, only when the flag is true.
 */
package com.lorlania.core.main

internal suspend fun JMClient.leaveMeetingHostEnd(isHostEndMeetingForAll: Boolean) {
    if (isHostEndMeetingForAll) {
        participantController.hostEndMeetingForAll(currentRoom)
    }
}
