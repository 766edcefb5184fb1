/*
 * A CoreTemplateConferenceEvent that holds one Boolean, whether the leave dialog shows.
 */
package org.galsavik.telemedicine.coreTemplate.conference

data class ShowLeaveDialog(val isVisible:Boolean): CoreTemplateConferenceEvent
