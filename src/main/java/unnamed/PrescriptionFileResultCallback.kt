/*
 * Result callback for AddPrescriptionFileActivity's launchers, where type chooses how result is
 * cast and handled. Permission results launch the camera, the document picker or the gallery, and
 * picked or captured files go to the activity's validateImage or addImageView. The camera path
 * depends on viewModel.fileUri: type 0 stores it before launching the camera, and type 2 reads it
 * back after a successful capture.
 */
package unnamed

import android.net.Uri
import android.text.TextUtils

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.extensions.showSnackbar
import com.talrilor.kivihealth.ui.addfile.AddPrescriptionFileActivity
import com.talrilor.kivihealth.utils.FileSelectionUtils
import com.talrilor.kivihealth.utils.FileUtil

class PrescriptionFileResultCallback(
    val activity: AddPrescriptionFileActivity,
    val type: Int
) : ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        when (type) {
            0 -> {
                val granted = result as Boolean
                // When permission is refused, a snackbar shows the alert text, and its action
                // opens the app settings.
                if (granted) {
                    activity.viewModel.fileUri = FileSelectionUtils.createImageUri(activity)
                    FileSelectionUtils.launchCamera(activity, activity.filePickerLauncher, activity.viewModel.fileUri)
                } else {
                    val string = activity.resources.getString(R.string.text_camera_permission_alert)
                    activity.showSnackbar(string) { FileSelectionUtils.launchAppSettings(activity) }
                }
            }
            1 -> {
                val list = result as List<Uri>?
                if (list != null) {
                    for (uri in list) {
                        // A failure to persist the permission is swallowed, and the uri is still
                        // validated.
                        try {
                            activity.contentResolver.takePersistableUriPermission(uri, 1)
                        } catch (e: Exception) {
                        }
                        activity.validateImage(uri)
                    }
                }
            }
            2 -> {
                val activityResult = result as ActivityResult
                // Only a result code of -1 counts; any other code leaves the captured image
                // unvalidated.
                if (activityResult.resultCode == -1) {
                    activity.validateImage(activity.viewModel.fileUri)
                }
            }
            3 -> {
                val activityResult = result as ActivityResult?
                if (activityResult != null && activityResult.resultCode == -1) {
                    val data = activityResult.data?.data
                    if (data != null) {
                        // A null or empty cache path skips everything without a message.
                        // Non-documents are rejected before the size check, and only files passing
                        // both checks reach addImageView.
                        val copyUriToCache = FileUtil.copyUriToCache(activity, data)
                        if (copyUriToCache != null && !TextUtils.isEmpty(copyUriToCache)) {
                            if (FileUtil.isNotDocument(copyUriToCache)) {
                                activity.showMessage(activity.resources.getString(R.string.text_invalid_document))
                            } else if (FileUtil.isFileLargerThan(20971520L, copyUriToCache)) {
                                activity.showMessage(activity.resources.getString(R.string.max_file_size))
                            } else {
                                activity.addImageView(null, copyUriToCache)
                            }
                        }
                    }
                }
            }
            4 -> {
                val map = result as Map<String, Boolean>
                // The picker launches only when arePermissionsGranted accepts the map; otherwise
                // nothing happens.
                if (FileSelectionUtils.arePermissionsGranted(activity, map)) {
                    FileSelectionUtils.launchDocumentPicker(activity.documentPickerLauncher)
                }
            }
            else -> {
                // Every type above 4 falls here and opens the gallery picker.
                val map = result as Map<String, Boolean>
                if (FileSelectionUtils.arePermissionsGranted(activity, map)) {
                    FileSelectionUtils.launchGalleryPicker(activity.galleryLauncher)
                }
            }
        }
    }
}
