package com.lorlania.core.mediaEngine.conference.message.event

/**
 * Holds a single Int named int. No range is checked.
 */
data class OnError(val int: Int) : ScreenShareEvent
