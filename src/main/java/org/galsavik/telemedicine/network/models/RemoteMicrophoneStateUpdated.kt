/*
 * Reports whether a given participant's microphone is now muted.
 */
package org.galsavik.telemedicine.network.models

data class RemoteMicrophoneStateUpdated(
    val isMuted: Boolean,
    val participantId: String
)
