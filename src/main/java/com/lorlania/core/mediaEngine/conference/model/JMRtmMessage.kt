/*
 * Carries a real-time message with its sender and target. Every field except reactionType is
 * required and non-null.
 */
package com.lorlania.core.mediaEngine.conference.model

data class JMRtmMessage(
    val messageType: String,
    val message: String,
    val senderParticipantId: String,
    val senderName: String,
    val senderUserId: String,
    val targetParticipantId: String,
    val targetParticipantName: String,
    val targetHostUserId: String,
    val reactionType: String? = null
)
