package com.talrilor.kivihealth.video

import android.content.Context
import android.media.AudioManager
import android.media.ToneGenerator

/**
 * The ringback tone a video call plays while it waits for the other side to answer: play() starts
 * it, pause() stops it.
 */
class AudioPlayer(context: Context) {
    private val tone = ToneGenerator(AudioManager.STREAM_VOICE_CALL, ToneGenerator.MAX_VOLUME)

    fun play() {
        tone.startTone(ToneGenerator.TONE_SUP_RINGTONE)
    }

    fun pause() {
        tone.stopTone()
    }
}
