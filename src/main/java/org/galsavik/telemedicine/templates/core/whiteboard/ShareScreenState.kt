/*
 * Holds screen-share and whiteboard-share status as one immutable value; each field defaults to
 * false, empty or null, so a default instance shows nothing shared.
 */
package org.galsavik.telemedicine.templates.core.whiteboard

import org.galsavik.telemedicine.templates.core.mediaEngine.UserInfo

/**
 * As a data class, a changed state can be made with copy(), which keeps every field not named.
 */
data class ShareScreenState(
    val isShareScreenChooserVisible: Boolean = false,
    val isScreenShare: Boolean = false,
    val screenShareUserName: String = "",
    val screenShareUserId: String = "",
    val isScreenShareWindowExpanded: Boolean = false,
    val isLocalUserScreenShare: Boolean = false,
    val isWhiteBoardShare: Boolean = false,
    val whiteBoardShareUrl: String = "",
    val whiteBoardShareUserId: String = "",
    val screenShareUserInfo: UserInfo? = null
)
