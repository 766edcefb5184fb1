/*
 * Holds the state of a participant panel: which lists are expanded, which option menus and filters
 * show, which sort or name filter is applied, the selected meeting user, and pending unmute
 * requests. All fields are vals, so a change means a new instance, such as one made with copy.
 */
package org.galsavik.telemedicine.templates.core.model

import com.lorlania.core.main.models.JMMeetingUser

/**
 * With no arguments, only the participant list is expanded; every other flag is false, no user is
 * selected, and both strings are empty.
 */
data class ParticipantPanelStates(
    val isParticipantListExpanded: Boolean = true,
    val isAudienceListExpanded: Boolean = false,
    val isParticipantListOptionsVisible: Boolean = false,
    val isAudienceListOptionsVisible: Boolean = false,
    val isParticipantOptionsVisible: Boolean = false,
    val participantOptionUserName: String = "",
    val isParticipantFilterByNameVisible: Boolean = false,
    val selectedMeetingUser: JMMeetingUser? = null,
    val isSortingAscendingApplied: Boolean = false,
    val isSortingDescendingApplied: Boolean = false,
    val isSortingCameraApplied: Boolean = false,
    val isSortingMicApplied: Boolean = false,
    val isFilterByNameApplied: Boolean = false,
    val askForMicUnmute: Boolean = false,
    val askForCameraUnmute: Boolean = false,
    val targetHostUri: String = ""
)
