/*
 * A ScreenShareEvent carrying one Boolean, isScreenShareStated, so two instances are equal when
 * that flag matches.
 */
package com.lorlania.core.mediaEngine.conference.message.event

data class ScreenShareStated(
    val isScreenShareStated: Boolean,
) : ScreenShareEvent
