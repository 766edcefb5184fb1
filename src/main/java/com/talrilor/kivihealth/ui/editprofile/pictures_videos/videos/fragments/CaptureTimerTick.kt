/*
 * Runs once a second on the fragment's handler and shows the elapsed time as m:ss. At the maximum
 * duration it stops recording instead of posting itself again.
 */
package com.talrilor.kivihealth.ui.editprofile.pictures_videos.videos.fragments

class CaptureTimerTick(private val fragment: VideoCaptureFragment) : Runnable {
    override fun run() {
        fragment.elapsedSeconds++
        if (fragment.hasBinding()) {
            fragment.binding.progressBar.progress = fragment.elapsedSeconds
            var label = "${fragment.elapsedSeconds}"
            var minutes = 0
            // For example, 75 seconds gives minutes 1 and label 15, so "1:15"; 5 seconds pads to
            // "0:05".
            if (fragment.elapsedSeconds > 59) {
                minutes = fragment.elapsedSeconds / 60
                label = "${fragment.elapsedSeconds - 60 * minutes}"
            }
            if (label.length == 1) {
                label = "0$label"
            }
            label = "$minutes:$label"
            fragment.binding.statusText.text = label
        }
        if (fragment.elapsedSeconds >= fragment.maxDurationSeconds) {
            fragment.stopRecording()
        } else {
            fragment.handler.postDelayed(this, 1000L)
        }
    }
}
