/*
 * Panel event wrapping a single participant user name string.
 */
package org.galsavik.telemedicine.templates.core.participants

data class ParticipantOptionUserName(
    val participantOptionUserName: String
): ParticipantPanelEvents
