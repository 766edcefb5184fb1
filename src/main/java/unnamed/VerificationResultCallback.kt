package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.talrilor.kivihealth.ui.docVerification.fragment.personal_info.VerificationPersonalInfoFragment
import com.talrilor.kivihealth.ui.docVerification.fragment.personal_info.VerificationPersonalInfoViewModel
import com.talrilor.kivihealth.utils.FileSelectionUtils

class VerificationResultCallback(
    val fragment: VerificationPersonalInfoFragment,
    val type: Int
) : androidx.activity.result.ActivityResultCallback<Any?> {
    override fun onActivityResult(
        result: Any?
    ) {
        // type fixes the result shape: 0 is a Boolean, 1 a nullable Uri, 2 a permission map, and
        // any other value an ActivityResult. A mismatch throws at the cast.
        when(type) {
            0 -> {
                val flag = result as Boolean
                val binding = fragment
                if (flag) {
                    (binding.viewModel as VerificationPersonalInfoViewModel).photoUri = FileSelectionUtils.createImageUri(binding.requireActivity())
                    FileSelectionUtils.launchCamera(binding.requireActivity(), binding.activityResultLauncher, (binding.viewModel as VerificationPersonalInfoViewModel).photoUri)
                }
            }
            1 -> {
                val uri = result as Uri?
                val binding = fragment
                // A null uri, as when the picker is dismissed, uploads nothing.
                uri?.let {
                    try {
                        // Failure to persist read access is ignored so the upload still runs.
                        binding.requireActivity().contentResolver.takePersistableUriPermission(
                            it, Intent.FLAG_GRANT_READ_URI_PERMISSION
                        )
                    } catch (e: Exception) { }
                    binding.uploadProfileImage(it)
                }
            }
            2 -> {
                val granted = result as Map<String, Boolean>
                val binding = fragment
                if (FileSelectionUtils.hasPermissions(binding.requireActivity(), granted)) {
                    FileSelectionUtils.launchMediaPicker(binding.mediaPickerLauncher)
                }
            }
            else -> {
                val invokeCustomDialog = result as androidx.activity.result.ActivityResult
                val binding = fragment
                // Any result other than RESULT_OK, including a cancel, uploads nothing.
                if (invokeCustomDialog.resultCode == Activity.RESULT_OK) binding.uploadProfileImage((binding.viewModel as VerificationPersonalInfoViewModel).photoUri)
            }
        }
    }
}
