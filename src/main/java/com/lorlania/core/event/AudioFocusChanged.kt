/*
 * Event reporting a change in audio focus to subscribers.
 */
package com.lorlania.core.event

data class AudioFocusChanged(val focusChange: AudioFocusChangeType) : Event
