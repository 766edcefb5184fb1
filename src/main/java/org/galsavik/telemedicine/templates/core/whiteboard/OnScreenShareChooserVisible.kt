/*
 * Share-screen event with one flag telling whether the screen-share chooser is shown.
 */
package org.galsavik.telemedicine.templates.core.whiteboard

data class OnScreenShareChooserVisible(
    val isShareScreenChooserVisible: Boolean
) : ShareScreenEvents
