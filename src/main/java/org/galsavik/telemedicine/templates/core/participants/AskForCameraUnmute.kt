/*
 * Participant panel event carrying a camera unmute flag and a target host URI.
 */
package org.galsavik.telemedicine.templates.core.participants

data class AskForCameraUnmute(val askForCameraUnmute: Boolean, val targetHostUri: String) :
    ParticipantPanelEvents
