/*
 * Handles CameraX recording events for VideoCaptureFragment. Each non-Status event is stored as
 * recordingState. While the fragment's binding exists, the consumer runs handleRecordEvent,
 * updates the UI state and swaps the capture button icon. A Finalize event also opens the video
 * viewer.
 */
package com.talrilor.kivihealth.ui.editprofile.pictures_videos.videos.fragments

import androidx.camera.video.VideoRecordEvent
import androidx.core.util.Consumer
import androidx.lifecycle.lifecycleScope
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.ui.editprofile.pictures_videos.videos.extensions.handleRecordEvent
import java.util.Objects
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

internal class RecordingEventConsumer(val fragment: VideoCaptureFragment) : Consumer<VideoRecordEvent> {
    override fun accept(event: VideoRecordEvent) {
        // Status events repeat while recording, so they never overwrite recordingState; instead
        // the stored event is handled again.
        val isStatusEvent = event is VideoRecordEvent.Status
        if (!isStatusEvent) {
            // Save the latest recording event that is not VideoRecordEvent.Status
            fragment.recordingState = event
        }
        // A null binding skips all UI work, but recordingState is still updated above and Finalize
        // still opens the viewer below.
        if (fragment.binding != null) {
            // Handle the event if the view is created.
            if (isStatusEvent) {
                // Use the latest recording event that is not VideoRecordEvent.Status
                fragment.recordingState?.handleRecordEvent()
            } else {
                event.handleRecordEvent()
            }
            if (!isStatusEvent) {
                if (event is VideoRecordEvent.Start) {
                    event.handleRecordEvent()
                    fragment.setUiState(VideoCaptureFragment.UiState.RECORDING)
                } else if (event is VideoRecordEvent.Finalize) {
                    event.handleRecordEvent()
                    fragment.setUiState(VideoCaptureFragment.UiState.FINALIZED)
                } else if (event is VideoRecordEvent.Pause) {
                    // Pause shows the resume icon and Resume shows the pause icon, so the button
                    // offers the opposite action.
                    fragment.binding!!.captureButton.setImageResource(R.drawable.ic_resume)
                } else if (event is VideoRecordEvent.Resume) {
                    fragment.binding!!.captureButton.setImageResource(R.drawable.ic_pause)
                }
            }
            val stats = event.recordingStats
            // Integer division: 2,500,000 bytes gives 2500 KB, and toSeconds truncates, so 1.9 s
            // of recording shows as 1s.
            val size = stats.numBytesRecorded / 1000
            val time = TimeUnit.NANOSECONDS.toSeconds(stats.recordedDurationNanos)
            var text = ("${size}KB, ${time}s")
            if (event is VideoRecordEvent.Finalize) {
                val outputUri = event.outputResults.outputUri
                text += "\nFinalized: ${Objects.toString(outputUri)}"
            }
            val sizeInMb = size / 1024
        }
        if (event is VideoRecordEvent.Finalize) {
            // This uses the fragment's own lifecycleScope, not the view's, so the viewer call
            // outlives the view and is cancelled only when the fragment is destroyed.
            fragment.lifecycleScope.launch {
                fragment.openVideoViewer(event)
            }
        }
    }
}
