/*
 * Holds one call participant's id, display name and render view, plus mutable role and media-state
 * flags that are set in place after construction.
 */
package com.lorlania.core.mediaEngine.model

data class RtcParticipant(
    val uid: String = "",
    var rendererView: RenderView,
    val name: String = "",
) {
    /**
     * These flags sit outside the constructor, so equals, hashCode, copy and toString ignore them.
     */
    var isCoHost: Boolean = false
    var isHost: Boolean = false
    var isLoudest: Boolean = false
    var isRecording: Boolean = false
    var isAudioMuted: Boolean = false
    var isVideoMuted: Boolean = false
    var isSharingScreen: Boolean = false
    var isRaisedHand: Boolean = false

    override fun toString(): String {
        return "RtcParticipant(uid=$uid, rendererView=$rendererView, name=$name)"
    }
}
