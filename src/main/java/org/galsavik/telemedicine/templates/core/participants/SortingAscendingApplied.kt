package org.galsavik.telemedicine.templates.core.participants

/**
 * this [data] class used for trigger event that sorting ascending option is applied or not
 */
internal data class SortingAscendingApplied(
    val isSortingAscendingApplied: Boolean,
) : ParticipantPanelEvents
