package com.talrilor.kivihealth.ui.docVerification.fragment.personal_info

import android.app.Activity
import android.content.Intent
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

/**
 * Collects the doctor's personal details, photo, experience and education, and submits them from
 * the toolbar's Next action. On success it moves to verificationVerifyInfoFragment.
 */
@AndroidEntryPoint(BaseFragment::class)
class VerificationPersonalInfoFragment :
    Hilt_VerificationPersonalInfoFragment<FragmentPersonalInfoBinding, VerificationPersonalInfoViewModel>() {
    lateinit var menuProvider: MenuProvider
    /**
     * educationAdapter below reads this same instance, so both names refer to one adapter.
     */
    val lazyAdapter = lazy { VerificationEducationViewAdapter() }
    val observable by lazy {
        VerificationPersonalInfoObservable()
    }
    /**
     * Sent as sex on submit. It stays "Male" until the radio group reports a change.
     */
    var gender = "Male"
    val experienceAdapter by lazy {
        VerificationExperienceViewAdapter()
    }


    val educationAdapter by lazy { lazyAdapter.value }

    override fun getLayoutId(): Int {
        return R.layout.fragment_personal_info
    }

    override val viewModelType: Class<VerificationPersonalInfoViewModel>
        get() = VerificationPersonalInfoViewModel::class.java


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    fun setProfileImage() {
        // A null or empty path skips loading, so the image view keeps whatever it already shows.
        if (TextUtils.isEmpty(viewModel.photoPath)) return
        Glide.with(requireActivity()).load(viewModel.photoPath)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable?>,
                    isFirstResource: Boolean,
                ): Boolean {
                    // Clearing the path makes submit validation ask for a new upload. Returning
                    // false lets Glide handle the failure in its usual way.
                    viewModel.photoPath = null
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any,
                    target: Target<Drawable?>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    return false
                }

            }).placeholder(getFragmentDrawable(R.drawable.ic_doctor_pic))
            .into(binding.profileImageView)
    }

    /**
     * Result launchers are registered as property initialisers, so registration happens while the
     * fragment is being constructed, before it is created.
     */
    val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                // This property is declared below, but it is read only when the callback runs,
                // after every property has been initialised.
                activityResultLauncher.launch(
                    Intent(
                        MediaStore.ACTION_IMAGE_CAPTURE
                    )
                )
            }
        }

    val mediaPickerLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri: Uri? ->
            if (uri != null) {
                uploadProfileImage(uri)
            }
        }

    /**
     * Opens the picker only if every requested permission was granted. An empty result map also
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
     * The capture result's data URI may be null, and uploadProfileImage ignores null.
     */
    val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                uploadProfileImage(result.data?.data)
            }
        }

    fun uploadProfileImage(uri: Uri?) {
        if (uri == null) return
        // The content is copied to a cache file first. If the copy returns null, nothing happens
        // and no message is shown.
        val filePath = FileUtil.copyUriToCache(activity?.applicationContext, uri)
        if (filePath != null) {
            if (FileUtil.isNotImage(filePath)) {
                setActivityTitle(resources.getString(R.string.text_invalid_image))
                return
            }
            // Compression runs before the size check, so the limit applies to the compressed file.
            // 10485760 bytes is 10 × 1024 × 1024, i.e. 10 MiB.
            ImageUtils.decodeAndCompressFile(requireContext(), filePath, 100)
            if (FileUtil.isFileLargerThan(10485760L, filePath)) {
                setActivityTitle(resources.getString(R.string.max_profile_pic_size))
                return
            }
            // Set before the request. The uploadLiveData observer resets it when a result arrives.
            setActivityFlag(true)
            viewModel.uploadProfile(filePath)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.personalInfoObservable = observable
        binding.personalInfoFragment = this
        binding.secondRecyclerView.adapter = experienceAdapter
        binding.firstRecyclerView.adapter = educationAdapter
        binding.firstImageView.setOnClickListener {
            FileSelectionDialog(DialogUploadImageListener(this)).show(childFragmentManager, null)
        }
        binding.secondImageView.setOnClickListener {
            CustomBottomDialog(DialogSpecialityListener(this)).show(childFragmentManager, null)
        }
        // Any unlisted id, such as -1 after the group is cleared, keeps the previous value.
        binding.genderRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            gender = when (checkedId) {
                R.id.maleRadioBtn -> "Male"
                R.id.femaleRadioBtn -> "Female"
                R.id.otherRadioBtn -> "Other"
                else -> gender
            }
        }
        // Shows a path the view model already holds before the server data arrives.
        setProfileImage()
        // Every observer below sets this back to false when its result arrives.
        setActivityFlag(true)
        viewModel.commonDataLiveData.observe(viewLifecycleOwner) {
            setActivityFlag(false)
            when (it.status) {
                Status.SUCCESS -> {
                    val commonData = it.data?.data
                    observable.firstName = commonData?.firstName
                    observable.lastName = commonData?.lastName
                    observable.email = commonData?.email
                    observable.mobileNumber = commonData?.contactNo
                    val speciality = commonData?.speciality
                    // An empty server value does not overwrite a speciality already chosen in the
                    // dialog.
                    if (!TextUtils.isEmpty(speciality)) {
                        observable.speciality = speciality
                        binding.specializationTextView.apply {
                            error = null
                            text = speciality
                        }
                    }
                    // Always replaced by the server value, even when that value is null.
                    viewModel.photoPath = commonData?.profilePictureV2
                    setProfileImage()
                    val experienceList = commonData?.experiences
                    // Empty lists leave the adapters' current rows untouched.
                    if (!experienceList.isNullOrEmpty()) experienceAdapter.setExperiences(
                        experienceList
                    )
                    val educationList = commonData?.educations
                    if (!educationList.isNullOrEmpty()) {
                        educationAdapter.setEducations(educationList)
                    }
                }

                else -> setActivityTitle(message = it.message.orEmpty())
            }
        }
        viewModel.profileUpdateLiveData.observe(viewLifecycleOwner) {
            setActivityFlag(false)
            when (it.status) {
                Status.SUCCESS -> {
                    setAsPostFragment(R.id.verificationVerifyInfoFragment)
                }

                else -> setActivityTitle(message = it.message.orEmpty())
            }
        }
        // Rows removed in the adapters are deleted through the view model. The results come back
        // on the delete LiveData observed below.
        experienceAdapter.secondList.observe(viewLifecycleOwner) {
            viewModel.deleteExperience(it)
        }
        educationAdapter.extraList.observe(viewLifecycleOwner) {
            viewModel.deleteEducation(it)
        }
        viewModel.deleteExperienceLiveData.observe(viewLifecycleOwner) {
            setActivityFlag(false)
            if (it.status != Status.SUCCESS) setActivityTitle(message = it.message.orEmpty())
        }
        viewModel.deleteEducationLiveData.observe(viewLifecycleOwner) {
            setActivityFlag(false)
            if (it.status != Status.SUCCESS) setActivityTitle(message = it.message.orEmpty())
        }
        viewModel.uploadLiveData.observe(viewLifecycleOwner) {
            setActivityFlag(false)
            when (it.status) {
                Status.SUCCESS -> setProfileImage()

                else -> setActivityTitle(message = it.message.orEmpty())
            }
        }
        // The provider is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed.
        menuProvider = addMenu(resources.getString(R.string.next), ::observeMenuCallback, null, null, true)
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner)
    }

    // Validates the form and submits the profile when the menu action is pressed
    private fun observeMenuCallback() {
        // Checks run in order and only the first failure is shown.
        when {
            viewModel.photoPath.isNullOrEmpty() -> setActivityTitle(message = "Upload Profile image")
            observable.firstName.isNullOrEmpty() -> setActivityTitle(message = "Enter first name")
            observable.lastName.isNullOrEmpty() -> setActivityTitle(message = "Enter last name")
            !Validator.EMAIL_PATTERN.matcher(observable.email.orEmpty())
                .matches() -> setActivityTitle(message = resources.getString(R.string.valid_email))

            !Validator.isValidPhone(
                observable.mobileNumber.orEmpty()
            ) -> setActivityTitle(message = "Please enter valid mobile number.")

            observable.speciality.isNullOrEmpty() -> setActivityTitle(message = "Please select Speciality")
            // A lone row must be fully filled and gets the "enter" message. With more rows, only
            // the last row is checked below.
            experienceAdapter.experiences.size == 1 && (TextUtils.isEmpty(experienceAdapter.experiences[0].description) || TextUtils.isEmpty(
                experienceAdapter.experiences[0].yearsFrom
            ) || TextUtils.isEmpty(experienceAdapter.experiences[0].yearsTo)) -> setActivityTitle(
                message = "Please enter experience"
            )

            educationAdapter.educations.size == 1 && (TextUtils.isEmpty(educationAdapter.educations[0].instituteName) || TextUtils.isEmpty(
                educationAdapter.educations[0].degreeName
            ) || TextUtils.isEmpty(educationAdapter.educations[0].from) || TextUtils.isEmpty(
                educationAdapter.educations[0].to
            )) -> setActivityTitle(message = "Please enter education")

            // Indexes size - 1, so each list is expected to hold at least one row here. Incomplete
            // earlier rows are not rejected, but they are left out of the request.
            experienceAdapter.experiences[experienceAdapter.experiences.size - 1].description.isNullOrEmpty()
                    || experienceAdapter.experiences[experienceAdapter.experiences.size - 1].yearsFrom.isNullOrEmpty()
                    || experienceAdapter.experiences[experienceAdapter.experiences.size - 1].yearsTo.isNullOrEmpty() -> setActivityTitle(
                message = "Please complete experience section."
            )

            educationAdapter.educations[educationAdapter.educations.size - 1].instituteName.isNullOrEmpty()
                    || educationAdapter.educations[educationAdapter.educations.size - 1].degreeName.isNullOrEmpty()
                    || educationAdapter.educations[educationAdapter.educations.size - 1].from.isNullOrEmpty()
                    || educationAdapter.educations[educationAdapter.educations.size - 1].to.isNullOrEmpty() -> setActivityTitle(
                message = "Please complete education section."
            )

            else -> {
                // Set before the update request. The profileUpdateLiveData observer clears it.
                setActivityFlag(true)
                val personalDetails = PersonalDetails()
                // Parts are trimmed and then the whole is trimmed. For example, " Ann " and ""
                // give "Ann", not "Ann ".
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
                profileUpdateRequest.clinicId = viewModel.dataManager.clinicId
                val experienceRequestList =
                    mutableListOf<ExperienceAddRequestArray>()
                experienceAdapter.experiences.forEach {
                    // Only unverified, fully filled rows are sent, so already verified entries are
                    // never resubmitted.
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
                educationAdapter.educations.forEach {
                    // Same rule as for experience: verified or incomplete education rows are left
                    // out.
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
                viewModel.updateProfile(
                    profileUpdateRequest = profileUpdateRequest,
                    experiencesCreateRequestArray = experienceRequestList,
                    educationCreateRequestArray = educationRequestList
                )
            }
        }
    }
}
