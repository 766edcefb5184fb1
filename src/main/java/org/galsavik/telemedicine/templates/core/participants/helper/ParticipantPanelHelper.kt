package org.galsavik.telemedicine.templates.core.participants.helper

import com.lorlania.core.main.models.JMMeetingUser

/**
 * Helper class for Participants panel
 */
object ParticipantPanelHelper {
    // TAG
    const val TAG = "ParticipantPanelHelper"

    /**
     * Checks whether the user has host or co-host rights
     *
     * @param user meeting user to check
     * @return true if host or co-host
     */
    fun isHostCoHostRights(user: JMMeetingUser?): Boolean {
        // A null user yields false instead of throwing.
        return user?.let {
            user.isHost || user.isCoHost
        } ?: false
    }

    /**
     * Checks whether the meeting user is the local user
     *
     * @param meetingUser is for the user
     * @param localUser is for the local user
     * @return true if meeting user is local user
     */
    fun isLocalUser(meetingUser: JMMeetingUser?, localUser: JMMeetingUser): Boolean {
        // Matches by uid only, so distinct objects with the same uid count as the local user.
        return localUser.uid == meetingUser?.uid
    }
}
