/*
 * A CoreTemplateConferenceEvent that holds one Boolean, whether the share invite shows.
 */
package org.galsavik.telemedicine.coreTemplate.conference

data class ShowShareInvite(val isVisible:Boolean): CoreTemplateConferenceEvent
