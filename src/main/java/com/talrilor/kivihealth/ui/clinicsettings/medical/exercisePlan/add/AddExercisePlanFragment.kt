/*
 * Lets the user create or edit an exercise plan with a name, a description and an optional image,
 * then sends it as a multipart request. FileSelectionDialog's listener starts the permission,
 * camera and media-picker launchers, and both the camera and picker results reach
 * showSelectedImage. showSelectedImage caches, checks and previews the file and stores its path in
 * the view model. An ExercisePlanRes passed under the "edit" argument prefills the screen and
 * supplies the plan id; otherwise id 0 is sent. The Done menu action uploads on the IO dispatcher,
 * and resultCallback handles the loading state, shows messages and navigates up on success.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.exercisePlan.add

import android.Manifest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.databinding.FragmentAddExercisePlanBinding
import com.talrilor.kivihealth.dialog.FileSelectionDialog
import com.talrilor.kivihealth.model.response.ExercisePlanRes
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.utils.FileSelectionUtils
import com.talrilor.kivihealth.utils.FileUtil
import com.talrilor.kivihealth.utils.ImageUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

@AndroidEntryPoint(BaseFragment::class)
class AddExercisePlanFragment :
    Hilt_AddExercisePlanFragment<FragmentAddExercisePlanBinding, AddExercisePlanViewModel>() {

    override fun getViewModelClass(): Class<AddExercisePlanViewModel> = AddExercisePlanViewModel::class.java
    override fun getLayoutId(): Int = R.layout.fragment_add_exercise_plan

    companion object {}

    /**
     * Routes the dialog's camera and gallery choices to the fragment's launchers, so permission
     * checks and pickers run through the results registered below.
     */
    class ShowDialogListener(private val fragment: AddExercisePlanFragment) :
        FileSelectionDialog.FileSelectionDialogWithPdfListener {
        override fun openCamera() {
            // Camera access is requested first; starting the camera is left to the permission
            // callback.
            fragment.requestPermissionLauncher.launch(Manifest.permission.CAMERA)
        }

        override fun openGallery() {
            // The activity check guards requireActivity, which throws when the fragment is not
            // attached.
            if (fragment.activity != null) {
                fragment.requireActivity()?.let {
                    FileSelectionUtils.openFilePicker(
                        it,
                        fragment.pickMediaLauncher,
                        fragment.requestPermissionsLauncher
                    )
                }
            }
        }

        override fun openPdf() {
        }
    }

    /**
     * All launchers are field initializers because registerForActivityResult must be called before
     * the fragment is created, and registering after it has started throws. The grant result and
     * the camera launcher go to FileSelectionUtils, and any message it returns is shown through
     * setActivityTitle.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        FileSelectionUtils.handleCameraPermissionResult(
            isGranted, { s, _ ->
                setActivityTitle(s)
            }, requireContext(), startActivityLauncher
        )
    }
    /**
     * Turns the camera result into a Uri through FileSelectionUtils and sends it down the same
     * preview path as the gallery.
     */
    val startActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            showSelectedImage(FileSelectionUtils.handleCameraResult(result))
        }
    /**
     * A storage permission result can lead on to the picker, so pickMediaLauncher is passed along
     * with it.
     */
    private val requestPermissionsLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            FileSelectionUtils.handleStoragePermissionsResult(
                permissions,
                pickMediaLauncher
            ) { setActivityTitle(it) }
        }
    /**
     * A null Uri means the picker closed without a choice, so the current selection stays as it
     * is.
     */
    val pickMediaLauncher = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri: Uri? ->
        uri?.let {
            showSelectedImage(it)
        }
    }

    /** Offers camera and gallery (no PDF) for the exercise image; the binding's image click calls it. */
    fun showDialog() {
        FileSelectionDialog(requireActivity(), false, ShowDialogListener(this)).show()
    }

    /**
     * Copies the Uri into the cache first, so the checks, the decoding and the later upload all
     * work on a local path. A failed copy, a non-image or an oversized file returns early with a
     * message and leaves the previous selection untouched.
     */
    fun showSelectedImage(uri: Uri?) {
        uri?.let {
            FileUtil.copyUriToCache(requireActivity(), uri)?.also { imagePath ->
                if (FileUtil.isNotImage(imagePath)) {
                    setActivityTitle(resources.getString(R.string.text_invalid_image))
                    return
                }
                val bitmap =
                    ImageUtils.decodeAndCompressFile(requireActivity(), imagePath)
                // 20 MB
                if (FileUtil.isFileLargerThan(20971520L, imagePath)) {
                    setActivityTitle(resources.getString(R.string.max_file_size))
                    return
                }
                bitmap?.let {

                    // Set only after every check passes and the bitmap decodes; the Done action
                    // uploads whatever path is stored here.
                    viewModel.imagePath = imagePath

                    // saveButton is the view that shows the preview; disk caching is off, so each
                    // preview comes straight from the decoded bitmap.
                    binding.saveButton.also { imageView ->
                        Glide.with(binding.root.context)
                            .asDrawable()
                            .load(bitmap)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .placeholder(R.drawable.f3f3f3_curve_background)
                            .error(R.drawable.f3f3f3_curve_background)
                            .transform(CenterCrop(), RoundedCorners(20))
                            .into(imageView)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only a real destroy clears the selection; across a configuration change the stored path
        // is kept.
        if (activity?.isChangingConfigurations != true) {
            viewModel.imageUri = null
            viewModel.imagePath = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets layout expressions call this fragment's methods.
        binding.fragment = this
        if (activity != null && (activity as AppCompatActivity).supportActionBar != null) {
            (activity as AppCompatActivity).supportActionBar!!.title =
                getString(R.string.add_exercise)
        }
        // Registered with viewLifecycleOwner, so the Done item is removed when this view is
        // destroyed and is not added twice when the view is created again.
        requireActivity().addMenuProvider(addMenu(
            resources.getString(R.string.done),
            {
                // The view bound as exerciseDescription holds the name and exerciseName holds the
                // description, and the edit prefill below uses the same pairing. Both texts are
                // read here on the main thread, before the IO job starts.
                val nameText = binding.exerciseDescription.text.toString()
                val descriptionText = binding.exerciseName.text.toString()
                // The name is checked before the description, so when both are empty only the name
                // error is shown.
                if (nameText.isEmpty()) {
                    setActivityTitle(resources.getString(R.string.error_exercise_name))
                    return@addMenu
                } else if (descriptionText.isEmpty()) {
                    setActivityTitle(resources.getString(R.string.error_exercise_description))
                    return@addMenu
                } else {
                    (viewModel as AddExercisePlanViewModel).apply {
                        // The upload runs on the IO dispatcher in the view model scope and the job
                        // is handed to addJob; the result goes to updateResult back on the main
                        // thread.
                        addJob(viewModelScope.launch(Dispatchers.IO) {
                            // A null or empty path yields no file part, so saving without choosing
                            // a new image sends a null part.
                            val file = imagePath?.takeIf { it.isNotEmpty() }?.let {
                                File(it)
                            }
                            val body = file?.let {
                                File(it.path).asRequestBody("image/*".toMediaType())
                            }

                            val multipartBody =
                                body?.let {
                                    // The image goes in the form field "file" under its cached
                                    // file name.
                                    MultipartBody.Part.createFormData(
                                        "file",
                                        file?.name,
                                        it
                                    )
                                }

                            val name = nameText
                                .toRequestBody(MultipartBody.FORM)
                            val description = descriptionText
                                .toRequestBody(MultipartBody.FORM)
                            // Adding sends "0" and editing sends the loaded plan's id (plan 42
                            // sends "42"), so one endpoint serves both cases.
                            val planId = (exercisePlan?.id ?: 0).toString()
                                .toRequestBody(MultipartBody.FORM)

                            val result = apiHelper.addEditExercisePlan(
                                multipartBody, name, description, planId
                            )
                            withContext(Dispatchers.Main) {
                                updateResult(result)
                            }
                        })

                    }
                }
            },
            showNext = true
        ), viewLifecycleOwner)
        // The "edit" argument switches the screen to edit mode; it is read before the prefill,
        // which depends on exercisePlan.
        arguments?.let { args ->
            if (args.containsKey("edit")) {
                if (activity != null && (activity as AppCompatActivity).supportActionBar != null) {
                    (activity as AppCompatActivity).supportActionBar!!.title =
                        getString(R.string.edit_exercise)
                }
                (viewModel as AddExercisePlanViewModel).exercisePlan =
                    if (Build.VERSION.SDK_INT >= 33) {
                        // API 33 and later use the typed getParcelable; older versions use the
                        // deprecated call with a safe cast, which leaves exercisePlan null if the
                        // type does not match.
                        args.getParcelable("edit", ExercisePlanRes::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        args.getParcelable<Parcelable>("edit") as? ExercisePlanRes
                    }
            }
        }
        (viewModel as AddExercisePlanViewModel).apply {
            // A null resource falls to the else branch, which only clears the flag; messages are
            // shown only when they are non-empty.
            resultCallback = { resource ->
                when (resource?.status) {
                    // The flag is set to true only while loading and reset on every other outcome.
                    Status.LOADING -> {
                        setActivityFlagValue(true)
                    }

                    Status.SUCCESS -> {
                        setActivityFlagValue(false)
                        if (!resource?.message.isNullOrEmpty()){
                            setActivityTitle(resource?.message)
                        }
                        // Only a successful save leaves the screen.
                        findNavController().navigateUp()
                    }

                    else -> {
                        setActivityFlagValue(false)
                        if (!resource?.message.isNullOrEmpty()) {
                            setActivityTitle(resource?.message)
                        }
                    }
                }
            }
            // Fills the fields from the loaded plan and loads its fileUrl into the preview view.
            exercisePlan?.let {
                binding.apply {
                    exerciseDescription.setText(it.name)
                    exerciseName.setText(it.description)
                    saveButton.also { imageView ->
                        Glide.with(root.context)
                            .load(it.fileUrl)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .placeholder(R.drawable.f3f3f3_curve_background)
                            .error(R.drawable.f3f3f3_curve_background)
                            .transform(CenterCrop(), RoundedCorners(20))
                            .into(imageView)
                    }
                }
            }
        }
    }

}
