package org.galsavik.telemedicine.templates.core.participants

import com.lorlania.core.main.models.JMMeetingUser

/**
 * this [data] class used for trigger the event for visibility toggle and
 * sharing data of selected meeting user object
 */
internal data class ParticipantOptionsState(
    val isParticipantOptionsVisible: Boolean,
    val meetingUser: JMMeetingUser?,
) : ParticipantPanelEvents
