/*
 * Lets the user pick or take images for a patient's prescription, shows each one as a removable
 * thumbnail, and uploads them through AddFileViewModel. A picked content URI goes through
 * validateImage, which copies it to cache, checks its type and size, and compresses it off the
 * main thread. It then hands the result to addImageView, which draws the thumbnail and also
 * records the path in the view model's selectedFilePaths, the list addFileClick later uploads. Six
 * result launchers are created as fields, and each passes its result to
 * PrescriptionFileResultCallback with its own integer code. onCreate must run before any upload,
 * since it sets the patient id and the non-null tag.
 */
package com.talrilor.kivihealth.ui.addfile

import com.talrilor.kivihealth.base.BaseActivity

import android.Manifest
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.ActivityAddPrescriptionFileBinding
import com.talrilor.kivihealth.utils.FileSelectionUtils
import com.talrilor.kivihealth.utils.FileUtil
import com.talrilor.kivihealth.utils.ImageUtils
import com.talrilor.kivihealth.utils.KiviUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AddPrescriptionRunnable
import unnamed.ObserverLambda
import unnamed.PrescriptionFileResultCallback
import unnamed.ViewClickListener

@AndroidEntryPoint(BaseActivity::class)
class AddPrescriptionFileActivity :
    Hilt_AddPrescriptionFileActivity<ActivityAddPrescriptionFileBinding, AddFileViewModel>() {

    companion object {
        /**
         * Code given to the camera permission callback; the other launchers use 1 to 5.
         */
        const val defaultCode = 0
    }

    override fun getLayoutId(): Int = R.layout.activity_add_prescription_file
    override fun getViewModelClass(): Class<AddFileViewModel> = AddFileViewModel::class.java
    /**
     * The launchers are registered as field initializers because the Activity Result API requires
     * registration before the activity reaches STARTED.
     */
    val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), PrescriptionFileResultCallback(this,defaultCode)::onActivityResult)
    val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(), PrescriptionFileResultCallback(this,1)::onActivityResult)
    val filePickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PrescriptionFileResultCallback(this,2)::onActivityResult)
    val documentPickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PrescriptionFileResultCallback(this,3)::onActivityResult)
    val galleryPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), PrescriptionFileResultCallback(this,4)::onActivityResult)
    val filePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), PrescriptionFileResultCallback(this,5)::onActivityResult)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Gives the data-binding layout a reference to this activity.
        binding.setActivity(this)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_back_white)
        }
        // If the extra is missing the id stays empty, so file names get no prefix and an empty
        // patient id is sent.
        viewModel.patientId = intent?.getStringExtra("patient_id") ?: ""
        viewModel.uploadResult.observe(this) { ObserverLambda(this, 2).invoke(it) }
        // The tag must be non-null before addFileClick can upload, since the view model reads tag
        // with !!.
        viewModel.tag = "tag_prescription"
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }


    /**
     * A null URI or a failed cache copy ends here with no message shown.
     */
    fun validateImage(uri: Uri?) {
        uri?.let {
            val filePath = FileUtil.copyUriToCache(this, uri)
            filePath?.let {
                val isNotImage = FileUtil.isNotImage(filePath)

                if (isNotImage) {
                    showMessage(getString(R.string.text_invalid_image))
                } else {
                    showLoading(true)
                    lifecycleScope.launch(Dispatchers.IO) {
                        // Decoding runs on IO so that large images do not block the UI thread;
                        // loading is hidden on Main afterwards, whatever the result.
                        val compressBitmap = ImageUtils.decodeAndCompressFile(
                            this@AddPrescriptionFileActivity,
                            filePath
                        )
                        withContext(Dispatchers.Main) {
                            showLoading(false)
                            // 20 MB limit
                            val isOverSize =
                                FileUtil.isFileLargerThan(20971520L, filePath)
                            if (isOverSize) {
                                showMessage(getString(R.string.max_file_size))
                                return@withContext
                            }
                            // A null bitmap adds nothing, so a file that fails to decode is
                            // dropped without a message.
                            compressBitmap?.let { bitmap -> addImageView(bitmap, filePath) }
                        }
                    }
                }
            }
        }
    }

    fun galleryClick() {
        // Passes the gallery picker together with filePermissionLauncher; FileSelectionUtils
        // decides which of the two it launches.
        FileSelectionUtils.openGallery(this, galleryLauncher, filePermissionLauncher)
    }

    fun cameraClick() {
        cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
    }

    /**
     * A null bitmap shows the PDF icon instead of a preview. Each call appends filePath, so
     * picking the same file twice uploads it twice.
     */
    fun addImageView(bitmap: Bitmap?, filePath: String) {
        val imageLayout =
            layoutInflater.inflate(R.layout.layout_add_image, binding.cameraOption, false)
        val img = imageLayout.findViewById<ImageView>(R.id.imageView)
        val removeImg = imageLayout.findViewById<ImageView>(R.id.ivRemove)

        if (bitmap != null) {
            img.setImageBitmap(bitmap)
        } else {
            img.setImageResource(R.drawable.pdf)
        }
        // This list is what callUploadFileAPI sends; the remove listener is given the same path.
        viewModel.selectedFilePaths.add(filePath)
        removeImg.setOnClickListener(ViewClickListener(2, this, imageLayout, filePath))
        img.setOnClickListener(ViewClickListener(3, bitmap, this, filePath))
        binding.cameraOption.addView(imageLayout)


        binding.horizontalScroll.visibility = View.VISIBLE
        binding.dividerView.visibility = View.VISIBLE
        // Posted so the runnable runs after the new thumbnail has been laid out.
        binding.horizontalScroll.post(AddPrescriptionRunnable(this, 1))
    }

    fun onFilesClick() {
        // Passes documentPickerLauncher together with galleryPermissionLauncher.
        FileSelectionUtils.openFiles(this, documentPickerLauncher, galleryPermissionLauncher)
    }

    fun addFileClick() {
        // The checks run in order, first for nothing picked and then for the network; the upload
        // sends an empty document name.
        if (viewModel.selectedFilePaths.isEmpty()) {
            showOnUiThread(getString(R.string.please_select_file))

        } else if (KiviUtils.isNetworkAvailable(this)) {
            viewModel.callUploadFileAPI("")
        } else {
            showOnUiThread(getString(R.string.internet))
        }
    }

}
