/*
 * Each click flips the fragment's isFlashOn flag and sets the matching icon, passes false to
 * setActivityFlagValue, then calls updateFlashState in a coroutine tied to the fragment's view
 * lifecycle.
 */
package com.talrilor.kivihealth.ui.editprofile.pictures_videos.videos.fragments

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.talrilor.kividoctors.R
import kotlinx.coroutines.launch

internal class FlashToggleClickListener(
    val fragment: VideoCaptureFragment,
    val flashButton: ImageView):View.OnClickListener{
    override fun onClick(view: View?) {
        if (fragment.isFlashOn) {
            flashButton.setImageResource(R.drawable.ic_flash_off)
            fragment.isFlashOn = false
        } else {
            fragment.isFlashOn = true
            flashButton.setImageResource(R.drawable.ic_flash_on)
        }
        fragment.setActivityFlagValue(false)
        // viewLifecycleOwner throws if the fragment currently has no view.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            fragment.updateFlashState()
        }
    }
}
