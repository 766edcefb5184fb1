/*
 * A visibility event for the setting control, holding a single Boolean.
 */
package org.galsavik.telemedicine.coreTemplate.conference

data class ShowSettingControl(val isVisible:Boolean): CoreTemplateConferenceEvent
