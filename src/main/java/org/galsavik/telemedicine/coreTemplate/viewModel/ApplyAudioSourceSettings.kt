/*
 * Suspends for half a second, then asks the audio manager to play audio on the given device type.
 */
package org.galsavik.telemedicine.coreTemplate.viewModel

import com.lorlania.core.audio.AudioDeviceType
import com.lorlania.core.audio.AudioManagerWrapper
import kotlinx.coroutines.delay

suspend fun applyAudioSourceSettings(
    audioManager: AudioManagerWrapper,
    audioDeviceType: AudioDeviceType
) {
    delay(500) // Wait for 500 milliseconds
    audioManager.playAudio(audioDeviceType)
}
