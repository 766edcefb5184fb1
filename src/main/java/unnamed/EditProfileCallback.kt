/*
 * Serves an edit-profile screen in two roles: it supplies tab titles for a TabLayoutMediator and
 * it receives activity results. Kind picks the expected result type: 1 a picked Uri, 2 a
 * camera-permission Boolean, 3 a permission map, and anything else an ActivityResult. The result
 * is cast unchecked, so registering an instance with the wrong kind throws ClassCastException when
 * the result arrives. The camera flow depends on order: kind 2 stores a temp URI in
 * viewModel.selectedUri before launching the camera, and the fallback branch reads that same field
 * when the camera returns RESULT_OK.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.extensions.showSnackbar
import com.talrilor.kivihealth.ui.editprofile.EditProfileActivity
import com.talrilor.kivihealth.utils.FileSelectionUtils

class EditProfileCallback(
    private val activity: EditProfileActivity,
    private val kind: Int
) : TabLayoutMediator.TabConfigurationStrategy, ActivityResultCallback<Any?> {

    /**
     * Position indexes tabTitles directly; a null list sets a null title, and a position past the
     * end of the list throws.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val list = activity.tabTitles
        tab.setText(list?.get(position))
    }

    override fun onActivityResult(result: Any?) {
        when (kind) {
            1 -> {
                // A null Uri, such as from a cancelled picker, leads to no action.
                val uri = result as Uri?
                if (uri != null) {
                    try {
                        // Any failure to keep a persistable read grant is swallowed, and the URI
                        // is handled anyway.
                        activity.contentResolver.takePersistableUriPermission(
                            uri,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION
                        )
                    } catch (e: Exception) {
                        // Ignored: the URI is still handled without a persistable grant.
                    }
                    activity.handleSelectedUri(uri)
                }
            }
            2 -> {
                // Cast to non-null Boolean, so a null result throws here.
                val granted = result as Boolean
                if (granted) {
                    activity.viewModel.selectedUri =
                        FileSelectionUtils.createTempUri(activity)
                    FileSelectionUtils.launchCamera(
                        activity, activity.activityResultLauncher,
                        activity.viewModel.selectedUri
                    )
                } else {
                    // The snackbar's action runs ActionThunk with kind 11 against the activity.
                    activity.showSnackbar(activity.resources.getString(R.string.text_camera_permission_alert)) { ActionThunk(activity, 11).invoke() }
                }
            }
            3 -> {
                val byActivity = FileSelectionUtils.allPermissionsGranted(
                    activity,
                    result as Map<String, Boolean>
                )
                val photoPickerLauncher = activity.photoPickerLauncher
                // The photo picker opens only when every requested permission was granted;
                // otherwise nothing happens.
                if (byActivity) {
                    FileSelectionUtils.launchPhotoPicker(photoPickerLauncher)
                }
            }
            else -> {
                val res = result as ActivityResult
                if (res.resultCode == Activity.RESULT_OK) {
                    activity.handleSelectedUri(activity.viewModel.selectedUri)
                }
            }
        }
    }
}
