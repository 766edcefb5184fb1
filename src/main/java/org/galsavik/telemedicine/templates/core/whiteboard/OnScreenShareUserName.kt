/*
 * Share-screen event carrying the sharing user's display name as a non-null string.
 */
package org.galsavik.telemedicine.templates.core.whiteboard

data class OnScreenShareUserName(
    val screenShareUserName: String
) : ShareScreenEvents
