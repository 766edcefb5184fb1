/*
 * A CoreTemplateConferenceEvent carrying message text; two instances are equal when their text
 * matches.
 */
package org.galsavik.telemedicine.coreTemplate.conference

data class ShowToastMessageForUI(val message: String): CoreTemplateConferenceEvent
