/*
 * Handles WebRTC camera-switch results: a successful switch is ignored and a failure is logged as
 * a warning with its description.
 */
package com.galsavik.jmmediasdk.core.room

import com.galsavik.jmcore.Logger
import org.webrtc.CameraVideoCapturer

class ChangeCamSwitchHandler : CameraVideoCapturer.CameraSwitchHandler {
    override fun onCameraSwitchDone(isFrontCamera: Boolean) {

    }

    override fun onCameraSwitchError(errorDescription: String) {
        Logger.w(RoomCore.TAG, "changeCam() | failed: $errorDescription"
        )
    }

}
