/*
 * Turns the untyped results of several activity-result launchers into steps for attaching a file
 * to an email template, with caseIndex choosing how each value is cast and used. Cases 0 to 2
 * react to permission answers by opening the camera or a picker. Cases 3, 4 and the default branch
 * hand the chosen image, the camera shot or a picked document to the fragment. Case 0 stores
 * viewModel.attachmentUri and case 4 reads it back, so case 4 depends on that field having been
 * set first.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.ui.clinicsettings.communicationTemplate.emailTemplate.add.AddEmailTemplateFragment
import com.talrilor.kivihealth.utils.FileSelectionUtils
import com.talrilor.kivihealth.utils.FileUtil

class EmailTemplateResultCallback(
    val fragment: AddEmailTemplateFragment,
    val caseIndex: Int
) : ActivityResultCallback<Any?> {
    /**
     * Each branch casts value to the type its launcher delivers, and a value of another type
     * throws ClassCastException, so each callback must be paired with the launcher its caseIndex
     * expects.
     */
    override fun onActivityResult(value: Any?) {
        when(caseIndex) {
            0 -> {
                // This is a single permission answer: only true creates a fresh image uri and
                // opens the camera on it, and false does nothing.
                if (value as Boolean) {
                    fragment.viewModel.attachmentUri =
                        FileSelectionUtils.createImageUri(fragment.requireActivity())
                    FileSelectionUtils.openCamera(
                        fragment.requireActivity(),
                        fragment.cameraLauncher,
                        fragment.viewModel.attachmentUri
                    )
                }
            }
            1 -> {
                // Several permissions arrive as one map, and the document picker opens only when
                // hasAllPermissions accepts the whole map.
                if (FileSelectionUtils.hasAllPermissions(
                        fragment.requireActivity(),
                        value as Map<String?, Boolean?>
                    )
                ) {
                    FileSelectionUtils.launchDocumentPicker(fragment.pdfPickerLauncher)
                }
            }
            2 -> {
                if (FileSelectionUtils.hasAllPermissions(
                        fragment.requireActivity(),
                        value as Map<String?, Boolean?>
                    )
                ) {
                    FileSelectionUtils.openMediaPicker(fragment.pickVisualMediaLauncher)
                }
            }
            3 -> {
                // A null uri skips the branch completely.
                val imageUri = value as Uri?
                if (imageUri != null) {
                    try {
                        // Asks the content resolver to keep read access to the uri.
                        // handleSelectedUri below runs whether or not this succeeds.
                        fragment.requireActivity().getContentResolver()
                            .takePersistableUriPermission(imageUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    } catch (e: Exception) {
                        // a non-persistable grant is ignored
                    }
                    fragment.handleSelectedUri(imageUri)
                }
            }
            4 -> {
                val result = value as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    // The result carries no uri here, so the one saved in attachmentUri before the
                    // camera opened is the one passed on.
                    fragment.handleSelectedUri(fragment.viewModel.attachmentUri)
                }
            }
            else -> {
                val result = value as ActivityResult?
                if (result?.resultCode == Activity.RESULT_OK) {
                    val data = result?.data
                    if (data != null) {
                        val uri = data.data
                        if (uri != null) {
                            // The document is copied into the cache and handled by its cached
                            // path. A null or empty path ends the branch without any message.
                            val path = FileUtil.copyUriToCache(fragment.requireContext(),uri)
                            if (!TextUtils.isEmpty(path)) {
                                val isInvalidFile: Boolean = FileUtil.isNotDocument(
                                    path.toString()
                                )
                                // The checks run in order. A non-document is reported first, then
                                // a file that isFileLargerThan flags against the 20971520 limit.
                                // Only a file that passes both is shown as the selected
                                // attachment.
                                if (isInvalidFile) {
                                    fragment.setActivityTitle(fragment.getResources().getString(R.string.text_invalid_document))
                                } else if (FileUtil.isFileLargerThan(
                                        20971520L,
                                        path.toString()
                                    )
                                ) {
                                    fragment.setActivityTitle(fragment.getResources()
                                        .getString(R.string.max_file_size))
                                } else {
                                    fragment.showSelectedFile(false, null, path.toString(), null)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
