package org.galsavik.telemedicine.templates.core.mediaEngine

import com.lorlania.core.mediaEngine.model.RenderView

/**
 * One video tile of the meeting: the participant it shows, its video view and flags, and the size
 * and position (dp) MeetingUserManager gives it.
 */
data class UserInfo(
    val uid: String,
    val userId: String,
    val displayName: String,
    val videoView: RenderView?,
    val isLocal: Boolean = false,
    val isAudioMuted: Boolean = false,
    val isVideoMuted: Boolean = false,
    val isHandRaised: Boolean = false,
    val isScreenShared: Boolean = false,
    val isHost: Boolean = false,
    val isCoHost: Boolean = false,
    val participantType: String = "speaker",
    val isActiveSpeaker: Boolean = false,
    val width: Float = 0f,
    val height: Float = 0f,
    val startPadding: Float = 0f,
    val topPadding: Float = 0f,
    val bottomPadding: Float = 0f,
) {
    fun displayName(): String = displayName

    fun isLocalUser(): Boolean = isLocal
}
