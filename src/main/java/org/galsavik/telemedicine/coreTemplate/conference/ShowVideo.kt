/*
 * A CoreTemplateConferenceEvent whose one Boolean sets whether the video is visible.
 */
package org.galsavik.telemedicine.coreTemplate.conference

data class ShowVideo(val isVisible:Boolean): CoreTemplateConferenceEvent
