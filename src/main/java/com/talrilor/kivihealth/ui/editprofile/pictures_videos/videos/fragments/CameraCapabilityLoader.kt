/*
 * Probes the default back and front cameras through ProcessCameraProvider and appends a
 * CameraCapability with each camera's SDR video qualities to the fragment's cameraCapabilities.
 * The fragment must be attached, and the back camera, when present, is added first.
 */
package com.talrilor.kivihealth.ui.editprofile.pictures_videos.videos.fragments

import android.util.Log
import androidx.camera.core.CameraSelector
import androidx.camera.core.DynamicRange
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.Quality
import androidx.camera.video.Recorder
import androidx.concurrent.futures.await
import com.talrilor.kivihealth.model.CameraCapability

suspend fun loadCameraCapabilities(fragment: VideoCaptureFragment) {
    // Wait for the camera provider, then collect the supported qualities of each default camera.
    val cameraProviderFuture = ProcessCameraProvider.getInstance(fragment.requireContext())
    val cameraProvider = cameraProviderFuture.await()

    // Drops every earlier binding on the provider before each selector is bound just to read its
    // camera info.
    cameraProvider.unbindAll()

    val cameraFaces = arrayOf(CameraSelector.DEFAULT_BACK_CAMERA, CameraSelector.DEFAULT_FRONT_CAMERA)

    for (cameraSelector in cameraFaces) {
        // A failure on one selector is logged and skipped, so the other can still be added.
        try {
            // Skip selectors that match no camera on this device.
            if (!cameraProvider.hasCamera(cameraSelector)) continue
            val cameraInfo = cameraProvider.bindToLifecycle(fragment.requireActivity(), cameraSelector).cameraInfo
            val qualities = Recorder.getVideoCapabilities(cameraInfo).getSupportedQualities(DynamicRange.SDR).toMutableList()
            if (qualities.isEmpty()) {
                // Fall back to a single default quality.
                qualities.add(Quality.HIGHEST)
            }
            // Entries are only appended here, never cleared, so list order follows cameraFaces.
            fragment.cameraCapabilities.add(CameraCapability(cameraSelector, qualities))
        } catch (exc: Exception) {
            Log.e("VideoCaptureFragment", "Camera Face $cameraSelector is not supported")
        }
    }
}
