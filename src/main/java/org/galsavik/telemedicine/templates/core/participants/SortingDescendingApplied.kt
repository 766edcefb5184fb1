package org.galsavik.telemedicine.templates.core.participants

/**
 * this [data] class used for trigger event that sorting descending option is applied or not
 */
internal data class SortingDescendingApplied(
    val isSortingDescendingApplied: Boolean,
) : ParticipantPanelEvents
