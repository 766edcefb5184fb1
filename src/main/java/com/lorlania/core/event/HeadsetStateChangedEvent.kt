/*
 * Event carrying an external audio device's new state and its device type.
 */
package com.lorlania.core.event

import com.lorlania.core.audio.AudioDeviceType
import com.lorlania.core.audio.ExternalDeviceState

data class HeadsetStateChangedEvent(val state: ExternalDeviceState, val type: AudioDeviceType): Event
