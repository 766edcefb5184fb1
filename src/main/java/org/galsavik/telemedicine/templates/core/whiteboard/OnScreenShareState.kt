/*
 * Share-screen event with one flag telling whether screen sharing is running; equal flags make
 * equal events.
 */
package org.galsavik.telemedicine.templates.core.whiteboard

data class OnScreenShareState(
    val isScreenShareRunning: Boolean
) : ShareScreenEvents
