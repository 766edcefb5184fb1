/*
 * Gathers a type tag, a date, an optional name and one or more images or documents for a patient,
 * then asks AddFileViewModel to upload them. Camera, gallery and file-picker requests go through
 * launchers registered when the activity is built, and each has its own callback object. State is
 * shared through the view model: tag, patientId and selectedFilePaths are set here, and
 * addFileClick reads tag and selectedFilePaths. addImageToLayout is the only code shown that adds
 * to selectedFilePaths, so a file counts for upload only after it has passed through that method.
 */
package com.talrilor.kivihealth.ui.addfile

import com.talrilor.kivihealth.base.BaseActivity

import android.Manifest
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.ActivityAddFileBinding
import com.talrilor.kivihealth.utils.FileSelectionUtils
import com.talrilor.kivihealth.utils.FileUtil
import com.talrilor.kivihealth.utils.ImageUtils
import com.talrilor.kivihealth.utils.KiviUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AddFileResourceHandler
import unnamed.AddFileOpenDocResultCallback
import unnamed.AddFileOpenProResultCallback
import unnamed.AddFileResultCameraCallback
import unnamed.AddFileResultImageCallback
import unnamed.FilePickerResultCallback
import unnamed.FilePickerResultForImageCallback
import unnamed.DateSetDispatcher
import unnamed.ScrollRunnable
import unnamed.ViewClickListener

/**
 * Hilt generates the Hilt_AddFileActivity base, which carries the binding and view model types
 * into BaseActivity.
 */
