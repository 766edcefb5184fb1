/*
 * Activity-result callbacks for the add-file screen, each calling back into the activity it holds.
 * A picked document is copied to the cache and checked for type and then size before it is added
 * to the layout; picked media and camera captures go to the screen's image validation. The camera
 * path depends on order: the permission callback stores a new image URI on the view model before
 * launching the camera, and the camera callback reads that same URI back. The permission-map
 * callbacks open a picker only when the utility reports the requested permissions granted.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.extensions.showSnackbar
import com.talrilor.kivihealth.ui.addfile.AddFileActivity
import com.talrilor.kivihealth.ui.addfile.AddFileViewModel
import com.talrilor.kivihealth.utils.FileSelectionUtils
import com.talrilor.kivihealth.utils.FileUtil

class AddFileOpenDocResultCallback(private val activity: AddFileActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result != null && result.resultCode == Activity.RESULT_OK) {
            result.data?.data?.let {
                FileUtil.copyUriToCache(activity, it).run {
                    // The copy can give a null or empty path; either ends the callback with no
                    // message shown.
                    if (isNullOrEmpty() || TextUtils.isEmpty(this)) return
                    // Type is checked before size, so a non-document is rejected before its size
                    // is read.
                    if (FileUtil.isNotDocument(this)) {
                        activity.showMessage(activity.resources.getString(R.string.text_invalid_document))
                    } else if (FileUtil.isFileLargerThan(20971520L, this)) {
                        // 20 MB upload limit
                        activity.showMessage(activity.resources.getString(R.string.max_file_size))
                    } else {
                        // Only a cached path that passed both checks reaches the layout, with null
                        // as the first argument.
                        activity.addImageToLayout(null, this)
                    }
                }
            }
        }
    }
}

class AddFileOpenProResultCallback(private val activity: AddFileActivity) : ActivityResultCallback<List<@JvmSuppressWildcards Uri>> {
    override fun onActivityResult(result: List<@JvmSuppressWildcards Uri>) {
        result?.forEach {
            try {
                // Persisting read access lets the URI be opened again later; a failure is
                // swallowed, so validation still runs for that URI.
                activity.contentResolver.takePersistableUriPermission(it, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            } catch (e: Exception) {
            }
            activity.validateImage(it)
        }
    }
}

class AddFileResultImageCallback(private val activity: AddFileActivity) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        if (result == true) {
            activity.viewModel.run {
                fileUri = FileSelectionUtils.createImageUri(activity)
                FileSelectionUtils.launchCamera(
                    activity,
                    activity.cameraResultLauncher,
                    fileUri
                )
            }
        } else {
            (activity.resources.getString(R.string.text_camera_permission_alert) ?: "").run {
                // On denial, the alert's action opens the app's settings, where the permission can
                // be granted by hand.
                activity.showSnackbar(this) {
                    FileSelectionUtils.launchAppSettings(activity)
                }
            }
        }
    }
}

class AddFileResultCameraCallback(private val activity: AddFileActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result!!.resultCode == Activity.RESULT_OK) {
            activity.viewModel.let {
                // Validates the URI stored before the camera was launched; a cancelled capture
                // does nothing.
                activity.validateImage(it.fileUri)
            }
        }
    }
}
class FilePickerResultCallback(private val activity: AddFileActivity) : ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(result: Map<String, Boolean>) {
        if (FileSelectionUtils.allPermissionsGranted(activity, result!!)) {
            FileSelectionUtils.launchFilePicker(activity.filePickerLauncher)
        }
    }
}

class FilePickerResultForImageCallback(private val activity: AddFileActivity) : ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(result: Map<String, Boolean>) {
        if (FileSelectionUtils.allPermissionsGranted(activity, result!!)) {
            FileSelectionUtils.launchPicker(activity.pickMediaLauncher)
        }
    }
}
