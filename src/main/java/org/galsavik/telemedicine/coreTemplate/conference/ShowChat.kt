/*
 * A CoreTemplateConferenceEvent whose single Boolean tells whether chat should be visible.
 */
package org.galsavik.telemedicine.coreTemplate.conference

data class ShowChat(val isVisible:Boolean): CoreTemplateConferenceEvent