@AndroidEntryPoint(BaseActivity::class)
class AddFileActivity : Hilt_AddFileActivity<ActivityAddFileBinding, AddFileViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_add_file
    override fun getViewModelClass(): Class<AddFileViewModel> = AddFileViewModel::class.java
    /**
     * Launchers are registered as property initializers because registerForActivityResult must be
     * called before the activity reaches STARTED. Each launcher has its own result callback.
     */
    val pickMediaLauncher = registerForActivityResult(
        ActivityResultContracts.PickMultipleVisualMedia(), AddFileOpenProResultCallback(this)
    )
    val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), AddFileResultImageCallback(this))
    val filePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), FilePickerResultCallback(this))
    val galleryPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), FilePickerResultForImageCallback(this))
    val cameraResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), AddFileResultCameraCallback(this))
    val filePickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), AddFileOpenDocResultCallback(this))

    /**
     * The order matters here: binding.setActivity(this) connects the layout's click handlers to
     * this instance, and tag is reset to empty so that no file type counts as chosen until the
     * user taps one.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.setActivity(this)
        setSupportActionBar(binding.toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeAsUpIndicator(R.drawable.ic_back_white)
        }
        // A missing extra gives an empty id rather than null, and it is stored without any check.
        val patientId = intent?.getStringExtra("patient_id") ?: ""
        viewModel.patientId = patientId
        val now = Date()
        // The date defaults to today and is stored twice: the text shows it to the user, and the
        // tag keeps a second format that showDateDialog passes to the picker.
        binding.dateText.text = KiviUtils.formatDateDayMonthYear(now)
        binding.dateText.tag = KiviUtils.formatDateYmd(now)
        // The two observers share one handler class and differ only in the number passed to it, 0
        // for folders and 1 for the upload result.
        viewModel.foldersResult.observe(this, AddFileResourceHandler(this, 0))
        viewModel.uploadResult.observe(this, AddFileResourceHandler(this, 1))
        viewModel.tag = ""
        binding.prescriptionText.isSelected = false
        binding.invoiceReceiptText.isSelected = false
        binding.othersText.isSelected = false
    }

    /**
     * A null bitmap means a non-image file, so a PDF icon is shown instead. The path is recorded
     * in viewModel.selectedFilePaths before the listeners are attached, and the remove listener
     * gets both the inflated view and the path.
     */
    fun addImageToLayout(bitmap: Bitmap?, path: String) {
        val view = layoutInflater.inflate(R.layout.layout_add_image, binding.addImageLayout, false)
        val imageView = view.findViewById<ImageView>(R.id.imageView)
        val imageRemove = view.findViewById<ImageView>(R.id.ivRemove)
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap)
        } else {
            imageView.setImageResource(R.drawable.pdf)
        }
        viewModel.selectedFilePaths.add(path)
        imageRemove.setOnClickListener(ViewClickListener(0, this, view, path))
        imageView.setOnClickListener(ViewClickListener(bitmap, this, path))
        binding.addImageLayout.addView(view)
        binding.horizontalScrollLayout.visibility = View.VISIBLE
        binding.dividerView.visibility = View.VISIBLE
        // The scroll is posted to the main queue rather than run here, so it runs after this call
        // has finished adding the view.
        binding.horizontalScrollLayout.post(ScrollRunnable(this, 1))
    }

    /**
     * Views without a tag are ignored. Otherwise the tag becomes viewModel.tag and exactly one of
     * the three labels is marked selected. An id outside the three cases changes nothing.
     */
    fun onFileTypeClick(view: View) {
        if (view.tag == null) {
            return
        }
        when (view.id) {
            R.id.tv_tag_prescription -> {
                viewModel.tag = view.tag.toString()
                binding.prescriptionText.isSelected = true
                binding.invoiceReceiptText.isSelected = false
                binding.othersText.isSelected = false
            }

            R.id.tv_tag_invoice_receipt -> {
                viewModel.tag = view.tag.toString()
                binding.prescriptionText.isSelected = false
                binding.invoiceReceiptText.isSelected = true
                binding.othersText.isSelected = false
            }

            R.id.tv_tag_others -> {
                viewModel.tag = view.tag.toString()
                binding.prescriptionText.isSelected = false
                binding.invoiceReceiptText.isSelected = false
                binding.othersText.isSelected = true
            }
        }
    }

    /**
     * If the copy to cache fails, nothing happens and no message is shown. A non-image file is
     * rejected before any decoding starts.
     */
    fun validateImage(uri: Uri?) {
        if (uri == null) {
            return
        }
        val path = FileUtil.copyUriToCache(this, uri)
        if (path != null) {
            if (FileUtil.isNotImage(path)) {
                showMessage(resources.getString(R.string.text_invalid_image))
                return
            }
            showLoading(true)
            // Decoding and compressing run on the IO dispatcher, and UI updates switch back to
            // Main.
            lifecycleScope.launch(Dispatchers.IO) {
                val bitmap = ImageUtils.decodeAndCompressFile(this@AddFileActivity, path)
                withContext(Dispatchers.Main) {
                    showLoading(false)
                    // 20 MB upload limit
                    if (FileUtil.isFileLargerThan(20971520L, path)) {
                        showMessage(resources.getString(R.string.max_file_size))
                        return@withContext
                    }
                    // A null bitmap hides the loader and then returns without a message.
                    if (bitmap != null) {
                        addImageToLayout(bitmap, path)
                    }
                }
            }
        }
    }

    /**
     * The checks run in a fixed order (type, date, files, network), and only the first failing one
     * is reported. The document name is passed as typed and may be empty.
     */
    fun addFileClick() {
        val tag = viewModel.tag
        if (tag == null || tag.isEmpty()) {
            showOnUiThread(getString(R.string.please_select_file_type))
        } else if (binding.dateText.text.isBlank()) {
            showOnUiThread(resources.getString(R.string.please_enter_date))
        } else if (viewModel.selectedFilePaths.isEmpty()) {
            showOnUiThread(resources.getString(R.string.please_select_file))
        } else if (KiviUtils.isNetworkAvailable(this)) {
            viewModel.callUploadFileAPI(binding.documentNameEdit.text.toString())
        } else {
            showOnUiThread(resources.getString(R.string.internet))
        }
    }

    /**
     * Only the permission request starts here, and whatever follows is handled by
     * AddFileResultImageCallback.
     */
    fun cameraClick() {
        cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
    }

    fun galleryClick() {
        // Both the picker and the permission launcher are passed, so FileSelectionUtils decides
        // which one to launch.
        FileSelectionUtils.openGallery(this, pickMediaLauncher, galleryPermissionLauncher)
    }

    fun onFilesClick() {
        FileSelectionUtils.openFilePicker(this, filePickerLauncher, filePermissionLauncher)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home arrow goes through the back dispatcher, so any registered back
        // callbacks run as they would for a system back press.
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    fun showAddNewFolderDialog() {
        val builder = AlertDialog.Builder(this)
        // The parent is null because the dialog supplies the container for the view set on it.
        val root = layoutInflater.inflate(R.layout.addnewfolder, null)
        builder.setView(root)
        val editText = root.findViewById<EditText>(R.id.foldername)
        builder.setPositiveButton("Create", AddFolderClickListener(editText, this))
        builder.setNegativeButton("cancel", null)
        builder.setTitle("Add new folder")
        builder.create().show()
    }

    fun showDateDialog() {
        // The stored tag, not the displayed text, seeds the picker, so the tag must stay in the
        // format that formatDateYmd writes.
        KiviUtils.showDatePickerFromString(
            this,
            binding.dateText.tag.toString(),
            DateSetDispatcher(this, 1)
        )
    }
}
