/*
 * Shows one patient file as a full-screen image with its notes. onCreate reads the file model and
 * patient id from the arguments. onViewCreated starts loading saved annotations when online, then
 * builds a FullScreenImageOnTouchListener for touches on the image and the toolbar menu. It also
 * loads the image and observes the view model's annotation data. onCreateOptionsMenu hands the
 * menu items to that touch listener.
 */
package com.talrilor.kivihealth.ui.files

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.Toolbar
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.databinding.ImageFullscreenPreviewBinding
import com.talrilor.kivihealth.model.response.PatientFilesResponseFiles
import com.talrilor.kivihealth.utils.ImageUtils
import com.talrilor.kivihealth.utils.KiviUtils
import dagger.hilt.android.AndroidEntryPoint
import unnamed.CallbackDispatcher

@AndroidEntryPoint(BaseFragment::class)
@SuppressLint("ClickableViewAccessibility")
class SlidesShowFragment : Hilt_SlidesShowFragment<ImageFullscreenPreviewBinding,SlidesShowViewModel>() {
    var fileModel: PatientFilesResponseFiles? = null
    var patientId: String? = null
    var touchListener: FullScreenImageOnTouchListener? = null
    var toolbar: Toolbar? = null
    val viewModelType: Class<SlidesShowViewModel> = SlidesShowViewModel::class.java

    override fun getLayoutId(): Int {
        return R.layout.image_fullscreen_preview
    }

    override fun getViewModelClass(): Class<SlidesShowViewModel> {
        return viewModelType
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are required. "model" must hold the file as a Serializable and must not be
        // null, because onViewCreated reads its id.
        val b = arguments!!
        fileModel = b.getSerializable("model") as PatientFilesResponseFiles?
        patientId = b.getString("patientId", null)
        // Without this call, the fragment's onCreateOptionsMenu is not invoked.
        setHasOptionsMenu(true)

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Expects the menu to already contain these items, since findItem returns null for a
        // missing one. If touchListener has not been built yet, the items get null listeners.
        menu.findItem(R.id.infoOnMenu).setOnMenuItemClickListener(touchListener?.infoMenuClickListener)
        menu.findItem(R.id.shareOnMenu).setOnMenuItemClickListener(touchListener?.shareMenuClickListener)
        menu.findItem(R.id.downloadOnMenu).setOnMenuItemClickListener(touchListener?.downloadMenuClickListener)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if(KiviUtils.isNetworkAvailable(requireActivity())) {
            // Fetched only when online; the result arrives later through annotationLiveData.
            viewModel.getAnnotation(patientId,fileModel!!.id)
        }
        // The toolbar belongs to the host activity, whose layout must contain R.id.toolbar; the
        // touch listener needs it.
        toolbar = requireActivity().findViewById(R.id.toolbar)
        touchListener = FullScreenImageOnTouchListener(
            viewModel.apiHelper,
            binding.root,
            requireActivity(),
            patientId,
            fileModel,
            fileModel?.fileName,viewModel.appDataManager
        )
        touchListener!!.toolbar = toolbar
        // Taps on the image show or hide the toolbar and wire its menu items.
        binding.imageView.setOnTouchListener(touchListener)
        ImageUtils.loadImageResized(R.drawable.galleryplaceholder,activity, binding.imageView, fileModel?.fileName)

        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed.
        viewModel.annotationLiveData.observe(viewLifecycleOwner, CallbackDispatcher(this, 13)::invoke)
    }

    companion object
}
