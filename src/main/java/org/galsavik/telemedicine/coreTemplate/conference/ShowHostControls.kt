/*
 * A visibility event for the host controls; equal flags make equal instances.
 */
package org.galsavik.telemedicine.coreTemplate.conference

data class ShowHostControls(val isVisible:Boolean): CoreTemplateConferenceEvent
