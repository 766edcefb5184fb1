/*
 * Share-screen event with one flag telling whether the whiteboard is running.
 */
package org.galsavik.telemedicine.templates.core.whiteboard

data class OnWhiteBoardState(
    val isWhiteBoardRunning: Boolean
) : ShareScreenEvents
