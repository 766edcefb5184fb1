/*
 * A ScreenShareEvent whose only Boolean field has the same name, isScreenShareStated, as the one
 * in ScreenShareStated.
 */
package com.lorlania.core.mediaEngine.conference.message.event

data class ScreenShareStopped(
    val isScreenShareStated: Boolean,
) : ScreenShareEvent
