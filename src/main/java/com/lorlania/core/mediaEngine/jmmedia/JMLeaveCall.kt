/*
 * Media event for leaving a call, and its id may be null.
 */
package com.lorlania.core.mediaEngine.jmmedia

data class JMLeaveCall(val id: String?) : JMMediaEvent
