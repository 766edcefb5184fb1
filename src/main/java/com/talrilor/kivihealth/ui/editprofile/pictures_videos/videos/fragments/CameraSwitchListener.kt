/*
 * Steps to the next entry in cameraCapabilities, wrapping around, and resets the quality to index
 * 0. With two cameras, index 1 becomes (1 + 1) % 2 = 0. It then rebinds capture.
 */
package com.talrilor.kivihealth.ui.editprofile.pictures_videos.videos.fragments

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class CameraSwitchListener(private val fragment: VideoCaptureFragment): View.OnClickListener{
    override fun onClick(view: View?) {
        fragment.currentCameraIndex = (fragment.currentCameraIndex + 1) % fragment.cameraCapabilities.size
        fragment.currentQualityIndex = 0
        fragment.updateCameraSelection(false)
        fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.bindCaptureUsecase() }
    }
}
