/*
 * A CoreTemplateConferenceEvent whose one Boolean flag sets meeting info visibility.
 */
package org.galsavik.telemedicine.coreTemplate.conference

data class ShowMeetingInfo(val isVisible:Boolean): CoreTemplateConferenceEvent
