/*
 * Share-screen event naming the sharing user by a non-null string ID.
 */
package org.galsavik.telemedicine.templates.core.whiteboard

data class OnScreenShareUserId(
    val screenShareUserId: String
) : ShareScreenEvents
