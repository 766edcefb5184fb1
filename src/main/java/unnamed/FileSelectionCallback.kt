/*
 * Handles results from four activity-result launchers for an exercise plan image, chosen by
 * callbackFieldType: camera permission, camera capture, media permissions and picked media. The
 * camera path has two steps that share viewModel.imageUri. The permission branch creates the URI
 * and opens the camera with it, then the capture branch shows that same URI, so nothing may
 * replace it in between.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import com.talrilor.kivihealth.ui.clinicsettings.medical.exercisePlan.add.AddExercisePlanFragment
import com.talrilor.kivihealth.utils.FileSelectionUtils

class FileSelectionCallback(
  @JvmField val fragment: AddExercisePlanFragment,
  @JvmField val callbackFieldType: Int
) : ActivityResultCallback<Any?> {

  /**
   * Each branch casts input to the type its launcher returns. A mismatched type throws
   * ClassCastException.
   */
  override fun onActivityResult(input: Any?) {
    when (callbackFieldType) {
      0 -> {
        input as Boolean
        if (input) {
          fragment.viewModel.imageUri =
            FileSelectionUtils.createImageUri(fragment.requireActivity())
          FileSelectionUtils.openCamera(
            fragment.requireActivity(), fragment.startActivityLauncher,
            fragment.viewModel.imageUri
          )
        }
      }
      1 -> {
        input as ActivityResult
        // A cancelled or failed capture shows nothing.
        if (input.resultCode == Activity.RESULT_OK) {
          fragment.showSelectedImage(fragment.viewModel.imageUri)
        }
      }
      2 -> {
        input as Map<String?, Boolean?>
        if (FileSelectionUtils.arePermissionsGranted(fragment.requireActivity(), input)) {
          FileSelectionUtils.openMediaPicker(fragment.pickMediaLauncher)
        }
      }
      else -> {
        input as Uri?
        input?.let { uri ->
          try {
            // takePersistableUriPermission throws SecurityException when the URI does not offer a
            // persistable grant. Because the error is swallowed, the picked image is still shown.
            fragment.requireActivity().contentResolver.takePersistableUriPermission(
              uri, Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
          } catch (_: Exception) {
          }
          fragment.showSelectedImage(uri)
        }
      }
    }
  }
}
