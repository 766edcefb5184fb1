/*
 * Participant panel event recording whether the participant filter view is visible.
 */
package org.galsavik.telemedicine.templates.core.participants

data class ParticipantFilterState(val isParticipantFilterViewVisible: Boolean) :
    ParticipantPanelEvents
