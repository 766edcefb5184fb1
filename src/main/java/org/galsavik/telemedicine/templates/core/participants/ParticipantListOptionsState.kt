/*
 * Panel event with two flags, for options visibility and the audience list.
 */
package org.galsavik.telemedicine.templates.core.participants

data class ParticipantListOptionsState(
    val isParticipantListOptionsVisible: Boolean,
    val isAudienceList: Boolean
): ParticipantPanelEvents
