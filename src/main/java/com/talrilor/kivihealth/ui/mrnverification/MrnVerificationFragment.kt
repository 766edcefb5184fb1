/*
 * Drives a screen where the user edits experience and education rows and attaches a certificate
 * with its MRN number, then uploads them. onViewCreated fetches four lists into combinedResponse,
 * and setupAdapters builds both adapters only once all four are present. The submit button runs
 * saveClick, which sends only unverified, fully filled rows on the IO dispatcher and counts each
 * request in pendingUploadCount before starting the MRN upload. When that counter falls back to
 * zero, a dialog offers the verification tab and closes the activity. Picked or captured files
 * pass through handleSelectedFile into uploadMrnDetails, and certificatePath and mrnNumber live in
 * the shared observable.
 */
package com.talrilor.kivihealth.ui.mrnverification

import androidx.lifecycle.Observer
import com.talrilor.kivihealth.base.BaseFragment
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.KiviApplication
import com.talrilor.kivihealth.config.AppConfig
import com.talrilor.kivihealth.databinding.FragmentMrnVerificationBinding
import com.talrilor.kivihealth.dialog.CustomAlertDialog
import com.talrilor.kivihealth.dialog.FileSelectionDialog
import com.talrilor.kivihealth.extensions.getFragmentDrawable
import com.talrilor.kivihealth.model.request.EducationAddRequestArray
import com.talrilor.kivihealth.model.request.ExperienceAddRequestArray
import com.talrilor.kivihealth.model.request.EducationAddRequest
import com.talrilor.kivihealth.model.request.EducationRemoveRequest
import com.talrilor.kivihealth.model.request.ExperienceAddRequest
import com.talrilor.kivihealth.model.request.ExperienceRemoveRequest
import com.talrilor.kivihealth.model.request.VerificationDocRequest
import com.talrilor.kivihealth.model.response.EducationUploadResponse
import com.talrilor.kivihealth.model.response.Educations
import com.talrilor.kivihealth.model.response.ExpEduCombineResponse
import com.talrilor.kivihealth.model.response.ExperienceUploadResponse
import com.talrilor.kivihealth.model.response.Experiences
import com.talrilor.kivihealth.model.response.MRNDetails
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.ui.editprofile.EditProfileActivity
import com.talrilor.kivihealth.ui.editprofile.eduexp.education.EducationViewAdapter
import com.talrilor.kivihealth.ui.editprofile.eduexp.experience.ExperienceViewAdapter
import com.talrilor.kivihealth.ui.imageZoom.ImageZoomActivity
import com.talrilor.kivihealth.ui.web.PdfWebViewActivity
import com.talrilor.kivihealth.utils.FileSelectionUtils
import com.talrilor.kivihealth.utils.FileUtil
import com.talrilor.kivihealth.utils.ImageUtils
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.DefaultListProvider
import unnamed.MrnVerificationCallback

