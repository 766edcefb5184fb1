/*
 * A ScreenShareEvent that carries a single Boolean flag, isPermissionDenied, and compares by
 * value.
 */
package com.lorlania.core.mediaEngine.conference.message.event

data class PermissionDenied(
    val isPermissionDenied: Boolean,
) : ScreenShareEvent
