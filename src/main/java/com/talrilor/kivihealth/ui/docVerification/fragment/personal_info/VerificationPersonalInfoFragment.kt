/*
 * Gathers and submits a personal-details form with a profile image, experience rows and education
 * rows. Image input comes from the gallery picker or the camera, each gated by a permission
 * launcher. The chosen file is copied to the cache, checked for type and size, and uploaded
 * through the view model. Form text lives in a bound observable and rows live in two adapters. The
 * menu's next action validates these in a fixed order and, if all checks pass, builds one profile
 * update request together with lists of unverified complete rows. Results come back on view model
 * LiveData that is observed for the view's lifetime.
 */
package com.talrilor.kivihealth.ui.docVerification.fragment.personal_info

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.MenuProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.databinding.FragmentPersonalInfoBinding
import com.talrilor.kivihealth.dialog.CustomBottomDialog
import com.talrilor.kivihealth.dialog.FileSelectionDialog
import com.talrilor.kivihealth.extensions.getFragmentDrawable
import com.talrilor.kivihealth.model.request.EducationAddRequestArray
import com.talrilor.kivihealth.model.request.ExperienceAddRequestArray
import com.talrilor.kivihealth.model.request.ProfileUpdateRequest
import com.talrilor.kivihealth.model.response.PersonalDetails
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.utils.FileUtil
import com.talrilor.kivihealth.utils.ImageUtils
import com.talrilor.kivihealth.utils.Validator
import dagger.hilt.android.AndroidEntryPoint
import androidx.lifecycle.Observer
import com.talrilor.kivihealth.model.response.SpecialityList
import java.io.File
import kotlin.jvm.internal.Ref
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.PersonalInfoEventHandler

