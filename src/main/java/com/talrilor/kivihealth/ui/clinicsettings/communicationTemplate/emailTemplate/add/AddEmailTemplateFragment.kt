/*
 * Drives the screen for creating or editing an email template: a form with name, subject and
 * content fields plus a row of attachment cards. An attachment is picked by camera, gallery or
 * document picker, each guarded by a permission launcher, and every result goes through
 * handleSelectedUri, which copies, checks and hands the file to showSelectedFile. attachmentSource
 * must be set in onClick before a picker starts, because handleSelectedUri and showSelectedFile
 * read it later to tell PDFs from images. Local picks are kept in viewModel.selectedFilePaths, and
 * ids of removed server files build up in viewModel.pendingIdsBuilder. Save results come back
 * through viewModel.resultCallback, which onViewCreated points at observeResultCallback.
 */
package com.talrilor.kivihealth.ui.clinicsettings.communicationTemplate.emailTemplate.add

import com.talrilor.kivihealth.base.BaseFragment
import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.FragmentAddEmailTemplateBinding
import com.talrilor.kivihealth.databinding.LayoutSelectedFileViewBinding
import com.talrilor.kivihealth.dialog.FileSelectionDialog
import com.talrilor.kivihealth.extensions.setRoundedBackground
import com.talrilor.kivihealth.model.response.DefaultResponse
import com.talrilor.kivihealth.model.response.EmailTemplateFile
import com.talrilor.kivihealth.model.response.EmailTemplateRes
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.utils.FileSelectionUtils
import com.talrilor.kivihealth.utils.FileUtil
import com.talrilor.kivihealth.utils.ImageUtils
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Locale

