package org.galsavik.telemedicine.templates.core.participants

/**
 * this [data] class used for trigger event that sorting camera option is applied or not
 */
internal data class SortingCameraApplied(
    val isSortingCameraApplied: Boolean,
) : ParticipantPanelEvents
