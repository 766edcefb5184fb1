package com.talrilor.kivihealth.ui.docVerification.fragment.verifiaction

import androidx.lifecycle.Observer
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri
import androidx.core.view.MenuProvider
import com.talrilor.kividoctors.BR
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.config.AppConfig
import com.talrilor.kivihealth.databinding.FragmentVerificationCertificateBinding
import com.talrilor.kivihealth.dialog.FileSelectionDialog
import com.talrilor.kivihealth.model.request.IdentityCertificateRequest
import com.talrilor.kivihealth.model.request.UpdateCouncilRequest
import com.talrilor.kivihealth.model.request.VerificationDocRequest
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import com.talrilor.kivihealth.model.request.VerificationModel
import com.talrilor.kivihealth.model.response.EduQualification
import com.talrilor.kivihealth.model.response.MRNDetails
import com.talrilor.kivihealth.model.response.OtherData
import com.talrilor.kivihealth.ui.editprofile.verify.ChangeMrnOnUploadingDialog
import com.talrilor.kivihealth.ui.imageZoom.ImageZoomActivity
import com.talrilor.kivihealth.ui.web.PdfWebViewActivity
import com.talrilor.kivihealth.utils.Constant
import com.talrilor.kivihealth.utils.FileSelectionUtils
import com.talrilor.kivihealth.utils.FileUtil
import com.talrilor.kivihealth.utils.ImageUtils
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import com.talrilor.kivihealth.ui.mrnverification.MrnVerificationFragment.MaxLengthInputFilter
import unnamed.VerificationCertificateObserver

