/*
 * Panel event holding only whether the participant list is expanded.
 */
package org.galsavik.telemedicine.templates.core.participants

data class ParticipantListState(
    val isParticipantListExpanded: Boolean
): ParticipantPanelEvents
