/*
 * Data-class JmClientEvent wrapping one ConferenceMessage; equality and hashCode come from that
 * message.
 */
package com.lorlania.core.main.event

import com.lorlania.core.mediaEngine.conference.model.ConferenceMessage

data class OnParticipantReactions(val conferenceMessage: ConferenceMessage) : JmClientEvent
