/*
 * Casts the event to Finalize, so any other event type throws. It passes the output URI as a
 * string under "uri" to the viewer route.
 */
package com.talrilor.kivihealth.ui.editprofile.pictures_videos.videos.fragments

import android.os.Bundle
import androidx.camera.video.VideoRecordEvent
import com.talrilor.kivihealth.utils.navigation.RouteDestination

fun VideoCaptureFragment.openVideoViewer(event: VideoRecordEvent) {
    val option = Bundle()
    val mediaUri = (event as VideoRecordEvent.Finalize).outputResults.outputUri
    option.putString("uri", mediaUri.toString())
    viewModel.navigate(RouteDestination.VideoRecordFlow.VideoViewerFragment, option)
}
