/*
 * Carries one whiteboard started flag as a JmClientEvent value, with equality decided by that
 * flag.
 */
package com.lorlania.core.main.event

data class OnWhiteBoardStateUpdated(val isStarted: Boolean) : JmClientEvent
