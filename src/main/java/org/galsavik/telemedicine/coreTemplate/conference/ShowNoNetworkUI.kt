/*
 * A CoreTemplateConferenceEvent that says whether to show the no-network state.
 */
package org.galsavik.telemedicine.coreTemplate.conference

data class ShowNoNetworkUI(val isVisible:Boolean): CoreTemplateConferenceEvent
