package com.talrilor.kivihealth.ui.editprofile.pictures_videos.videos.extensions

import androidx.camera.video.VideoRecordEvent

/**
 * The name of a recording event, as the capture screen reports it; an event of another kind throws.
 */
fun VideoRecordEvent.handleRecordEvent(): String = when (this) {
    is VideoRecordEvent.Status -> "Status"
    is VideoRecordEvent.Start -> "Started"
    is VideoRecordEvent.Finalize -> "Finalized"
    is VideoRecordEvent.Pause -> "Paused"
    is VideoRecordEvent.Resume -> "Resumed"
    else -> throw IllegalArgumentException("Unknown VideoRecordEvent: $this")
}
