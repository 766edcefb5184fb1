/*
 * Shows one image in a full-screen preview, taking its address from the launching intent's "image"
 * extra and loading it with Glide; the close control finishes the activity.
 */
package com.talrilor.kivihealth.ui.imageZoom

import android.os.Bundle

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseActivity
import com.talrilor.kivihealth.databinding.ActivityImageZoomBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class ImageZoomActivity : Hilt_ImageZoomActivity<ActivityImageZoomBinding,ImageZoomViewModel>() {
    override fun getLayoutId() = R.layout.activity_image_zoom

    override fun getViewModelClass()= ImageZoomViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.let {
          // imageUrl is null when the extra is missing.
          val imageUrl = it.getStringExtra("image")

            binding.imagePreview.let {
                // DiskCacheStrategy.ALL keeps both the fetched and the cropped image on disk, and
                // the gallery placeholder shows until loading completes.
                Glide.with(this).load(
                    imageUrl).diskCacheStrategy(
                    DiskCacheStrategy.ALL).
                centerCrop().
                    placeholder(R.drawable.galleryplaceholder).into(it)
            }
        }
        binding.closeImage.setOnClickListener {
            finish()
        }
    }
}