@AndroidEntryPoint(BaseFragment::class)
class VerificationCertificateFragment :
    Hilt_VerificationCertificateFragment<FragmentVerificationCertificateBinding, VerificationCertificateViewModel>() {

    val observable by lazy {
        VerificationCertificateObservable()
    }

    override fun getLayoutId(): Int = R.layout.fragment_verification_certificate

    override fun getViewModelClass(): Class<VerificationCertificateViewModel> =
        VerificationCertificateViewModel::class.java
    private lateinit var menuProvider: MenuProvider

    // 0 MRN certificate, 1 ID proof front, 2 ID proof back, 3 educational, 4 other
    var imageSelection: Int = 0
    var isEditProfile: Boolean = false

    val cameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            // The camera opens only after CAMERA is granted. Its result returns through
            // startActivityLauncher as a THUMBNAIL_URL extra.
            FileSelectionUtils.openCamera(requireActivity(), startActivityLauncher)
        }
    }

    /** Permissions request used before opening the document picker */
    val galleryPermissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        val storageGranted = permissions[Manifest.permission.READ_MEDIA_IMAGES] == true
        val cameraGranted = permissions[Manifest.permission.CAMERA] == true

        // The document picker opens only when both CAMERA and READ_MEDIA_IMAGES are granted.
        // Otherwise nothing happens.
        when {
            cameraGranted && storageGranted -> {
                // This launcher is passed back in so the picker utility can request permissions
                // again.
                FileSelectionUtils.openDocumentPicker(
                    requireActivity(),
                    documentPickerLauncher,
                    galleryPermissionLauncher
                )
            }
        }
    }

    /** Permissions request used before opening the media picker */
    val filePermissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        val storageGranted = permissions[Manifest.permission.READ_MEDIA_IMAGES] == true
        val cameraGranted = permissions[Manifest.permission.CAMERA] == true

        // Same rule as the document picker: both permissions must be granted before the gallery
        // opens.
        when {
            cameraGranted && storageGranted -> {
                FileSelectionUtils.openGallery(
                    requireActivity(),
                    mediaPickerLauncher,
                    filePermissionLauncher
                )
            }
        }
    }

    /** Picks an image from the gallery */
    val mediaPickerLauncher = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri: Uri? ->
        // A cancelled pick delivers null, which handleSelectedFile ignores.
        handleSelectedFile(uri)
    }

    val startActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                val imagePath = data?.getStringExtra(Constant.THUMBNAIL_URL) // Get the image path
                val oldUrl = data?.getStringExtra(Constant.DOCUMENT_URL) // Get the old path
                if (imagePath != null) {
                    // When the result carries an old document URL, the old document is removed and
                    // the new image path is not uploaded. The new path is uploaded only when no
                    // old URL came back. A missing DOCUMENT_ID defaults to 1.
                    if (oldUrl != null) {
                        viewModel.removeDocument(
                            VerificationModel(
                                certificateUrl = oldUrl,
                                clinicId = viewModel.appDataManager.currentClinicId,
                                certificatesupporTId = data.getIntExtra(
                                    Constant.DOCUMENT_ID,
                                    1
                                ).toString()
                            )
                        )
                    } else {
                        // The result can arrive after the fragment is detached. handleSelectedFile
                        // calls requireActivity, which throws when the fragment is not attached.
                        if (isAdded) {
                            handleSelectedFile(imagePath.toUri())
                        }
                    }
                }
            }
        }

    /**
     * Launcher for handling a file selection result from the document picker.
     *
     * Registers an [androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult] activity launcher
     * and handles the result when the user selects a file from the document picker.
     *
     * If the result is successful (i.e., the user selected a file), the URI of the selected file is retrieved and passed to [handleSelectedFile] for processing.
     */
    val documentPickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // data may be null even on RESULT_OK; handleSelectedFile ignores null.
            val imageUri = result.data?.data // Get the image URI
                handleSelectedFile(imageUri)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setFragment(this)
        binding.setVerificationCertificateObservable(observable)
        arguments?.let {
            isEditProfile = it.getBoolean("isEditProfile")
        }

        // Edit-profile mode sets councilVisibility to 8 and notifies the bound property so the layout
        // refreshes.
        if (isEditProfile) {
            observable.councilVisibility = 8
            observable.notifyPropertyChanged(BR.councilVisibility)
        }

        if (!isEditProfile) setActivityFlagValue(true)
        viewModel.run {
            getVerificationDocs(VerificationDocRequest(clinicid = appDataManager.currentClinicId))
            // Each LiveData gets its own VerificationCertificateObserver with a distinct integer
            // from 0 to 6. Observing with viewLifecycleOwner detaches them when the view is
            // destroyed.
            docsLiveData.observe(viewLifecycleOwner, Observer(VerificationCertificateObserver(this@VerificationCertificateFragment, 0)))
            uploadResultLiveData.observe(viewLifecycleOwner, Observer(VerificationCertificateObserver(this@VerificationCertificateFragment, 2)))
            removeResultLiveData.observe(viewLifecycleOwner, Observer(VerificationCertificateObserver(this@VerificationCertificateFragment, 1)))
        }

        setupValidation()
        viewModel.downloadLiveData.observe(viewLifecycleOwner, Observer(VerificationCertificateObserver(this, 3)))
        viewModel.getVerificationStatus()
        viewModel.verificationStatusLiveData.observe(viewLifecycleOwner, Observer(VerificationCertificateObserver(this, 4)))
        viewModel.councilUpdateLiveData.observe(viewLifecycleOwner, Observer(VerificationCertificateObserver(this, 5)))
        viewModel.saveResultLiveData.observe(viewLifecycleOwner, Observer(VerificationCertificateObserver(this, 6)))

        // The Next menu exists only outside edit-profile mode. Tying it to viewLifecycleOwner
        // removes it with the view.
        if (!isEditProfile) {
            menuProvider = addMenu(
                nextLabel = resources.getString(R.string.next),
                onNextClick = ::observeMenuCallback,
                showNext = true,
            )
            requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner)
        }
    }

    fun observeMenuCallback() {
        // This re-checks the mode because the callback is reachable only from the menu added when
        // isEditProfile is false.
        if (!isEditProfile) {
            // Proceeds only when the MRN, identity-front and education images are all shown (0). Otherwise it shows
            // the mandatory-certificates toast instead.
            if (observable.imageMrnDocVisibility == 0 && observable.imageIdFrontDocVisibility == 0 && observable.imageEduDocVisibility == 0) {
                // Blank is judged on the trimmed text, so whitespace alone counts as empty.
                if (TextUtils.isEmpty(observable.textMRNNo?.trim())) {
                    Toast.makeText(requireActivity(), "Enter Medical Registration No. first", Toast.LENGTH_LONG).show()
                } else {
                    val request = UpdateCouncilRequest(
                        observable.textCouncil ?: "",
                        observable.textMRNNo ?: "",
                        viewModel.appDataManager.currentClinicId
                    )
                    setActivityFlagValue(true)
                    viewModel.updateCouncil(request)
                }
            } else {
                Toast.makeText(requireActivity(), "Upload all mandatory certificates", Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun setupValidation() {
        // Assigning filters replaces any set in the layout. Input is forced to upper case by
        // InputFilter.AllCaps.
        binding.lastNameEdit.filters = arrayOf(
            MaxLengthInputFilter(9),
            InputFilter.AllCaps()
        )
    }

    /**
     * The same all-zero condition on the MRN, identity-front and education images gates saving as gates the Next menu.
     */
    fun saveVerification() {
        if (observable.imageMrnDocVisibility == 0 && observable.imageIdFrontDocVisibility == 0 && observable.imageEduDocVisibility == 0) {
            viewModel.saveVerificationStatus(VerificationDocRequest(clinicid = viewModel.appDataManager.currentClinicId))
        } else {
            Toast.makeText(requireActivity(), "Upload all mandatory certificates", Toast.LENGTH_SHORT).show()
        }
    }

    fun openMrnChangeDialog() {
        ChangeMrnOnUploadingDialog(requireActivity(), object :
            ChangeMrnOnUploadingDialog.ChangeMrnOnUploadingClickListener {
            override fun getFragment() = this@VerificationCertificateFragment
        }).show()
    }

    fun showDialog() {
        FileSelectionDialog(requireActivity(), true, object : FileSelectionDialog.FileSelectionDialogWithPdfListener {
            override fun openGallery() {
                FileSelectionUtils.openGallery(requireActivity(), mediaPickerLauncher, filePermissionLauncher)
            }

            override fun openPdf() {
                FileSelectionUtils.openDocumentPicker(
                    requireActivity(),
                    documentPickerLauncher,
                    galleryPermissionLauncher
                )
            }

            override fun openCamera() {
                cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }).show()
    }

    fun openDocument(docType: String?, imageUrl: String) {
        if (ImageUtils.isImageFile(docType)) {
            // Open in another activity (image viewer)
            val intent = Intent(requireActivity(), ImageZoomActivity::class.java)
            intent.putExtra("image", imageUrl)
            startActivity(intent)

        } else if (docType?.endsWith(".pdf") == true) {

            // An empty URL for a PDF does nothing.
            if (imageUrl.isNotEmpty()) {
                // Without storage permission, the permission is requested and the download is not
                // retried here.
                if (FileSelectionUtils.hasStoragePermission(requireActivity())) { // Check before calling
                    try {
                        // Strips the base URL by length only. With a 20-character base URL and a
                        // 35-character imageUrl, fileName is the last 15 characters. A URL shorter
                        // than the base makes substring throw; the catch then tells the user the
                        // document could not be opened.
                        val fileName = imageUrl.substring(AppConfig.getBaseUrl().length)
                        setActivityFlagValue(true)
                        viewModel.downloadFile(imageUrl, fileName)
                    } catch (e: Exception) {
                        setActivityFlagValue(false)
                        Toast.makeText(requireActivity(), "Unable to open document", Toast.LENGTH_SHORT).show()
                    }
                } else FileSelectionUtils.requestStoragePermission(this@VerificationCertificateFragment)
            }
        } else if (docType != null) {
            // endsWith is case-sensitive, so ".PDF" reaches this branch. Here the encoded imageUrl
            // is embedded as the url parameter of the viewer.
            val pdfUrl = "https://drive.google.com/viewerng/viewer?embedded=true&url=${Uri.encode(imageUrl)}"
            // Open through the Google Docs viewer in a WebView
            val intent = Intent(requireActivity(), PdfWebViewActivity::class.java)
            intent.putExtra("url", pdfUrl)
            startActivity(intent)
        }
    }

    //region fileupload
    /**
     * Builds the upload for the currently selected document type and hands it to the view model.
     *
     * @param fileUri The local path of the selected file.
     * @param path The file name of the selected file.
     */
    fun uploadDocument(fileUri: String?, path: String?) {
        // A null or empty path or name skips the upload silently.
        if (fileUri.isNullOrEmpty() || path.isNullOrEmpty()) return
        // Each imageSelection value 0–4 builds a different request type. Any other value uploads
        // nothing.
        if (imageSelection == 0) {

            val document: MRNDetails? =
            MRNDetails().apply {
                type = "MRN"
                fileName = path
                regNumber = observable.textMRNNo
                councilName = observable.textCouncil
                url = fileUri
                thumbnail = fileUri // Update later if separate
            }
            // observable.textMRNNoUrl takes the local path before the upload result is known.
            observable.textMRNNoUrl = fileUri
            setActivityFlagValue(true)
            viewModel.uploadMRNDetails(filePart(fileUri), textPart(document!!.type), textPart(document.regNumber),
                textPart(document.councilName), textPart(viewModel.appDataManager.currentClinicId), textPart("android"))
        } else if (imageSelection == 1) {
            // The front side uses documentType 7 with no side. The back side below uses
            // documentType 5 with side "backside".
            val document: IdentityCertificateRequest? = IdentityCertificateRequest(
                documentType = "7",
                url = fileUri,
                clinicId = viewModel.appDataManager.currentClinicId,
                fileName = path
            )
            setActivityFlagValue(true)
            viewModel.uploadIdentityDetails(filePart(fileUri), textPart(document!!.type), textPart(document.documentType),
                textPart(document.clinicId), textPart(document.fromplatform))
        } else if (imageSelection == 2) {
            val document: IdentityCertificateRequest? = IdentityCertificateRequest(
                documentType = "5",
                url = fileUri,
                clinicId = viewModel.appDataManager.currentClinicId,
                fileName = path
            )
            setActivityFlagValue(true)
            viewModel.uploadIdentityBackDetails(filePart(fileUri), textPart(document!!.type), textPart(document.documentType),
                textPart(document.clinicId), textPart(document.fromplatform))
        } else if (imageSelection == 3) {
            val document: EduQualification? = EduQualification().apply {
                name = path
                url = fileUri
            }
            setActivityFlagValue(true)
            viewModel.uploadEduQualificationDetails(filePart(fileUri), textPart(document!!.type), textPart(document.name),
                textPart(viewModel.appDataManager.currentClinicId), textPart("android"))
        } else if (imageSelection == 4) {
            val document: OtherData? = OtherData().apply {
                name = path
                url = fileUri
                thumbnail = fileUri
            }
            setActivityFlagValue(true)
            viewModel.uploadOthersDetails(filePart(fileUri), textPart(document!!.type), textPart(document.name),
                textPart(viewModel.appDataManager.currentClinicId), textPart("android"))
        }
    }

    /** The file as the "files" part of a multipart upload. */
    fun filePart(path: String) = File(path).let {
        MultipartBody.Part.createFormData("files", it.name, it.asRequestBody("*/*".toMediaTypeOrNull()))
    }

    /** A text part of a multipart upload; null is sent empty. */
    fun textPart(value: String?) = (value ?: "").toRequestBody(MultipartBody.FORM)

    fun handleSelectedFile(fileUri: Uri?) {
        fileUri?.let {
            val path = FileUtil.copyUriToCache(requireActivity(), fileUri)
            val isPdf = requireActivity().contentResolver.getType(fileUri) == "application/pdf"
            // Only the cached copy is checked. A file that is neither an image nor a PDF is
            // rejected before compression and upload, and the error goes to the activity title
            // rather than a toast. PDFs are not compressed.
            if (FileUtil.isNotImage(path) && !isPdf) {
                setActivityTitle(resources.getString(R.string.text_invalid_image))
                return
            }
            if (!isPdf) ImageUtils.decodeAndCompressFile(requireActivity(), path)
            // The limit is 20 × 1024 × 1024 = 20,971,520 bytes. The Long literal keeps the product
            // in Long. For images, the check runs only after decodeAndCompressFile has been called
            // on the same cached path.
            val isLargerThan20MB = FileUtil.isFileLargerThan(20L * 1024 * 1024, path)
            if (isLargerThan20MB) {
                setActivityTitle(resources.getString(R.string.max_file_size))
                return
            }
            // The upload name is the last path segment of the cached copy.
            uploadDocument(path, File(path).name)
        }
    }
    //endregion

    sealed class ImageSelection {
        data object Educational : ImageSelection()

        data object Error : ImageSelection()

        data object IDProofBack : ImageSelection()

        data object IDProofFront : ImageSelection()

        data object MRNCertificate : ImageSelection()

        data object Other : ImageSelection()
    }
}
