package org.galsavik.telemedicine.templates.core.participants

/**
 * this [data] class used for trigger event that sorting mic option is applied or not
 */
internal data class SortingMicApplied(
    val isSortingMicApplied: Boolean,
) : ParticipantPanelEvents
