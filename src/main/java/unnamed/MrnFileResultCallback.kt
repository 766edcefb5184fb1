/*
 * Handles the results of the MRN verification fragment's launchers, chosen by mType. Type 0 is the
 * camera permission, types 1 and 2 are permission requests that open a PDF or image picker, type 3
 * is a picked document Uri, type 4 is a camera capture, and any other type is a result carrying a
 * file in its data intent. Type 0 stores a new image Uri on the view model before launching the
 * camera, and type 4 later reads that same Uri back. The data-intent path copies the file to
 * cache, checks its type and size, and then uploads it.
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
import com.talrilor.kivihealth.ui.mrnverification.MrnVerificationFragment
import com.talrilor.kivihealth.utils.FileSelectionUtils
import com.talrilor.kivihealth.utils.FileUtil
import java.io.File

class MrnFileResultCallback(
    private val fragment: MrnVerificationFragment,
    private val mType: Int
) : ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        when (mType) {
            0 -> {
                // The result here is the permission boolean; on denial, a snackbar offers an
                // action that runs ActionThunk with type 14.
                val isGranted = result as Boolean
                if (isGranted) {
                    fragment.viewModel.fileUri =
                        FileSelectionUtils.createImageUri(fragment.requireActivity())
                    FileSelectionUtils.launchCamera(
                        fragment.requireActivity(), fragment.cameraLauncher, fragment.viewModel.fileUri
                    )
                } else {
                    fragment.requireActivity().showSnackbar(
                        fragment.resources.getString(R.string.text_camera_permission_alert)) { ActionThunk(fragment, 14).invoke() }
                }
            }

            1 -> {
                // Unless arePermissionsGranted accepts the result map, no picker opens and nothing
                // is shown.
                if (FileSelectionUtils.arePermissionsGranted(fragment.requireActivity(), result as Map<String?, Boolean?>)) {
                    FileSelectionUtils.launchPdfPicker(fragment.pdfPickerLauncher)
                }
            }

            2 -> {
                if (FileSelectionUtils.arePermissionsGranted(fragment.requireActivity(), result as Map<String?, Boolean?>)) {
                    FileSelectionUtils.launchImagePicker(fragment.imagePickerLauncher)
                }
            }

            3 -> {
                val uri = result as Uri?
                if (uri != null) {
                    // A failed persistable-permission request is swallowed, and the file is still
                    // handled.
                    try {
                        fragment.requireActivity().contentResolver.takePersistableUriPermission(
                            uri,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION
                        )
                    } catch (_: Exception) {
                    }
                    fragment.handleSelectedFile(uri)
                }
            }

            4 -> {
                if ((result as ActivityResult).resultCode == Activity.RESULT_OK) {
                    // A cancelled capture leaves fileUri unused, and nothing is handled.
                    fragment.handleSelectedFile(fragment.viewModel.fileUri)
                }
            }

            else -> {
                val result = result as ActivityResult?
                if (result != null && result.resultCode == Activity.RESULT_OK) {
                    // A null data intent or a null Uri ends the handling silently.
                    val data: Intent = result.data ?: return
                    val selectedFileUri: Uri? = data.data
                    if (selectedFileUri != null) {
                        // An empty path from the cache copy stops here with no message.
                        val filePath = FileUtil.copyUriToCache(fragment.requireActivity(), selectedFileUri)
                        if (!TextUtils.isEmpty(filePath)) {
                            if (FileUtil.isNotDocument(filePath)) {
                                fragment.setActivityTitle(fragment.resources.getString(R.string.text_invalid_document))
                            } else if (FileUtil.isFileLargerThan(
                                    (20 * 1048576).toLong(),
                                    filePath
                                )
                            ) {
                                // The limit is 20 × 1,048,576 = 20,971,520 bytes; a larger file
                                // sets the max-size title instead of uploading.
                                fragment.setActivityTitle(fragment.resources.getString(R.string.max_file_size))
                            } else {
                                // The upload uses the cached copy's path together with its file
                                // name.
                                fragment.uploadMrnDetails(filePath, File(filePath).name)
                            }
                        }
                    }
                }
            }
        }
    }
}
