/*
 * Receives results for the add-patient screen's permission requests, media picker and camera, and
 * pastes clipboard text into its addressEdit field. The kind given at construction decides which
 * result type onActivityResult expects, so each instance must be registered for the matching
 * contract. The camera path spans two callbacks. A granted permission stores a fresh image Uri in
 * the view model and launches the camera. The later camera result reads that same Uri back and
 * passes it to handleSelectedImage.
 */
package unnamed

import android.net.Uri
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.ActivityAddPatientNewBinding
import com.talrilor.kivihealth.extensions.showSnackbar
import com.talrilor.kivihealth.ui.patients.add.AddPatientActivity
import com.talrilor.kivihealth.ui.patients.add.AddPatientViewModel
import com.talrilor.kivihealth.utils.FileSelectionUtils
import com.talrilor.kivihealth.utils.KiviUtils
import com.talrilor.kivihealth.utils.Validator

class AddPatientCallback(
    val activity: AddPatientActivity,
    val kind: Int
) : androidx.activity.result.ActivityResultCallback<Any?>,
    com.talrilor.kivihealth.view.InterceptEditText.OnCutCopyPasteListener {

    override fun onPaste() {
        // A null clipboard becomes an empty string before normalizing, and setText replaces
        // whatever the field held.
        val clipboardText = KiviUtils.getClipboardText(activity)
        (activity.binding as ActivityAddPatientNewBinding).addressEdit.setText(
            Validator.normalizePhone(clipboardText ?: "")
        )
    }

    override fun onActivityResult(value: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 expects a Boolean from a single-permission request; any other value type
                // makes the cast throw ClassCastException.
                val isGranted = value as Boolean
                if (isGranted) {
                    (activity.viewModel as AddPatientViewModel).imageUri = FileSelectionUtils.createImageUri(
                        activity
                    )
                    FileSelectionUtils.launchCamera(
                        activity,
                        activity.cameraLauncher,
                        (activity.viewModel as AddPatientViewModel).imageUri
                    )
                } else {
                    activity.showSnackbar(
                        activity.resources.getString(R.string.text_camera_permission_alert)
                    ) { ActionThunk(activity, 5).invoke() }
                }
            }
            2 -> {
                // Kind 2 gets a map from permission to granted flag; the picker opens only when
                // arePermissionsGranted accepts it, and otherwise nothing is shown.
                val permissions = value as Map<String, Boolean>
                if (FileSelectionUtils.arePermissionsGranted(activity, permissions)) {
                    FileSelectionUtils.launchMediaPicker(activity.mediaPickerLauncher)
                }
            }
            3 -> {
                val uri = value as Uri?
                if (uri != null) {
                    try {
                        // This throws when the Uri offers no persistable grant; that failure is
                        // ignored and the image is still handled.
                        activity.contentResolver.takePersistableUriPermission(
                            uri,
                            android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION
                        )
                    } catch (ignored: Exception) {
                    }
                    activity.handleSelectedImage(uri)
                }
            }
            else -> {
                // Kind 1 and any other unlisted kind land here and expect the camera's
                // ActivityResult; a result other than RESULT_OK leaves the stored Uri unused.
                val result = value as androidx.activity.result.ActivityResult
                if (result.resultCode == android.app.Activity.RESULT_OK) {
                    activity.handleSelectedImage((activity.viewModel as AddPatientViewModel).imageUri)
                }
            }
        }
    }
}
