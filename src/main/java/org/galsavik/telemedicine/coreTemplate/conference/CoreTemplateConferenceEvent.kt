/*
 * Sealed marker for conference events; implementors must share this module and package.
 */
package org.galsavik.telemedicine.coreTemplate.conference

sealed interface CoreTemplateConferenceEvent
