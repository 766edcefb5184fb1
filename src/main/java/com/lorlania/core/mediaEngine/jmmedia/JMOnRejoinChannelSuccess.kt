/*
 * Media event for a successful rejoin, with a nullable channel, an integer uid and an elapsed
 * value.
 */
package com.lorlania.core.mediaEngine.jmmedia

data class JMOnRejoinChannelSuccess(
  val channel: String?,
  val uid: Int,
  val elapsed: Int
) : JMMediaEvent
