/*
 * Participant panel event recording whether the filter by name is applied.
 */
package org.galsavik.telemedicine.templates.core.participants

data class FilterByNameApplied(val isFilterByNameApplied: Boolean) : ParticipantPanelEvents
