/*
 * Sealed marker for panel events, so a when can cover every subtype.
 */
package org.galsavik.telemedicine.templates.core.participants

internal sealed interface ParticipantPanelEvents
