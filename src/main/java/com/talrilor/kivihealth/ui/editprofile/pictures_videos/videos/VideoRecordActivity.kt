/*
 * Declares a Hilt-injected screen that inflates the video record layout and pairs it with the
 * plain BaseViewModel.
 */
package com.talrilor.kivihealth.ui.editprofile.pictures_videos.videos

import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseActivity
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.databinding.ActivityVideoRecordBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class VideoRecordActivity : Hilt_VideoRecordActivity<ActivityVideoRecordBinding, BaseViewModel>() {
    override fun getLayoutId() = R.layout.activity_video_record

    /**
     * Uses the shared base view model class rather than one of its own.
     */
    override fun getViewModelClass() = BaseViewModel::class.java
}
