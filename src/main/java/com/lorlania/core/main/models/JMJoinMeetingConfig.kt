/*
 * Join options: user role, initial audio and video, and sharing flags defaulting off.
 */
package com.lorlania.core.main.models

data class JMJoinMeetingConfig(
    val userRole: JMUserRole,
    val isInitialAudioOn: Boolean,
    val isInitialVideoOn: Boolean,
    val isShareScreen: Boolean = false,
    val isShareWhiteBoard: Boolean = false
)
