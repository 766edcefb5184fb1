/*
 * Keeps the chosen route in deviceType and applies it by switching Bluetooth SCO and the
 * speakerphone. Headset presence is read afresh from the current output devices on every query,
 * not from stored state.
 */
package com.lorlania.core.audio

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioDeviceInfo
import android.media.AudioFocusRequest
import android.media.AudioManager
import com.lorlania.core.event.HeadsetStateChangedEvent

/**
 * AudioManagerWrapper over Android's AudioManager: communication mode, speaker, Bluetooth SCO and
 * the headset receiver.
 */
class DefaultAudioWrapper(private val context: Context) : AudioManagerWrapper {
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private val headsetListener = HeadsetStateChangeListener()
    /**
     * Starts as SPEAKER, although nothing is applied until the first configureAudio.
     */
    private var deviceType = AudioDeviceType.SPEAKER

    override val audioLevel: Int
        get() {
            val max = audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL)
            // Gives an integer percent: volume 7 of max 15 gives 700 / 15 = 46. A max of 0 gives 0
            // instead of dividing by zero.
            return if (max == 0) 0 else audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL) * 100 / max
        }

    override fun initialize() {
        audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
    }

    override fun configureAudio(type: AudioDeviceType) {
        deviceType = type
        if (type == AudioDeviceType.BLUETOOTH) {
            audioManager.startBluetoothSco()
            audioManager.isBluetoothScoOn = true
        } else if (audioManager.isBluetoothScoOn) {
            audioManager.isBluetoothScoOn = false
            audioManager.stopBluetoothSco()
        }
        // Only SPEAKER enables the speakerphone; wired and Bluetooth routes turn it off.
        audioManager.isSpeakerphoneOn = type == AudioDeviceType.SPEAKER
    }

    override fun playAudio(type: AudioDeviceType) = configureAudio(type)

    override fun getAudioDeviceType(): AudioDeviceType = deviceType

    /**
     * deviceType is not updated, so getAudioDeviceType can disagree with the speaker state after
     * this call.
     */
    override fun toggleExternalSpeaker(on: Boolean) {
        audioManager.isSpeakerphoneOn = on
    }

    private fun hasOutput(vararg types: Int): Boolean =
        audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS).any { it.type in types }

    /**
     * A2DP output counts, so a media-only Bluetooth device reports true.
     */
    override fun isBluetoothHeadsetConnected(): Boolean =
        hasOutput(AudioDeviceInfo.TYPE_BLUETOOTH_SCO, AudioDeviceInfo.TYPE_BLUETOOTH_A2DP)

    override fun isWiredHeadsetConnected(): Boolean = hasOutput(
        AudioDeviceInfo.TYPE_WIRED_HEADSET, AudioDeviceInfo.TYPE_WIRED_HEADPHONES, AudioDeviceInfo.TYPE_USB_HEADSET
    )

    override fun isBluetoothOrWiredHeadsetConnected(): Boolean =
        isBluetoothHeadsetConnected() || isWiredHeadsetConnected()

    override fun requestAudioFocus() {
        audioManager.requestAudioFocus(
            AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN).setAudioAttributes(
                AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build()
            ).build()
        )
    }

    override fun registerHeadsetStateChangeListener() {
        headsetListener.registerHeadsetStateChangeListener(context)
    }

    override fun unregisterHeadsetStateChangeListener() {
        headsetListener.unregisterHeadsetStateChangeListener(context)
    }

    /**
     * A connected headset takes the audio; when it goes, the audio returns to the speaker.
     */
    override fun onHeadsetStateChanged(event: HeadsetStateChangedEvent) {
        when (event.state) {
            ExternalDeviceState.CONNECTED -> configureAudio(event.type)
            // A disconnect moves audio to the speaker only when it matches the current route, and
            // a WIRED disconnect also ends a WIRED_WITHOUT_MIC route. For example, a Bluetooth
            // disconnect while on WIRED is ignored, as are CONNECTING and UNKNOWN.
            ExternalDeviceState.DISCONNECTED -> if (event.type == deviceType ||
                (event.type == AudioDeviceType.WIRED && deviceType == AudioDeviceType.WIRED_WITHOUT_MIC)
            ) configureAudio(AudioDeviceType.SPEAKER)
            else -> {}
        }
    }
}
