/*
 * Holds one participant's state. Only uid, userId and displayName feed equals, hashCode and copy.
 * The role, mute, activity and renderer properties in the body are changed in place, and copy
 * resets them to their defaults.
 */
package com.lorlania.core.main.models

import com.lorlania.core.mediaEngine.model.RenderView

data class JMMeetingUser
    (var uid: String, var userId: String, var displayName: String) {
    var isCoHost: Boolean = false
    var isHost: Boolean = false
    var isLoudest: Boolean = false
    var isAudioMuted: Boolean = false
    var isVideoMuted: Boolean = false
    // A string defaulting to "speaker", set independently of the isSpeaker Boolean below.
    var participantType = "speaker"
    var isSpeaker: Boolean = false
    var isRecording: Boolean = false
    var isHandRaised: Boolean = false
    var isSharingScreen: Boolean = false
    var deviceType = "Android"
    // Null until a view is assigned.
    var rendererView:RenderView?=null
}
