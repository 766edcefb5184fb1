/*
 * Visibility flags for conference screen panels and overlays. All are off by default except video.
 * Because the fields are vals, a change means a new instance, for example via copy().
 */
package org.galsavik.telemedicine.coreTemplate.conference

data class CoreTemplateConferenceState(
    val showChat: Boolean = false,
    val showLeaveDialog: Boolean = false,
    val showSettingControl: Boolean = false,
    val showVideo: Boolean = true,
    val showShareInvite: Boolean = false,
    val showHostControls: Boolean = false,
    val showMeetingInfo: Boolean = false,
    val showScreenShare: Boolean = false,
    val showNoNetworkUI: Boolean = false,
    val showAudioOptions: Boolean = false
)
