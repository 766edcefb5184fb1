/*
 * Shows a profile's pictures and videos in two recycler lists and keeps them in step with the view
 * model. onViewCreated wires the title views and the public profile card to
 * PicturesVideosClickListener, asks the view model to load both lists, and observes view model and
 * adapter LiveData. It passes each event to PicturesVideosHandler or PicturesVideosObserver with
 * an integer code that selects the case. The three launchers route picker, permission and camera
 * results back into this fragment in the same way. Every observer uses viewLifecycleOwner, so
 * observers detach when the view is destroyed.
 */
package com.talrilor.kivihealth.ui.editprofile.pictures_videos

import com.talrilor.kivihealth.base.BaseFragment
import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.FragmentPicturesVideosBinding
import com.talrilor.kivihealth.ui.editprofile.pictures_videos.picture_selection.adapter.PictureShowAdapter
import com.talrilor.kivihealth.ui.editprofile.pictures_videos.picture_selection.adapter.VideoShowAdapter
import dagger.hilt.android.AndroidEntryPoint
import unnamed.MultiCallback
import unnamed.PicturesVideosClickListener
import unnamed.PicturesVideosHandler

val mediaPermissions = arrayOf(
    Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO
)

/**
 * Hilt injects this fragment through the Hilt_PicturesVideosFragment superclass, which extends the
 * BaseFragment named in the annotation.
 */
@AndroidEntryPoint(BaseFragment::class)
class PicturesVideosFragment : Hilt_PicturesVideosFragment<FragmentPicturesVideosBinding,PicturesVideosViewModel>() {

    val pictureAdapter = PictureShowAdapter()
    val videoAdapter = VideoShowAdapter()
    // Launchers are created as property initializers because registerForActivityResult must run
    // before the fragment is started; registering later throws.
    val pickMediaLauncher = registerForActivityResult(
        ActivityResultContracts.PickMultipleVisualMedia(),
        PicturesVideosResultCallback(
            this, 0
        )
    )

    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(), MultiCallback(
            this, 10
        )
    )
    val cameraLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), PicturesVideosResultCallback(
            this, 1
        )
    )


    // Swaps the pictures section from its header layout to its content layout;
    // showVideosPlaceholder below does the same for the videos section by hiding its placeholder
    // layout.
    fun showPicturesPlaceholder() {
        binding.picturesLayout.headerLayout.visibility = View.GONE
        binding.picturesLayout.contentLayout.visibility = View.VISIBLE
    }

    fun showVideosPlaceholder() {
        binding.videosLayout.placeholderLayout.visibility = View.GONE
        binding.videosLayout.contentLayout.visibility = View.VISIBLE
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.picturesLayout.titleView.setOnClickListener(
            PicturesVideosClickListener(
                this, 0
            )
        )
        binding.videosLayout.titleView.setOnClickListener(
            PicturesVideosClickListener(
                this, 2
            )
        )
        binding.picturesLayout.picturesRecycler.adapter = pictureAdapter
        binding.videosLayout.recyclerView.adapter = videoAdapter
        // Loads start before the observers attach, which is harmless: LiveData hands its latest
        // value to an observer once it becomes active, so a fast result is not lost.
        viewModel.getImageList()
        viewModel.fetchVideoList()
        viewModel.imageListLiveData.observe(viewLifecycleOwner, Observer(PicturesVideosHandler(this, 4)))
        viewModel.videoListLiveData.observe(viewLifecycleOwner, Observer(PicturesVideosHandler(this, 5)))
        // Each adapter exposes its own LiveData through value, so the fragment can react to events
        // raised inside the lists.
        videoAdapter.videoPlaceholderOptions.value.observe(
            viewLifecycleOwner, Observer(PicturesVideosObserver(
                this, 0
            ))
        )
        pictureAdapter.thumbnailOptions.value.observe(
            viewLifecycleOwner, Observer(PicturesVideosObserver(
                this, 1
            ))
        )
        pictureAdapter.placeholderOptions.value.observe(viewLifecycleOwner, Observer(PicturesVideosHandler(
            this,
            0
        )))
        viewModel.deleteImageLiveData.observe(viewLifecycleOwner, Observer(PicturesVideosHandler(this, 1)))
        viewModel.uploadPicturesLiveData.observe(
            viewLifecycleOwner, Observer(PicturesVideosObserver(
                this, 2
            ))
        )
        viewModel.deleteVideoLiveData.observe(viewLifecycleOwner, Observer(PicturesVideosHandler(this, 2)))
        viewModel.uploadVideoLiveData.observe(viewLifecycleOwner,Observer(PicturesVideosObserver(this,3)))
        binding.publicProfileCard.setOnClickListener(PicturesVideosClickListener(this,1))
        videoAdapter.videoOptions.value.observe(viewLifecycleOwner,Observer(PicturesVideosHandler(this,3)))

    }


    override fun getViewModelClass(): Class<PicturesVideosViewModel> {
        return PicturesVideosViewModel::class.java
    }

    // This must stay fragment_pictures_videos, since FragmentPicturesVideosBinding is the binding
    // class generated for that layout name.
    override fun getLayoutId(): Int {
        return R.layout.fragment_pictures_videos
    }

    companion object
}
