/*
 * Shows a patient's photo full screen. It reads the patient name and image path from the intent,
 * capitalises the name's first letter, and loads the image through Glide into the thumbnail.
 * Tapping the image passes the path and name to ActivityUtils.onPatientProfileClicked. Tapping the
 * surrounding container cancels any running zoomAnimator and goes back. ZoomAnimatorListener
 * clears zoomAnimator when an animation ends or is cancelled.
 */
package com.talrilor.kivihealth.ui.home.patients

import android.animation.AnimatorSet
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseActivity
import com.talrilor.kivihealth.databinding.ActivityPatientProfileImageBinding
import com.talrilor.kivihealth.utils.ActivityUtils
import dagger.hilt.android.AndroidEntryPoint
import dashboard.MainViewModel
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Activity which displays an image in full screen
 */
@AndroidEntryPoint(BaseActivity::class)
class PatientProfileImageActivity :
    Hilt_PatientProfileImageActivity<ActivityPatientProfileImageBinding, MainViewModel>() {

    companion object {
        const val NO_FLAGS = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_patient_profile_image
    }

    override fun getViewModelClass(): Class<MainViewModel> {
        return MainViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts empty, so the image click passes an empty name when the extra is missing.
        var patientCorrectName = ""
        intent.getStringExtra("patient_name")?.let {
            // Only a lowercase first character is title-cased in the default locale: "abc" becomes
            // "Abc", while "Abc" or "1abc" is unchanged.
            patientCorrectName =
                it.replaceFirstChar { char -> if (char.isLowerCase()) char.titlecase(Locale.getDefault()) else char.toString() }
            binding.patientNameText.text = patientCorrectName
        }
        val imagePath = intent.getStringExtra("image_path")
        val imageView = binding.thumbView
        lifecycleScope.launch {
            try {
                // The placeholder shows while loading and the same icon shows on failure.
                // dontAnimate skips any crossfade. DiskCacheStrategy.NONE means nothing is read
                // from or written to the disk cache.
                Glide.with(this@PatientProfileImageActivity)
                    .asBitmap()
                    .load(imagePath)
                    .placeholder(R.drawable.icon_patient_default)
                    .error(R.drawable.icon_patient_default)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            // runOnUiThread runs the block at once when already on the UI thread,
                            // and otherwise posts it there.
                            this@PatientProfileImageActivity.runOnUiThread {
                                imageView.setImageBitmap(resource)
                            }
                        }

                        // Glide requires the bitmap to stop being used once cleared, so the
                        // placeholder replaces it in the view.
                        override fun onLoadCleared(placeholder: Drawable?) {
                            this@PatientProfileImageActivity.runOnUiThread {
                                imageView.setImageDrawable(placeholder)
                            }
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            this@PatientProfileImageActivity.runOnUiThread {
                                imageView.setImageDrawable(errorDrawable)
                            }
                        }
                    })
            } catch (e: Exception) {
                // Any exception thrown while building the request is caught and dropped, and the
                // view keeps what it was showing.
                e.message
            }
        }

        binding.thumbView.setOnClickListener {
            ActivityUtils.onPatientProfileClicked(
                this,
                imagePath.orEmpty(),
                patientCorrectName
            )
        }

        // Making the container clickable lets taps outside the image reach dismiss().
        binding.container.isClickable = true
        binding.container.setOnClickListener {
            dismiss()
        }

        // Replaces the 800 ms default with the system's short animation time. Property
        // initialisers run at construction, so this later assignment is the value that stays.
        animationDuration = resources.getInteger(android.R.integer.config_shortAnimTime)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Runs any return transition before finishing.
                supportFinishAfterTransition()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Hold a reference to the current animator,
     * so that it can be canceled mid-way.
     */
    var zoomAnimator: AnimatorSet? = null

    /**
     * The amount of time in milliseconds to run the expand or collapse animation.
     */
    var animationDuration = 800

    /**
     * Cancels any running zoom animation and navigates back.
     */
    private fun dismiss() {
        // Cancelling a running AnimatorSet calls its listeners' onAnimationCancel.
        zoomAnimator?.cancel()
        // Routed through the dispatcher so registered back callbacks handle the press first,
        // otherwise the activity finishes.
        onBackPressedDispatcher.onBackPressed()
    }

}
