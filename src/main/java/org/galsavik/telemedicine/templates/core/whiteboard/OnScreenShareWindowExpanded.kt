/*
 * Share-screen event with one flag telling whether the screen-share window is expanded.
 */
package org.galsavik.telemedicine.templates.core.whiteboard

data class OnScreenShareWindowExpanded(
    val isScreenShareWindowExpanded: Boolean
) : ShareScreenEvents
