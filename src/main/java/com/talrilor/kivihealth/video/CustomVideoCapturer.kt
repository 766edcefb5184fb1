/*
 * Feeds camera preview frames to the video publisher. The camera is open only while two flags
 * allow it: capturing must be true (set by startCapture and stopCapture) and paused must be false
 * (set by onPause and onResume). open() and close() manage the single Camera instance. Each
 * preview frame goes straight to provideByteArrayFrame along with the camera's orientation and a
 * mirror flag.
 */
package com.talrilor.kivihealth.video

import android.content.Context
import android.graphics.SurfaceTexture
import android.hardware.Camera
import com.opentok.android.BaseVideoCapturer
import com.opentok.android.Publisher

/**
 * The publisher's camera: starts on the front camera and hands each preview frame (NV21) to the
 * publisher. onPause and onResume stop and restart the frames while the stream stays published;
 * cycleCamera moves on to the next camera of the device.
 */
@Suppress("DEPRECATION")
class CustomVideoCapturer(
    context: Context,
    resolution: Publisher.CameraCaptureResolution,
    frameRate: Publisher.CameraCaptureFrameRate
) : BaseVideoCapturer() {
    private val width: Int
    private val height: Int
    /**
     * Frames per second; only FPS_30 is mapped, to 30.
     */
    private val fps = when (frameRate) {
        Publisher.CameraCaptureFrameRate.FPS_30 -> 30
    }
    private var cameraIndex = 0
    private var camera: Camera? = null
    private var capturing = false
    private var paused = false

    init {
        // MEDIUM is taken as 640x480, the size open() tries to match.
        when (resolution) {
            Publisher.CameraCaptureResolution.MEDIUM -> { width = 640; height = 480 }
        }
        val info = Camera.CameraInfo()
        // Picks the first front-facing camera; if there is none, index 0 is kept.
        for (i in 0 until Camera.getNumberOfCameras()) {
            Camera.getCameraInfo(i, info)
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                cameraIndex = i
                break
            }
        }
    }

    override fun init() {}

    override fun startCapture(): Int {
        capturing = true
        // When paused, opening waits until onResume.
        if (!paused) open()
        return 0
    }

    override fun stopCapture(): Int {
        capturing = false
        close()
        return 0
    }

    override fun destroy() {
        stopCapture()
    }

    override fun onPause() {
        paused = true
        // capturing stays true, so onResume opens the camera again.
        close()
    }

    override fun onResume() {
        paused = false
        if (capturing) open()
    }

    fun cycleCamera() {
        val count = Camera.getNumberOfCameras()
        if (count < 2) return
        // Wraps around, for example 1 to 0 with two cameras; a closed camera simply uses the new
        // index at its next open.
        cameraIndex = (cameraIndex + 1) % count
        if (camera != null) {
            close()
            open()
        }
    }

    private fun open() {
        if (camera != null || Camera.getNumberOfCameras() == 0) return
        val info = Camera.CameraInfo()
        Camera.getCameraInfo(cameraIndex, info)
        val mirror = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
        val cam = Camera.open(cameraIndex)
        val params = cam.parameters
        // Chooses the supported size nearest 640x480 by summed differences: 720x480 scores 80 and
        // 320x240 scores 480.
        val size = params.supportedPreviewSizes?.minByOrNull { Math.abs(it.width - width) + Math.abs(it.height - height) }
        if (size != null) params.setPreviewSize(size.width, size.height)
        // Preview fps ranges are in thousandths, so a range is accepted only if 30000 lies within
        // it, for example 15000 to 30000.
        params.supportedPreviewFpsRange?.firstOrNull { fps * 1000 in it[0]..it[1] }?.let { params.setPreviewFpsRange(it[0], it[1]) }
        cam.parameters = params
        // Frames are described with the size the camera actually applied.
        val preview = cam.parameters.previewSize
        // A detached texture lets the preview run without any visible view.
        cam.setPreviewTexture(SurfaceTexture(0))
        cam.setPreviewCallback { data, _ ->
            provideByteArrayFrame(data, NV21, preview.width, preview.height, info.orientation, mirror)
        }
        cam.startPreview()
        camera = cam
    }

    private fun close() {
        camera?.run {
            // The callback is removed before release, so no frame arrives from a released camera.
            setPreviewCallback(null)
            stopPreview()
            release()
        }
        camera = null
    }
}
