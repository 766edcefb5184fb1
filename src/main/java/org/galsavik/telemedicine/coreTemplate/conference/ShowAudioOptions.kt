/*
 * A CoreTemplateConferenceEvent carrying one flag: show or hide the audio options.
 */
package org.galsavik.telemedicine.coreTemplate.conference

data class ShowAudioOptions(val isVisible:Boolean): CoreTemplateConferenceEvent