@AndroidEntryPoint(BaseFragment::class)
class VerificationPersonalInfoFragment :
    Hilt_VerificationPersonalInfoFragment<FragmentPersonalInfoBinding, VerificationPersonalInfoViewModel>() {
    /**
     * Set in onViewCreated, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var menuProvider: MenuProvider
    /**
     * The specialities offered in the speciality dialog, filled from the profile load.
     */
    val lazyAdapter = lazy { ArrayList<SpecialityList>() }
    /**
     * Only one instance exists per fragment. The layout binds to it, DialogSpecialityListener
     * writes the speciality into it, and observeMenuCallback reads every field.
     */
    val observable by lazy {
        VerificationPersonalInfoObservable()
    }
    /**
     * Stays "Male" until the radio group reports another known id, and is sent as the profile's
     * sex.
     */
    var gender = "Male"
    val experienceAdapter by lazy {
        VerificationExperienceViewAdapter()
    }


    /**
     * The adapter needs requireActivity(), which only works once the fragment is attached. The
     * lazy delegate defers creation to its first use in onViewCreated.
     */
    val educationAdapter by lazy { VerificationEducationViewAdapter(requireActivity()) }

    override fun getLayoutId(): Int {
        return R.layout.fragment_personal_info
    }

    override fun getViewModelClass(): Class<VerificationPersonalInfoViewModel> =
        VerificationPersonalInfoViewModel::class.java


    /**
     * The home (Up) item goes to the back dispatcher, but the method still returns super's result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Does nothing when no photo path is known. Otherwise Glide loads the path into the profile
     * view and shows the doctor placeholder while it loads.
     */
    fun setProfileImage() {
        if (TextUtils.isEmpty(viewModel.photoPath)) return
        Glide.with(requireActivity()).load(viewModel.photoPath)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable?>,
                    isFirstResource: Boolean,
                ): Boolean {
                    // Clearing the path on a failed load makes observeMenuCallback ask for a new
                    // image instead of submitting one that cannot be shown.
                    viewModel.photoPath = null
                    // Returning false leaves the failure handling to Glide itself.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    // Returning false lets Glide put the drawable into the target itself.
                    return false
                }

            }).placeholder(getFragmentDrawable(R.drawable.ic_doctor_pic))
            .into(binding.profileImageView)
    }

    /**
     * The launchers are registered while the fragment is constructed, because the Activity Result
     * API requires registration before the fragment is created. A denied camera permission does
     * nothing.
     */
    val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                // No EXTRA_OUTPUT is supplied, so the camera app returns only a small thumbnail in
                // the "data" extra, which saveCapturedBitmap handles.
                activityResultLauncher.launch(
                    Intent(
                        MediaStore.ACTION_IMAGE_CAPTURE
                    )
                )
            }
        }

    /**
     * The picker returns null when the user cancels, and then nothing is uploaded.
     */
    val mediaPickerLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri: Uri? ->
            if (uri != null) {
                uploadProfileImage(uri)
            }
        }

    /**
     * The picker opens only if every requested permission was granted. An empty result map also
     * passes all().
     */
    val permissionsLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions.values.all { it }) {
                mediaPickerLauncher.launch(
                    PickVisualMediaRequest(
                        ActivityResultContracts.PickVisualMedia.ImageOnly
                    )
                )
            }
        }

    /**
     * When the capture result carries no data URI, the returned thumbnail is saved to the cache and
     * uploaded instead. uploadProfileImage ignores null.
     */
    val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Results other than RESULT_OK, such as a cancelled capture, are dropped.
                uploadProfileImage(result.data?.data ?: saveCapturedBitmap(result.data))
            }
        }

    /**
     * Writes the thumbnail as a quality-100 JPEG into the cache directory and returns a file URI
     * to it. The timestamp in the name keeps consecutive captures from overwriting each other.
     */
    private fun saveCapturedBitmap(data: Intent?): Uri? {
        @Suppress("DEPRECATION")
        val bitmap = data?.extras?.get("data") as? Bitmap ?: return null
        val file = File(requireContext().cacheDir, "camera_${System.currentTimeMillis()}.jpg")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        return Uri.fromFile(file)
    }

    /**
     * Runs copy to cache, type check, compression, size check and upload in that order. Each
     * failed check reports its message through setActivityTitle and stops.
     */
    fun uploadProfileImage(uri: Uri?) {
        if (uri == null) return
        // The checks below need a real file path. If the copy returns null, the method ends
        // silently.
        val filePath = FileUtil.copyUriToCache(activity?.applicationContext, uri)
        if (filePath != null) {
            if (FileUtil.isNotImage(filePath)) {
                setActivityTitle(resources.getString(R.string.text_invalid_image))
                return
            }
            ImageUtils.decodeAndCompressFile(requireContext(), filePath, 100)
            // 10485760 bytes is 10 × 1024 × 1024, that is 10 MiB. Anything larger is rejected
            // before any request is made.
            if (FileUtil.isFileLargerThan(10485760L, filePath)) {
                setActivityTitle(resources.getString(R.string.max_profile_pic_size))
                return
            }
            setActivityFlag(true)
            val file = File(filePath)
            viewModel.uploadProfile(
                MultipartBody.Part.createFormData("files", file.name, file.asRequestBody("image/*".toMediaTypeOrNull())),
                viewModel.dataManager.currentClinicId.toRequestBody(MultipartBody.FORM),
                "android".toRequestBody(MultipartBody.FORM),
                filePath
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observable and the fragment are handed to the layout before any listener or observer
        // is attached.
        binding.personalInfoObservable = observable
        binding.personalInfoFragment = this
        binding.secondRecyclerView.adapter = experienceAdapter
        binding.firstRecyclerView.adapter = educationAdapter
        binding.firstImageView.setOnClickListener {
            FileSelectionDialog(requireActivity(), DialogUploadImageListener(this)).show()
        }
        binding.secondImageView.setOnClickListener {
            // Speciality names come from lazyAdapter, and entries without a name are dropped. A
            // new list is built on each click, so the dialog shows the current contents.
            CustomBottomDialog(requireActivity(), ArrayList(lazyAdapter.value.mapNotNull { it.name }), resources.getString(R.string.speciality_html), DialogSpecialityListener(this)).show()
        }
        binding.genderRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            gender = when (checkedId) {
                R.id.radioMale -> "Male"
                R.id.radioFemale -> "Female"
                R.id.otherRadioBtn -> "Other"
                else -> gender
            }
        }
        setProfileImage()
        setActivityFlag(true)
        // Each LiveData gets its own PersonalInfoEventHandler with a distinct index from 0 to 4.
        // Using viewLifecycleOwner stops delivery once the view is destroyed.
        viewModel.commonDataLiveData.observe(viewLifecycleOwner, Observer(PersonalInfoEventHandler(this, 0)))
        viewModel.profileUpdateLiveData.observe(viewLifecycleOwner, Observer(PersonalInfoEventHandler(this, 1)))
        viewModel.deleteExperienceLiveData.observe(viewLifecycleOwner, Observer(PersonalInfoEventHandler(this, 2)))
        viewModel.deleteEducationLiveData.observe(viewLifecycleOwner, Observer(PersonalInfoEventHandler(this, 3)))
        viewModel.uploadLiveData.observe(viewLifecycleOwner, Observer(PersonalInfoEventHandler(this, 4)))
        // Rows removed in the adapters are deleted through the view model. The results come back
        // on the delete LiveData observed above.
        experienceAdapter.verifiedRemoveEvent.value.observe(viewLifecycleOwner, Observer(PersonalInfoDeleteAction(this, 0)))
        educationAdapter.verifiedRemoveEvent.value.observe(viewLifecycleOwner, Observer(PersonalInfoDeleteAction(this, 1)))
        // The next action calls observeMenuCallback. Tying the provider to viewLifecycleOwner
        // removes it with the view, so a recreated view does not stack menus.
        menuProvider = addMenu(resources.getString(R.string.next), ::observeMenuCallback, showNext = true)
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner)
    }

    // Validates the form and submits the profile when the menu action is pressed
    fun observeMenuCallback() {
        // Checks run top to bottom and only the first failure is reported. For example, an empty
        // photo path together with an empty first name shows only "Upload Profile image". The
        // request is built only when every check passes.
        when {
            viewModel.photoPath.isNullOrEmpty() -> setActivityTitle("Upload Profile image")
            observable.firstName.isNullOrEmpty() -> setActivityTitle("Enter first name")
            observable.lastName.isNullOrEmpty() -> setActivityTitle("Enter last name")
            !Validator.EMAIL_PATTERN.matcher(observable.email.orEmpty())
                .matches() -> setActivityTitle(resources.getString(R.string.valid_email))

            !Validator.isValidPhone(
                observable.mobileNumber.orEmpty()
            ) -> setActivityTitle("Please enter valid mobile number.")

            observable.speciality.isNullOrEmpty() -> setActivityTitle("Please select Speciality")
            // The single-row case gets its own message. A single complete row passes here and also
            // passes the last-row check below.
            experienceAdapter.experiences.size == 1 && (TextUtils.isEmpty(experienceAdapter.experiences[0].description) || TextUtils.isEmpty(
                experienceAdapter.experiences[0].yearsFrom
            ) || TextUtils.isEmpty(experienceAdapter.experiences[0].yearsTo)) -> setActivityTitle("Please enter experience"
            )

            educationAdapter.educations.size == 1 && (TextUtils.isEmpty(educationAdapter.educations[0].instituteName) || TextUtils.isEmpty(
                educationAdapter.educations[0].degreeName
            ) || TextUtils.isEmpty(educationAdapter.educations[0].from) || TextUtils.isEmpty(
                educationAdapter.educations[0].to
            )) -> setActivityTitle("Please enter education")

            // With more than one row, only the last one is checked. With three rows where row 2 is
            // blank and row 3 is complete, the check passes and row 2 is left out of the request
            // by the filter below.
            experienceAdapter.experiences[experienceAdapter.experiences.size - 1].description.isNullOrEmpty()
                    || experienceAdapter.experiences[experienceAdapter.experiences.size - 1].yearsFrom.isNullOrEmpty()
                    || experienceAdapter.experiences[experienceAdapter.experiences.size - 1].yearsTo.isNullOrEmpty() -> setActivityTitle("Please complete experience section."
            )

            educationAdapter.educations[educationAdapter.educations.size - 1].instituteName.isNullOrEmpty()
                    || educationAdapter.educations[educationAdapter.educations.size - 1].degreeName.isNullOrEmpty()
                    || educationAdapter.educations[educationAdapter.educations.size - 1].from.isNullOrEmpty()
                    || educationAdapter.educations[educationAdapter.educations.size - 1].to.isNullOrEmpty() -> setActivityTitle("Please complete education section."
            )

            else -> {
                setActivityFlag(true)
                val personalDetails = PersonalDetails()
                // Each part is trimmed and then the whole is trimmed again. For example, " Ann "
                // with a null last name gives "Ann" instead of "Ann ".
                personalDetails.name = "${observable.firstName.orEmpty().trim()} ${
                    observable.lastName.orEmpty().trim()
                }".trim()
                personalDetails.firstName = observable.firstName
                personalDetails.lastName = observable.lastName
                personalDetails.email = observable.email
                personalDetails.sex = gender
                personalDetails.contactNo = observable.mobileNumber
                personalDetails.speciality = observable.speciality
                val profileUpdateRequest = ProfileUpdateRequest(personalDetails)
                // This is the same clinic id that the image upload sends.
                profileUpdateRequest.setClinicId(viewModel.dataManager.currentClinicId)
                val experienceRequestList =
                    mutableListOf<ExperienceAddRequestArray>()
                // Only rows that are unverified and have description, start and end filled go into
                // the request, so verified rows are never sent again.
                experienceAdapter.experiences.forEach {
                    if (!it.isVerified && !TextUtils.isEmpty(
                            it.description
                        ) && !TextUtils.isEmpty(
                            it.yearsFrom
                        ) && !TextUtils.isEmpty(it.yearsTo)
                    ) experienceRequestList.add(
                        ExperienceAddRequestArray().apply {
                            description = it.description
                            from = it.yearsFrom
                            to = it.yearsTo
                        })
                }
                val educationRequestList =
                    mutableListOf<EducationAddRequestArray>()
                // The same filter applies to education. These rows also carry degreeId and
                // instituteId.
                educationAdapter.educations.forEach {
                    if (!it.isVerified && !TextUtils.isEmpty(
                            it.instituteName
                        ) && !TextUtils.isEmpty(it.degreeName) && !TextUtils.isEmpty(
                            it.from
                        ) && !TextUtils.isEmpty(it.to)
                    ) educationRequestList.add(
                        EducationAddRequestArray().apply {
                            degreeId = it.degreeId
                            instituteId = it.instituteId
                            instituteName = it.instituteName
                            degreeName = it.degreeName
                            from = it.from
                            to = it.to
                        })
                }
                // Both lists are copied into new ArrayLists, and a fresh Ref.ObjectRef is passed
                // with the request.
                viewModel.updateProfile(
                    ArrayList(experienceRequestList),
                    ArrayList(educationRequestList),
                    profileUpdateRequest,
                    Ref.ObjectRef()
                )
            }
        }
    }
}
