/*
 * Receives results for the certificate-verification screen's permission requests, pickers, camera
 * and document selection, choosing the expected result type by kind. The camera path stores a new
 * file Uri in the view model before launching and reads it back when the capture result arrives.
 * Documents returned inside an ActivityResult are copied to cache, checked for type and size, and
 * then uploaded. Any failure is reported through setActivityTitle.
 */
package unnamed

import android.net.Uri
import android.text.TextUtils
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.extensions.showSnackbar
import com.talrilor.kivihealth.ui.docVerification.fragment.verifiaction.VerificationCertificateFragment
import com.talrilor.kivihealth.ui.docVerification.fragment.verifiaction.VerificationCertificateViewModel
import com.talrilor.kivihealth.utils.FileSelectionUtils
import com.talrilor.kivihealth.utils.FileUtil

class VerificationCertificateResultCallback(
    val fragment: VerificationCertificateFragment,
    val kind: Int
) : androidx.activity.result.ActivityResultCallback<Any?> {

    override fun onActivityResult(value: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 expects a Boolean permission result; a denial shows a snackbar whose
                // action runs ActionThunk with kind 18.
                val isGranted = value as Boolean
                if (isGranted) {
                    (fragment.viewModel as VerificationCertificateViewModel).selectedFileUri = FileSelectionUtils.createImageUri(fragment.requireActivity())
                    FileSelectionUtils.launchCamera(fragment.requireActivity(), fragment.startActivityLauncher, (fragment.viewModel as VerificationCertificateViewModel).selectedFileUri)
                } else {
                    fragment.requireActivity().showSnackbar(fragment.resources.getString(R.string.text_camera_permission_alert)) { ActionThunk(fragment, 18).invoke() }
                }
            }
            1 -> {
                // Kinds 1 and 2 differ only in which picker they open once arePermissionsGranted
                // accepts the permission map.
                val permissions = value as Map<String, Boolean>
                if (FileSelectionUtils.arePermissionsGranted(fragment.requireActivity(), permissions)) {
                    FileSelectionUtils.launchDocumentPicker(fragment.documentPickerLauncher)
                }
            }
            2 -> {
                val permissions = value as Map<String, Boolean>
                if (FileSelectionUtils.arePermissionsGranted(fragment.requireActivity(), permissions)) {
                    FileSelectionUtils.launchMediaPicker(fragment.mediaPickerLauncher)
                }
            }
            3 -> {
                val uri = value as Uri?
                if (uri != null) {
                    try {
                        // This throws when the Uri offers no persistable grant; that failure is
                        // ignored and the file is still handled.
                        fragment.requireActivity().contentResolver.takePersistableUriPermission(
                            uri,
                            android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION
                        )
                    } catch (ignored: Exception) {
                    }
                    fragment.handleSelectedFile(uri)
                }
            }
            4 -> {
                // Kind 4 is the camera result; only RESULT_OK uses the Uri saved before launch.
                val result = value as androidx.activity.result.ActivityResult
                if (result.resultCode == android.app.Activity.RESULT_OK) {
                    fragment.handleSelectedFile((fragment.viewModel as VerificationCertificateViewModel).selectedFileUri)
                }
            }
            else -> {
                // Every unlisted kind lands here and does nothing when the result, its Intent or
                // the data Uri is null.
                val result = value as androidx.activity.result.ActivityResult?
                if (result != null && result.resultCode == android.app.Activity.RESULT_OK) {
                    val intent = result.data
                    val imageUri = intent?.data
                    if (imageUri != null) {
                        // An empty or null path from the cache copy stops processing without any
                        // message.
                        val filePath = FileUtil.copyUriToCache(fragment.requireActivity(), imageUri)
                        if (!TextUtils.isEmpty(filePath)) {
                            // Type is checked before size, so a large non-document reports only
                            // the invalid-document message.
                            if (FileUtil.isNotDocument(filePath)) {
                                fragment.setActivityTitle(fragment.resources.getString(R.string.text_invalid_document))
                            } else if (FileUtil.isFileLargerThan(
                                    20971520L,
                                    filePath
                                )
                            ) {
                                fragment.setActivityTitle(fragment.resources.getString(R.string.max_file_size))
                            } else {
                                // The upload gets the cached path plus its last path segment as
                                // the file name.
                                fragment.uploadDocument(filePath, java.io.File(filePath).name)
                            }
                        }
                    }
                }
            }
        }
    }
}
