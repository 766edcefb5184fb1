/*
 * Holds a participant name and uid as one immutable value that compares by content.
 */
package com.lorlania.core.main.models

data class WhiteBoardSharingParticipant(
    val participantName: String,
    val participantUid: String
)
