/*
 * Share-screen event carrying the sharing user's UserInfo, which may be null.
 */
package org.galsavik.telemedicine.templates.core.whiteboard

import org.galsavik.telemedicine.templates.core.mediaEngine.UserInfo

data class OnScreenShareUserInfo(
    val screenShareUserInfo: UserInfo?
) : ShareScreenEvents
