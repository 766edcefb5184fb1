/*
 * Awaits and clears any pending cameraJob before binding the capture use case.
 */
package com.talrilor.kivihealth.ui.editprofile.pictures_videos.videos.fragments

suspend fun VideoCaptureFragment.initCameraFragment() {
    if (cameraJob != null) {
        cameraJob?.await()
        cameraJob = null
    }
    bindCaptureUsecase()
}
