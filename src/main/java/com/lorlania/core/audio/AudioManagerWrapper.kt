package com.lorlania.core.audio

import com.lorlania.core.event.HeadsetStateChangedEvent

/**
 * The call's audio routing, volume, focus and headset events.
 */
interface AudioManagerWrapper {
    /** Volume of the call stream, 0 to 100. */
    val audioLevel: Int

    fun initialize()
    fun configureAudio(type: AudioDeviceType)
    fun playAudio(type: AudioDeviceType)
    fun getAudioDeviceType(): AudioDeviceType
    fun toggleExternalSpeaker(on: Boolean)
    fun isBluetoothHeadsetConnected(): Boolean
    fun isWiredHeadsetConnected(): Boolean
    fun isBluetoothOrWiredHeadsetConnected(): Boolean
    fun requestAudioFocus()
    fun registerHeadsetStateChangeListener()
    fun unregisterHeadsetStateChangeListener()
    fun onHeadsetStateChanged(event: HeadsetStateChangedEvent)
}
