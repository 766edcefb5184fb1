/*
 * Media event holding an optional list of the media SDK's active participants.
 */
package com.lorlania.core.mediaEngine.jmmedia

import com.galsavik.jmmediasdk.ActiveParticipant

data class JMtopSpeakers(
  val listActiveParticipant: List<ActiveParticipant>?
) : JMMediaEvent