@AndroidEntryPoint(BaseFragment::class)
class MrnVerificationFragment :
    Hilt_MrnVerificationFragment<FragmentMrnVerificationBinding, MrnVerificationFragmentViewModel>() {

    /**
     * Built on the first getObservable call and then shared by the binding and by every method
     * here that reads certificatePath, mrnNumber or issueDate, so they all see the same values.
     */
    private val observable: Lazy<MrnVerificationObservable> = lazy { DefaultListProvider(24).invoke() as MrnVerificationObservable }
    private val viewModelClass = MrnVerificationFragmentViewModel::class.java


    /**
     * Null until setupAdapters runs. saveClick and the delete methods reach it through safe calls,
     * while the submit methods assert it with !!.
     */
    var educationAdapter: EducationViewAdapter? = null

    /**
     * Collects the experience, education, degree and institute lists as they arrive. setupAdapters
     * acts only when none of the four is null.
     */
    val combinedResponse = ExpEduCombineResponse()

    var experienceAdapter: ExperienceViewAdapter? = null

    /**
     * Counts the experience and education add requests still in flight. saveClick adds one per
     * request before launching it, the submit methods subtract one on the main thread, and
     * showVerifyMrnDialog acts only at zero. Example: when both lists have new rows the count goes
     * from 0 to 2, the first reply brings it to 1 and shows nothing, and the second brings it to 0
     * and shows the dialog.
     */
    var pendingUploadCount = 0

    /**
     * Launchers are registered as property initializers because the Activity Result API requires
     * registration before the fragment is created. A denied camera permission does nothing.
     */
    val cameraPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                FileSelectionUtils.launchCamera(requireActivity(), cameraLauncher)
            }
        }

    /**
     * Retries pickPdf once every requested permission is granted. Because all on an empty result
     * map is true, an empty grant also retries.
     */
    val filePermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions.values.all { it }) {
                FileSelectionUtils.pickPdf(requireActivity(), pdfPickerLauncher, filePermissionLauncher)
            }
        }

    /**
     * Same retry pattern as filePermissionLauncher, applied to the gallery path.
     */
    val storagePermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions.values.all { it }) {
                FileSelectionUtils.pickImage(requireActivity(), imagePickerLauncher, storagePermissionLauncher)
            }
        }

    /**
     * The picker returns a null uri when nothing is chosen, and handleSelectedFile ignores it.
     */
    val imagePickerLauncher: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            handleSelectedFile(uri)
        }

    /**
     * FileSelectionUtils.handleCameraResult turns the activity result into the Uri that
     * handleSelectedFile copies and uploads.
     */
    val cameraLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleSelectedFile(FileSelectionUtils.handleCameraResult(result))
        }

    /**
     * The chosen document's Uri is in result.data.data. A cancelled pick carries no data and
     * arrives as null.
     */
    val pdfPickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleSelectedFile(result.data?.data)
        }

    override fun getLayoutId(): Int {
        return R.layout.fragment_mrn_verification
    }

    override fun getViewModelClass(): Class<MrnVerificationFragmentViewModel> {
        return viewModelClass
    }

    /**
     * onViewCreated calls this after filling each cached piece. With all four pieces cached, only
     * the fourth call passes the guard; the earlier calls change nothing.
     */
    fun setupAdapters() {
        if (combinedResponse.experiencesArrayList != null &&
            combinedResponse.educationsArrayList != null &&
            combinedResponse.degreeListArrayList != null &&
            combinedResponse.institutesListArrayList != null
        ) {
            setActivityFlagValue(false)
            var experiencesList = combinedResponse.experiencesArrayList
            // An empty experience list gets one blank unverified row. There is always a row to
            // fill, and the delete methods always have a last row to blank instead of removing.
            if (experiencesList != null && experiencesList.isEmpty()) {
                experiencesList.add(Experiences().apply { isVerified = false })
                combinedResponse.experiencesArrayList = experiencesList
            }
            binding!!.recyclerView2.visibility = View.VISIBLE


            val icCollapseArrow = ContextCompat.getDrawable(
                KiviApplication.getInstance(),
                R.drawable.ic_profile_collapse_arrow,
            )
            binding!!.imageView2.setImageDrawable(icCollapseArrow)
            // Key 0 ties this arrow to the experience list in toggleSection.
            binding!!.imageView2.setOnClickListener(MrnSectionToggleListener(this, 0))
            experienceAdapter = ExperienceViewAdapter(this)
            binding!!.recyclerView2.adapter = experienceAdapter

            /*education*/


            var educatuionAdapter = combinedResponse.educationsArrayList
            // An empty education list gets the same blank row. Otherwise every row with a non-zero
            // id is marked verified, so only rows with id 0 can pass saveClick's !isVerified
            // filter. Experience rows get no such marking and keep the isVerified value they
            // arrived with.
            if (educatuionAdapter != null && educatuionAdapter.isEmpty()) {
                educatuionAdapter.add(Educations().apply { isVerified = false })
                combinedResponse.educationsArrayList = educatuionAdapter
            } else {
                educatuionAdapter?.apply {
                    (0 until size).forEach { index ->
                        this[index].takeIf { it.id != 0 }?.isVerified = true
                    }
                }
            }

            educationAdapter = EducationViewAdapter(
                null, this
            )
            binding!!.recyclerView.adapter = educationAdapter
            binding!!.recyclerView.visibility = View.VISIBLE

            val icCollapseArrowEduct = getFragmentDrawable(R.drawable.ic_profile_collapse_arrow)
            binding!!.imageView.setImageDrawable(icCollapseArrowEduct)
            binding!!.imageView.setOnClickListener(MrnSectionToggleListener(this, 1))
            // The submit button is wired only here, so nothing can be saved until all four lists
            // have loaded.
            binding!!.button.setOnClickListener(com.talrilor.kivihealth.ui.mrnverification.SubmitClickListener(this))
        }
    }

    /**
     * A row counts as new only when it is unverified and every field is non-blank, so a
     * half-filled row is left out without notice. Each list with at least one such row raises
     * pendingUploadCount by one and launches its request on the IO dispatcher. mrnClick then runs
     * immediately and does not wait for those requests.
     */
    fun saveClick() {


        experienceAdapter?.experiences?.let { experienceList ->
            val filteredExperiences = experienceList.filter {
                !it.isVerified && !it.yearsFrom.isNullOrBlank() &&
                        !it.yearsTo.isNullOrBlank() && !it.description.isNullOrBlank()
            }
            if (filteredExperiences.isNotEmpty()) {
                pendingUploadCount++
                val experienceAddRequest = ExperienceAddRequest()
                experienceAddRequest.clinicId = viewModel.appDataManager.currentClinicId
                experienceAddRequest.experiences = ArrayList(filteredExperiences.map {
                    ExperienceAddRequestArray().apply { description = it.description; from = it.yearsFrom; to = it.yearsTo }
                })
                // The submit method clears this flag on the main thread once the reply arrives.
                setActivityFlagValue(true)
                lifecycleScope.launch(Dispatchers.IO) {
                    submitExperienceRequest(experienceAddRequest)
                }
            }
        }


        educationAdapter?.educations?.let { educationList ->
            val filteredEducations = educationList.filter {
                !it.isVerified && !it.degreeName.isNullOrBlank() &&
                        !it.instituteName.isNullOrBlank() && !it.from.isNullOrBlank() &&
                        !it.to.isNullOrBlank()

            }
            if (filteredEducations.isNotEmpty()) {
                pendingUploadCount++
                val filteredEducationList = filteredEducations.mapNotNull { education ->
                    if (!education.isVerified) {
                        EducationAddRequestArray().apply {
                            degreeId = education.degreeId
                            degreeName = education.degreeName
                            // A zero instituteId is not copied, so the request keeps its own
                            // default and the row is identified by instituteName alone.
                            if (education.instituteId != 0) {
                                instituteId = education.instituteId
                            }
                            instituteName = education.instituteName
                            from = education.from
                            to = education.to
                        }
                    } else null
                }

                val educationAddRequest = EducationAddRequest().apply {
                    clinicId = viewModel.appDataManager.currentClinicId
                    educations = ArrayList(filteredEducationList)
                }
                setActivityFlagValue(true)
                lifecycleScope.launch(Dispatchers.IO) {
                    submitEducationRequest(educationAddRequest)
                }
            }
        }
        // Runs on every save, even when no row was sent. mrnClick itself uploads only when both a
        // certificate path and an MRN number are set.
        mrnClick()
    }


    /**
     * Clears the stored path, so later saves skip the certificate upload until a new file is
     * chosen.
     */
    fun imageRemoveClick(size: Int) {
        getObservable().certificatePath = ""
    }

    // Toggles
    fun toggleSection(sectionKey: Int) {
        // Key 0 is the experience arrow and list, and key 1 is the education pair; any other key
        // does nothing. The list is shown when the arrow's activated state after the flip is true,
        // so visibility follows that state rather than the list's current visibility.
        when (sectionKey) {
            0 -> {
                binding?.imageView2?.apply {
                    isActivated = !isActivated
                    binding?.recyclerView2?.setVisibility(if (isActivated) View.VISIBLE else View.GONE)
                }
            }

            1 -> {
                binding?.imageView?.apply {
                    isActivated = !isActivated
                    binding?.recyclerView?.setVisibility(if (isActivated) View.VISIBLE else View.GONE)
                }
            }
        }
    }


    fun getObservable(): MrnVerificationObservable {
        return observable.value
    }

    /**
     * Deletes on the server first and changes the list only on SUCCESS. A null result or a failure
     * just clears the activity flag.
     */
    fun deleteEducations(educations: Educations, position: Int) {
        setActivityFlagValue(true)
        val request = EducationRemoveRequest().apply {
            educationId = educations.id
            clinicId = viewModel.appDataManager.currentClinicId
        }
        lifecycleScope.launch(Dispatchers.IO) {
            val result = viewModel.apiHelper.deleteEducation(request)
            withContext(Dispatchers.Main) {
                setActivityFlagValue(false)
                if (result != null && result.status == Status.SUCCESS) {
                    // Any row except the last is removed. The last row is replaced by a blank
                    // unverified row with id 0, so the list never becomes empty. Example: with
                    // three rows, deleting position 0 leaves two, while deleting position 2 blanks
                    // it and keeps three.
                    if (position != educationAdapter?.educations?.size!! - 1) {
                        educationAdapter?.educations?.removeAt(position)
                        educationAdapter?.notifyItemRemoved(position)
                    } else {
                        val emptyEducation = Educations().apply {
                            degreeName = ""
                            instituteName = ""
                            from = ""
                            to = ""
                            isVerified = false
                            id = 0
                        }
                        educationAdapter?.educations?.set(position, emptyEducation)
                        educationAdapter?.notifyItemChanged(position)
                    }

                }
            }
        }
    }

    /**
     * Follows the same server-first flow as deleteEducations. The blank replacement row sets no
     * id, and both branches refresh the whole list with notifyDataSetChanged.
     */
    fun deleteExperience(experiences: Experiences, position: Int) {
        setActivityFlagValue(true)
        val request = ExperienceRemoveRequest().apply {
            experienceId = experiences.id
            clinicId = viewModel.appDataManager.currentClinicId
        }
        lifecycleScope.launch(Dispatchers.IO) {
            val result = viewModel.apiHelper.deleteExperience(request)

            withContext(Dispatchers.Main) {
                setActivityFlagValue(false)

                if (result != null && result.status == Status.SUCCESS) {
                    if (position != experienceAdapter?.experiences?.size!! - 1) {
                        experienceAdapter?.experiences?.removeAt(position)
                    } else {
                        val emptyExperience = Experiences().apply {
                            yearsTo = ""
                            yearsFrom = ""
                            description = ""
                            isVerified = false
                        }
                        experienceAdapter?.experiences?.set(position, emptyExperience)
                    }
                    experienceAdapter?.notifyDataSetChanged()
                }
            }

        }
    }



    /**
     * Picks a viewer from the first argument's name and uses the second as the address. Images
     * open in ImageZoomActivity. A name ending in lowercase ".pdf" is downloaded when imageUrl is
     * non-empty and storage permission is held; otherwise permission is requested. Any other
     * non-null name opens in PdfWebViewActivity through an online viewer built from that name, not
     * from imageUrl.
     */
    fun openAttachment(imgAddXray: String?, imageUrl: String) {
        if (ImageUtils.isImageFile(imgAddXray)) {
            startActivity(
                Intent(requireActivity(), ImageZoomActivity::class.java).putExtra(
                    "image",
                    imageUrl
                )
            )
        } else if (imgAddXray != null) {
            if (imgAddXray.endsWith(".pdf")) {
                if (imageUrl.isNotEmpty()) {
                    if (FileSelectionUtils.hasStoragePermission(requireActivity())) {
                        try {
                            // The download name is imageUrl with FILE_BASE_URL's length cut from
                            // the front: a 10-character base and a 25-character URL give the last
                            // 15 characters. A URL shorter than the base throws and is caught, and
                            // nothing happens because the flag is set only after this line.
                            val filename = imageUrl.substring(AppConfig.FILE_BASE_URL.length)
                            setActivityFlagValue(true)
                            viewModel.downloadFile(imageUrl, filename)
                        } catch (_: Exception) {
                        }
                    } else {
                        FileSelectionUtils.requestStoragePermission(this)
                    }
                }
            } else {
                val url = "https://drive.google.com/viewerng/viewer?embedded=true&url=${Uri.encode(imgAddXray)}"
                startActivity(
                    Intent(requireActivity(), PdfWebViewActivity::class.java).putExtra(
                        "url",
                        url

                    )

                )
            }
        }


    }

    /**
     * The dialog's listener routes the camera, gallery and PDF choices to this fragment's
     * launchers.
     */
    fun showDialog(view: View?) {
        FileSelectionDialog(
            requireActivity(), true,
            MrnFileSelectionListener(this@MrnVerificationFragment)
        ).show()
    }

    /**
     * Click handler for the section arrows. toggleType is passed unchanged as toggleSection's key.
     */
    internal inner class MrnSectionToggleListener(
        private val fragment: MrnVerificationFragment,
        private val toggleType: Int
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            fragment.toggleSection(toggleType)
        }
    }

    /**
     * Runs saveClick when the submit button is tapped.
     */
    internal inner class SubmitClickListener(private val fragment: MrnVerificationFragment) :
        View.OnClickListener {
        override fun onClick(view: View) {
            fragment.saveClick()
        }
    }

    /**
     * Checks the whole text the edit would produce, not just the inserted part, so pastes and
     * replacements are covered. Returning "" drops the edit, and null keeps it. Example with
     * maxLength 9: typing "67" into "AB12345" gives 9 characters and is kept, while typing "678"
     * gives 10 and is dropped.
     */
    internal class MaxLengthInputFilter(private val maxLength: Int) : InputFilter {
        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            destStart: Int,
            destEnd: Int
        ): CharSequence? {
            val currentText = dest?.toString() ?: ""
            // destStart to destEnd is the span being replaced, and source's start to end is what
            // replaces it.
            val newText =
                currentText.replaceRange(destStart, destEnd, source?.subSequence(start, end)?.toString() ?: "")

            // Reject edits that make the text too long or add anything but letters and digits
            return if (newText.length > maxLength || !newText.all { it.isLetterOrDigit() }) "" else null
        }
    }

    /**
     * Sends the upload with "MRN" as the file type, only when a certificate path and an MRN number
     * are both present.
     */
    fun mrnClick() {
        if (getObservable().certificatePath.isNotEmpty() && !getObservable().mrnNumber.isNullOrEmpty()
        ) {
            uploadMrnDetails(getObservable().certificatePath, "MRN")
        }


    }

    /**
     * Does nothing when either argument is null or empty, which is also why the filePath assertion
     * below cannot fail. It stores the path back into the observable so the next save's mrnClick
     * can send it again, and it raises the activity flag before the upload. Null type, number or
     * council values go out as empty strings.
     */
    fun uploadMrnDetails(certificatePath: String?, fileType: String?) {
        if (!certificatePath.isNullOrEmpty() && !fileType.isNullOrEmpty()) {
            val mrnDetails = MRNDetails().apply {
                type = fileType
                regNumber = getObservable().mrnNumber
                councilName = getObservable().issueDate
                filePath = certificatePath
                thumbnail = certificatePath
            }
            getObservable().certificatePath = certificatePath
            setActivityFlagValue(true)
            // The certificate goes up as the "files" part; the other parts carry the type, the
            // registration number, the council, the clinic and the platform.
            val file = File(mrnDetails.filePath!!)
            viewModel.uploadMRNDetails(
                MultipartBody.Part.createFormData("files", file.name, file.asRequestBody("*/*".toMediaTypeOrNull())),
                (mrnDetails.type ?: "").toRequestBody(MultipartBody.FORM),
                (mrnDetails.regNumber ?: "").toRequestBody(MultipartBody.FORM),
                (mrnDetails.councilName ?: "").toRequestBody(MultipartBody.FORM),
                viewModel.appDataManager.currentClinicId.toString().toRequestBody(MultipartBody.FORM),
                "android".toRequestBody(MultipartBody.FORM),
            )
        }
    }

    /**
     * Does nothing while pendingUploadCount is above zero, so only the last add request to finish
     * reaches the dialog. Either answer finishes the activity; "yes" first starts
     * EditProfileActivity with the ep_verification string as tab_page. updateMrnSaveTime runs
     * before show, and any exception from show is swallowed, which leaves the activity open.
     */
    fun showVerifyMrnDialog() {
        if (pendingUploadCount == 0) {
            viewModel.updateMrnSaveTime()
            val dialog = CustomAlertDialog(
                requireActivity(),
                "Do you want to verify your profile details?",
                object : CustomAlertDialog.OnOptionClickListener {
                    override fun onOptionSelected(selectedOption: Boolean) {
                        if (selectedOption) {
                            val intent =
                                Intent(
                                    requireActivity(),
                                    EditProfileActivity::class.java
                                )
                            val result: String =
                                resources.getString(R.string.ep_verification)
                            intent.putExtra(
                                "tab_page",
                                result
                            )
                            startActivity(intent)
                        }
                        requireActivity().finishAfterTransition()
                    }
                })
            try {
                dialog.show()
            } catch (ignored: Exception) {
            }
        }
    }


    /**
     * Copies the chosen Uri into the cache and uploads the copy. Processing stops on a null Uri,
     * on a failed copy, or on a file FileUtil treats as not an image; the last case shows an
     * invalid-image title. The size check runs after decodeAndCompressFile on the same path, and
     * the cached file's name is passed as the file type.
     */
    fun handleSelectedFile(uri: Uri?) {
        if (uri != null) {
            val urlPath = FileUtil.copyUriToCache(requireActivity(), uri)
            if (urlPath != null) {
                if (FileUtil.isNotImage(urlPath)) {
                    setActivityTitle(resources.getString(R.string.text_invalid_image))
                } else {
                    ImageUtils.decodeAndCompressFile(requireActivity(), urlPath)
                    // Files above 20 MB are rejected
                    if (FileUtil.isFileLargerThan(20971520L, urlPath)) {
                        setActivityTitle(
                            resources.getString(R.string.max_file_size)
                        )
                    } else {
                        uploadMrnDetails(urlPath, File(urlPath).name)
                    }
                }
            }
        }
    }

    /**
     * Binds this fragment and the observable, then gives each of eight LiveData sources its own
     * MrnVerificationCallback, keyed 0 to 7. Verification documents are requested every time the
     * view is created. The other four lists are fetched only when the viewModel has none cached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.setFragment(this)
        binding!!.setObservable(getObservable())


        viewModel.removeResult.observe(viewLifecycleOwner, Observer(MrnVerificationCallback(this, 0)))
        viewModel.verificationDocs.observe(viewLifecycleOwner, Observer(MrnVerificationCallback(this, 1)))
        viewModel.downloadResult.observe(viewLifecycleOwner, Observer(MrnVerificationCallback(this, 2)))
        viewModel.uploadResult.observe(viewLifecycleOwner, Observer(MrnVerificationCallback(this, 3)))
        // Filters run in array order, so the length and letter-or-digit check sees the typed
        // characters before AllCaps upper-cases them. For example, "ab" passes as letters and then
        // becomes "AB".
        binding!!.editText.filters = (arrayOf<InputFilter>(
            MaxLengthInputFilter(9),
            InputFilter.AllCaps()))


        var verificationDocRequest = VerificationDocRequest(clinicid = viewModel.appDataManager.currentClinicId)

        viewModel.getVerificationDocs(verificationDocRequest)

        // These requests start before the matching observers below are registered. A newly
        // registered LiveData observer receives the latest value, so a reply that arrives first is
        // still delivered.
        if (viewModel.institutesList == null) {
            viewModel.getInstitute()
        }

        if (viewModel.degreeListResponse == null) {
            viewModel.getDegreeList()
        }
        if (viewModel.experienceResponse == null) {
            viewModel.getAllExperiences()
        }

        if (viewModel.educationResponse == null) {
            viewModel.getAllEducation()
        }


        // Each cached piece fills combinedResponse directly and calls setupAdapters. Pieces not
        // yet cached are awaited through the observers registered in the else branches.
        if (viewModel.experienceResponse != null) {
            combinedResponse.experiencesArrayList = viewModel.experienceResponse!!.experiences
            combinedResponse.totalExperiences = viewModel.experienceResponse!!.totalExperience
            setupAdapters()
        } else {
            viewModel.experienceLiveData.observe(viewLifecycleOwner, Observer(MrnVerificationCallback(this, 4)))
        }

        if (viewModel.educationResponse != null) {
            combinedResponse.educationsArrayList = viewModel.educationResponse!!.educations
            setupAdapters()
        } else {
            viewModel.educationLiveData.observe(viewLifecycleOwner, Observer(MrnVerificationCallback(this, 5)))

        }

        if (viewModel.degreeListResponse != null) {

            combinedResponse.degreeListArrayList = viewModel.degreeListResponse!!.degreeList
            setupAdapters()
        } else {

            viewModel.degreeLiveData.observe(viewLifecycleOwner, Observer(MrnVerificationCallback(this, 6)))


        }

        if (viewModel.institutesList != null) {
            combinedResponse.institutesListArrayList = viewModel.institutesList!!.institutesList
            setupAdapters()
        } else {

            viewModel.instituteLiveData.observe(viewLifecycleOwner, Observer(MrnVerificationCallback(this, 7)))


        }

    }


    /**
     * Called inside saveClick's IO launch, so the API call stays off the main thread and only the
     * UI work moves to Main.
     */
    suspend fun submitExperienceRequest(request: ExperienceAddRequest) {
        var result = viewModel.apiHelper.uploadExperience(request)
        withContext(Dispatchers.Main) {
            setActivityFlagValue(false)
            // The counter drops and the dialog check runs before the reply is examined. A failed
            // request therefore still counts as finished, and the dialog is shown before the rows
            // below are marked.
            pendingUploadCount--
            showVerifyMrnDialog()
            if (result != null && result.status == Status.SUCCESS) {

                // Each local row whose description equals a returned description, ignoring case,
                // becomes verified and takes that reply's id. Replies with empty descriptions
                // match nothing, and two local rows with the same description both get the id of
                // the last matching reply.
                var experienceUploadResponses = result.data as ArrayList<ExperienceUploadResponse>?
                if (experienceUploadResponses != null) {
                    for (i in experienceAdapter!!.experiences.indices) {
                        for (j in experienceUploadResponses.indices) {

                            if (!TextUtils.isEmpty(experienceUploadResponses.get(j).description)
                                && experienceAdapter!!.experiences.get(i).description.equals(
                                    experienceUploadResponses.get(j).description,
                                    ignoreCase = true
                                )
                            ) {
                                experienceAdapter!!.experiences.get(i).isVerified = true
                                experienceAdapter!!.experiences.get(i).id =
                                    experienceUploadResponses.get(j).id
                            }
                        }
                    }
                    // The first reply's totalExperience goes to the adapter's listener, if one is
                    // set.
                    if (experienceUploadResponses.isNotEmpty()) {
                        experienceAdapter!!.experienceSetupListener?.onChangeExperience(
                            experienceUploadResponses.get(0).totalExperience
                        )
                    }
                    experienceAdapter!!.notifyDataSetChanged()
                }
            }
        }
    }

    suspend fun submitEducationRequest(request: EducationAddRequest) {
        var result = viewModel.apiHelper.uploadEducation(request)
        withContext(Dispatchers.Main) {
            setActivityFlagValue(false)
            pendingUploadCount--
            showVerifyMrnDialog()

            if (result != null && result.status === Status.SUCCESS) {

                // Rows are matched by instituteId alone. Every local row with the same instituteId
                // as a reply, verified or not, is marked verified and takes that reply's recordId.
                // Example: two rows at institute 7 and one reply for institute 7 leave both rows
                // with that reply's recordId.
                var educationResponses = result.data as ArrayList<EducationUploadResponse>?
                if (educationResponses != null) {
                    for (i in educationAdapter!!.educations.indices) {
                        for (j in educationResponses.indices) {

                            if (educationAdapter!!.educations.get(i).instituteId == educationResponses.get(
                                    j
                                ).instituteId
                            ) {
                                educationAdapter!!.educations.get(i).isVerified = true
                                educationAdapter!!.educations.get(i).id =
                                    educationResponses.get(j).recordId
                            }
                        }
                    }
                    educationAdapter!!.notifyDataSetChanged()
                }
            }
        }
    }


}
