/*
 * Carries one target host user id string as an immutable JmClientEvent.
 */
package com.lorlania.core.main.event

data class OnAskParticipantMicUnmute  (val targetHostUserId: String) : JmClientEvent
