/*
 * Wraps one JioParticipant as a ParticipantUpdateEvent, so equality follows JioParticipant's own
 * equals.
 */
package com.lorlania.core.main.event

import com.lorlania.core.network.api.participants.model.JioParticipant

data class SocketParticipantUpdate(val jioParticipant: JioParticipant) : ParticipantUpdateEvent
