/*
 * Share-screen event with one flag telling whether the local user is sharing their screen.
 */
package org.galsavik.telemedicine.templates.core.whiteboard

data class OnLocalUserShareScreen(
    val isLocalUserSharingScreen: Boolean
) : ShareScreenEvents