@AndroidEntryPoint(BaseFragment::class)
class AddEmailTemplateFragment : Hilt_AddEmailTemplateFragment<FragmentAddEmailTemplateBinding, AddEmailTemplateViewModel>(),
    View.OnClickListener{
    override fun getLayoutId(): Int {
        return R.layout.fragment_add_email_template
    }

    override fun getViewModelClass(): Class<AddEmailTemplateViewModel> {
        return AddEmailTemplateViewModel::class.java
    }

    // 1 when an existing template is being edited
    var isEditMode = 0

    // 1 = camera, 2 = gallery, 3 = pdf
    private var attachmentSource = 0

    /**
     * On grant, a fresh image Uri is stored in the view model before the camera opens, so
     * cameraLauncher can read the picture back from that Uri. On denial only the permission
     * message is shown.
     */
    private val cameraPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                viewModel.attachmentUri =
                    FileSelectionUtils.createImageUri(requireActivity())
                FileSelectionUtils.openCamera(
                    requireActivity(), cameraLauncher, viewModel.attachmentUri
                )
            } else {
                setActivityTitle(resources.getString(R.string.camera_permission))
            }
        }

    private val pdfPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { isGranted ->
            if (isGranted[Manifest.permission.READ_EXTERNAL_STORAGE]!!) {
                FileSelectionUtils.launchDocumentPicker(this.pdfPickerLauncher)
            } else {
                setActivityTitle(resources.getString(R.string.read_storage_permission))
            }
        }

    val mediaPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { isGranted ->
            if (isGranted[Manifest.permission.READ_EXTERNAL_STORAGE]!! && isGranted[Manifest.permission.READ_MEDIA_IMAGES]!!) {
                FileSelectionUtils.openMediaPicker(pickVisualMediaLauncher)
            } else {
                setActivityTitle(resources.getString(R.string.read_storage_permission))
            }
        }

    /**
     * PickVisualMedia returns a null Uri when the user backs out, and handleSelectedUri ignores
     * null.
     */
    val pickVisualMediaLauncher = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri ->
        handleSelectedUri(uri)
    }

    val cameraLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.attachmentUri?.let {
                // The captured image is read from the view model's attachmentUri, not from the
                // returned intent.
                handleSelectedUri(viewModel.attachmentUri)
            }
        } else {
            setActivityTitle(resources.getString(R.string.error_text_capture_failed))
        }
    }

    val pdfPickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The document Uri comes from the returned intent's data. If it is missing, nothing
            // happens and no message is shown.
            result.data?.data?.let { uri ->
                handleSelectedUri(uri)
            }
        } else {
            setActivityTitle(resources.getString(R.string.error_pdf_selection_cancelled))
        }
    }

    /**
     * Shared end point for all three pickers: it copies the Uri into the cache, rejects non-images
     * unless the source is PDF, enforces the size limit, then adds a card for the cached copy.
     */
    fun handleSelectedUri(uri: Uri?) {
        uri?.let {
            // If the copy fails (null), the method returns quietly with no message.
            val sourceFile = FileUtil.copyUriToCache(requireContext(), it) ?: return
            // PDF picks (source 3) skip the image-type check; camera and gallery picks must be
            // images.
            if (attachmentSource != 3 && FileUtil.isNotImage(sourceFile)) {
                setActivityTitle(resources.getString(R.string.text_invalid_image))
                return
            }
            // Decoding is also tried for PDFs. A null bitmap there is accepted further down.
            val bitmap = ImageUtils.decodeAndCompressFile(requireContext(), path = sourceFile)
            // The limit is 20 * 1024 * 1024 = 20,971,520 bytes and is checked on the cached copy.
            // A 21 MB file is rejected with the max-size message.
            if (FileUtil.isFileLargerThan(
                    20 * 1024 * 1024L,
                    sourceFile
                )
            ) {
                setActivityTitle(resources.getString(R.string.max_file_size))
            } else {
                // A PDF is shown with or without a bitmap. An image whose decode returned null is
                // dropped without any message.
                if (bitmap != null || attachmentSource == 3) {
                    showSelectedFile(
                        isExisting = false,
                        bitmap = bitmap,
                        filePath = sourceFile.toString(),
                        file = null
                    )
                }
            }
        }
    }

    /**
     * Adds one attachment card. file non-null means a server file whose id is collected when
     * removed. file null means a local pick tracked by filePath.
     */
    fun showSelectedFile(
        isExisting: Boolean,
        bitmap: Bitmap?,
        filePath: String,
        file: EmailTemplateFile?
    ) {
        // Only local picks are queued for upload. Existing server files come in with an empty path
        // and are left out, so addEmailTemplate does not send them again.
        if (!isExisting) viewModel.selectedFilePaths.add(filePath)

        val fileViewBinding = LayoutSelectedFileViewBinding.inflate(
            LayoutInflater.from(requireContext())
        )

        val bind = binding
        // Checked before this card is added: a child count of 0 means this is the first card, so
        // the hidden scroll row is made visible.
        if (bind.attachmentHolder.childCount == 0) {
            bind.horizontalScrollView.visibility = View.VISIBLE
        }
        if (file != null) {
            fileViewBinding.removeButton.isEnabled = true
            fileViewBinding.fileNameView.text = file.fileName
            var isDocFile = false
            // Scans the first three entries of FileUtil.documentExtensions against the lowercased
            // file name. A match on any of them marks the card as a document instead of an image.
            for (extension in 0 until 3) {
                if (file.fileName.lowercase(Locale.getDefault()).contains(FileUtil.documentExtensions[extension])) {
                    isDocFile = true
                }
            }
            if (isDocFile) {
                // Cuts from the last dot. "report.final.pdf" gives ".pdf" and gets the PDF icon.
                val extension = file.fileName.substring(file.fileName.lastIndexOf("."))
                fileViewBinding.imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        if (extension == ".pdf") {
                            R.drawable.ic_pdf
                        } else
                            R.drawable.ic_file
                    )
                )
            } else {
                // Server images are loaded from fileUrl with full disk caching, a grey
                // placeholder, a grey error image, and center crop with 5-pixel rounded corners.
                Glide.with(fileViewBinding.root.context)
                    .load(file.fileUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.f3f3f3_curve_background)
                    .error(R.drawable.f3f3f3_curve_background)
                    .transform(CenterCrop(), RoundedCorners(5))
                    .into(fileViewBinding.imageView)
            }
        } else {
            fileViewBinding.removeButton.isEnabled = true
            fileViewBinding.fileNameView.text = File(filePath).name
            // For local picks the icon depends on the current attachmentSource, not on the file's
            // extension.
            if (attachmentSource == 3) {
                fileViewBinding.imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_pdf
                    )
                )
            } else {
                fileViewBinding.imageView.setImageBitmap(bitmap)
            }
        }
        // Removing a card drops its path from the upload list. For existing cards the path is "",
        // so the list is unchanged.
        fileViewBinding.removeButton.setOnClickListener {
            viewModel.selectedFilePaths.remove(filePath)
            // Only in edit mode, only for server files: the id is appended with a trailing comma.
            // Removing ids 7 and then 9 gives "7,9,".
            if (isEditMode == 1 && file != null) {
                if (viewModel.pendingIdsBuilder == null) {
                    viewModel.pendingIdsBuilder = StringBuilder()
                }
                viewModel.pendingIdsBuilder?.append(file.id.toString() + ",")
            }
            // The count is read before removeView, so a count of 1 means the last card is going
            // and the row is hidden.
            if (binding.attachmentHolder.childCount == 1) {
                binding.horizontalScrollView.visibility = View.GONE
            }
            binding.attachmentHolder.removeView(fileViewBinding.root)
        }
        // New cards go to the end of the row, in the order they were picked or loaded.
        bind.attachmentHolder.addView(fileViewBinding.root)
    }

    /**
     * Reuses the menu_doc_verification menu, relabels the action_next action view as "done", and
     * routes its clicks to SaveTemplateClickListener. onMenuItemSelected reports every item as
     * handled.
     */
    private val menuProvider: MenuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.menu_doc_verification, menu)

            val menuItem = menu.findItem(R.id.action_next)
            val actionView = menuItem.actionView as TextView

            actionView.text = actionView.resources.getString(R.string.done)
            actionView.setOnClickListener(SaveTemplateClickListener(this@AddEmailTemplateFragment))
        }

        override fun onPrepareMenu(menu: Menu) {}
        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            return true
        }

        override fun onMenuClosed(menu: Menu) {}
    }

    /**
     * Both the attachment button and its label open the same dialog. Each choice records its
     * source before launching, so the later callbacks know how to treat the file.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.attachmentBtn, R.id.attachmentTv -> {
                FileSelectionDialog(
                    requireActivity(),
                    true,
                    object : FileSelectionDialog.FileSelectionDialogWithPdfListener {
                        override fun openCamera() {
                            attachmentSource = 1
                            cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                        }

                        override fun openGallery() {
                            attachmentSource = 2
                            FileSelectionUtils.checkAndOpenGallery(
                                requireActivity(), pickVisualMediaLauncher,
                                mediaPermissionLauncher
                            )
                        }

                        override fun openPdf() {
                            attachmentSource = 3
                            FileSelectionUtils.checkAndOpenPdf(
                                requireActivity(),
                                pdfPickerLauncher,
                                pdfPermissionLauncher
                            )
                        }

                    }).show()
            }
        }
    }

    /**
     * Reads the edit argument, sets up the menu and the attachment row, fills the form when
     * editing, and wires the view model's result callback.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var title: String?
        arguments?.let {
            activity?.let { activity ->
                (activity as AppCompatActivity).supportActionBar?.let { actionBar ->
                    title = if (it.containsKey("email_data")) {
                        isEditMode = 1
                        // API 33+ uses the typed getParcelable. Older versions read it untyped and
                        // cast, which gives null if the value is not an EmailTemplateRes.
                        viewModel.emailTemplate = if (Build.VERSION.SDK_INT >=33) {
                            it.getParcelable("email_data", EmailTemplateRes::class.java)
                        } else {
                            it.getParcelable<Parcelable>("email_data") as? EmailTemplateRes
                        }
                        getString(R.string.edit_email_template)
                    } else {
                        getString(R.string.add_email_template)
                    }
                    actionBar.title = title
                }
            }
        }

        // Tied to viewLifecycleOwner, so the menu provider is removed when this view is destroyed.
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner)
        val bind = binding
        bind.horizontalScrollView.setRoundedBackground(
            color = ContextCompat.getColor(requireContext(), R.color.attachment_file_bg),
            cornerRadius = 15f
        )

        bind.attachmentTv.setOnClickListener(this)
        bind.attachmentBtn.setOnClickListener(this)
        if (isEditMode == 1) {
            val emailTemplate = viewModel.emailTemplate
            emailTemplate?.let { template ->
                bind.templateNameEdt.setText(template.emailTemplate)
                bind.emailContentEdt.setText(template.emailContent)
                bind.emailSubjectEdt.setText(template.emailSubject)
                template.files?.let {
                    for (file in it) {
                        // Server files are shown as existing cards with no bitmap and an empty
                        // path. Their ids are only collected if the user removes them.
                        showSelectedFile(isExisting = true, null, "", file = file)
                    }
                }
            }
        }

        // Set on each view creation, so a result posted after a rotation reaches the current
        // fragment's method.
        viewModel.resultCallback = ::observeResultCallback
    }

    /**
     * LOADING raises the activity flag. SUCCESS with a DefaultResponse shows the message, clears
     * the three fields, resets pending ids and navigates back. Any other SUCCESS only lowers the
     * flag. ERROR or a null resource lowers the flag and shows a message if there is one.
     */
    private fun observeResultCallback(emailTemplateRes: Resource<*>?) {
        when (emailTemplateRes?.status) {
            Status.LOADING -> {
                setActivityFlagValue(true)
            }
            Status.SUCCESS -> {
                if (emailTemplateRes?.data is DefaultResponse) {
                    emailTemplateRes?.message?.let {
                        setActivityTitle(it)
                    }
                    binding.templateNameEdt.text?.clear()
                    binding.emailContentEdt.text?.clear()
                    binding.emailSubjectEdt.text?.clear()
                    viewModel.pendingIdsBuilder = null
                    findNavController().navigateUp()
                }
                setActivityFlagValue(false)
            }

            else -> {
                setActivityFlagValue(false)
                emailTemplateRes?.message?.let {
                    setActivityTitle(it)
                }
            }
        }
    }
}
