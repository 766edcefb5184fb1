/*
 * Routes the print settings fragment's activity results into its camera, document and gallery
 * flows. Types 0 to 2 receive permission results and only start the next launcher; a denial ends
 * the callback with nothing shown. Type 0 saves a new image Uri on the view model before opening
 * the camera, and type 4 reads that same Uri back when the capture returns RESULT_OK, so the two
 * must run in that order. Type 3 takes a picked Uri directly. Any other type copies a picked
 * document to cache, checks it and stores its path in fragment.logoSrc.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.ui.clinicsettings.print.common.CommonPrintSettingsFragment
import com.talrilor.kivihealth.ui.clinicsettings.print.common.CommonPrintSettingsViewModel
import com.talrilor.kivihealth.utils.FileSelectionUtils
import com.talrilor.kivihealth.utils.FileUtil
import java.io.File

/**
 * One callback class serves several launchers, and type decides how value is cast: Boolean,
 * permission map, Uri or ActivityResult. A mismatched type throws ClassCastException.
 */
class ActivityResultHandler(private val fragment: CommonPrintSettingsFragment, private val type: Int) : ActivityResultCallback<Any?> {
    /**
     * A branch whose condition fails falls through to the end of the when, so a cancelled or
     * denied result simply returns.
     */
    override fun onActivityResult(value: Any?) {
        when (this.type) {
            // The Uri is stored before openCamera is called, so the same value is both the capture
            // target and the Uri that type 4 later hands to onImagePicked.
            0 -> if ((value as Boolean)) {
                (fragment.viewModel as CommonPrintSettingsViewModel).imageUri =
                    FileSelectionUtils.createImageUri(
                        fragment.requireActivity()
                    )
                FileSelectionUtils.openCamera(
                    fragment.requireActivity(),
                    fragment.documentPickerLauncher,
                    (fragment.viewModel as CommonPrintSettingsViewModel).imageUri
                )
                return
            }
            // The document picker opens only when arePermissionsGranted approves the permission
            // map; type 2 does the same for the media picker.
            1 -> if (FileSelectionUtils.arePermissionsGranted(
                    fragment.requireActivity(),
                    (value as MutableMap<String?, Boolean?>)
                )
            ) {
                FileSelectionUtils.launchDocumentPicker(fragment.pdfPickerLauncher)
                return
            }
            2 -> if (FileSelectionUtils.arePermissionsGranted(
                    fragment.requireActivity(),
                    (value as MutableMap<String?, Boolean?>)
                )
            ) {
                FileSelectionUtils.launchMediaPicker(fragment.galleryPickerLauncher)
                return
            }
            3 -> {
                // A null Uri, as when nothing is picked, ends the callback without calling
                // onImagePicked.
                val uri = value as Uri?
                if (uri != null) {
                    // A failure, such as a URI that offers no persistable grant, is ignored and the
                    // image is still used.
                    try {
                        fragment.requireActivity()
                            .getContentResolver()
                            .takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    } catch (e: Exception) {
                    }
                    fragment.onImagePicked(uri)
                    return
                }
                return
            }
            4 ->
                if ((value as ActivityResult).resultCode == Activity.RESULT_OK) {
                    fragment.onImagePicked((fragment.viewModel as CommonPrintSettingsViewModel).imageUri)
                    return
                }
            else -> {
                val result = value as ActivityResult?
                if (result != null && result.resultCode == Activity.RESULT_OK) {
                    val data: Intent? = result.data
                    if (data != null) {
                        val uri: Uri? = data.getData()
                        if (uri != null) {
                            // A null or empty path from copyUriToCache ends the callback silently,
                            // and every earlier null step also returns without feedback.
                            val cachedPath: String? =
                                FileUtil.copyUriToCache(
                                    fragment.requireActivity(),
                                    uri
                                )
                            if (!TextUtils.isEmpty(cachedPath)) {
                                // Both rejections report through setActivityTitle and leave
                                // logoSrc unchanged.
                                if (FileUtil.isNotDocument(cachedPath)) {
                                    fragment.setActivityTitle(
                                        fragment.getResources()
                                            .getString(R.string.text_invalid_document)
                                    )
                                    return
                                }
                                // The limit is 10 * 1024 * 1024 = 10,485,760 bytes, and a file
                                // over that size is rejected.
                                if (FileUtil.isFileLargerThan(
                                        (10 * 1024 * 1024).toLong(),
                                        cachedPath
                                    )
                                ) {
                                    fragment.setActivityTitle(
                                        fragment.getResources()
                                            .getString(R.string.max_profile_pic_size)
                                    )
                                    return
                                }
                                fragment.logoSrc =
                                    File(cachedPath).getAbsolutePath()
                                return
                            }
                            return
                        }
                        return
                    }
                    return
                }
            }
        }
    }
}
