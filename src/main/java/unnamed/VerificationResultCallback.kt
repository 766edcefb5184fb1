/*
 * Handles the results of the profile-photo flow on the personal info screen, reading the result as
 * the kind chosen by type. On a true Boolean, type 0 stores a new image Uri in the view model and
 * launches the camera with it; the final ActivityResult case uploads that stored Uri on RESULT_OK,
 * so the Uri must survive between the two steps. Type 1 uploads a picked Uri, and type 2 opens the
 * media picker once permissions are granted.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.talrilor.kivihealth.ui.docVerification.fragment.personal_info.VerificationPersonalInfoFragment
import com.talrilor.kivihealth.utils.FileSelectionUtils

class VerificationResultCallback(
    val fragment: VerificationPersonalInfoFragment,
    val type: Int
) : androidx.activity.result.ActivityResultCallback<Any?> {
    override fun onActivityResult(
        result: Any?
    ) {
        when(type) {
            0 -> {
                val flag = result as Boolean
                if (flag) {
                    fragment.viewModel.photoUri = FileSelectionUtils.createImageUri(fragment.requireActivity())
                    FileSelectionUtils.launchCamera(fragment.requireActivity(), fragment.activityResultLauncher, fragment.viewModel.photoUri)
                }
            }
            1 -> {
                val uri = result as Uri?
                uri?.let {
                    // A failure to keep a persistable read grant is ignored, and the upload still
                    // goes ahead.
                    try {
                        fragment.requireActivity().contentResolver.takePersistableUriPermission(
                            it, Intent.FLAG_GRANT_READ_URI_PERMISSION
                        )
                    } catch (e: Exception) { }
                    fragment.uploadProfileImage(it)
                }
            }
            2 -> {
                val granted = result as Map<String, Boolean>
                if (FileSelectionUtils.hasPermissions(fragment.requireActivity(), granted)) {
                    FileSelectionUtils.launchMediaPicker(fragment.mediaPickerLauncher)
                }
            }
            else -> {
                val activityResult = result as androidx.activity.result.ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) fragment.uploadProfileImage(fragment.viewModel.photoUri)
            }
        }
    }
}
