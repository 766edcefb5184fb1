/*
 * Rebinds the capture use case in a coroutine on the fragment's lifecycleScope.
 */
package com.talrilor.kivihealth.ui.editprofile.pictures_videos.videos.fragments

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

fun VideoCaptureFragment.restartCaptureBinding() {
    lifecycleScope.launch {
        bindCaptureUsecase()
    }
}
