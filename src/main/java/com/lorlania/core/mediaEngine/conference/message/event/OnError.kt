package com.lorlania.core.mediaEngine.conference.message.event

/**
 * Holds the request code of the screen-capture request that failed. No range is checked.
 */
data class OnError(val requestCode: Int) : ScreenShareEvent
