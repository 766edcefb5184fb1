/*
 * Media event reporting connection state and reason as integer codes.
 */
package com.lorlania.core.mediaEngine.jmmedia

data class JMConnectionStateChanged(val state: Int, val reason: Int) : JMMediaEvent
