/*
 * Routes a click to one of three actions by the action code given at construction: 0 opens the
 * media picker, 1 asks for camera permission, and any other value finishes the activity.
 */
package unnamed

import android.Manifest
import android.view.View
import com.talrilor.kivihealth.ui.patients.add.AddPatientActivity
import com.talrilor.kivihealth.utils.FileSelectionUtils

class AddPatientClickListener(val activity: AddPatientActivity, val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                FileSelectionUtils.launchMediaPicker(activity.mediaPickerLauncher)
            }
            1 -> {
                activity.cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
            else -> activity.finish()
        }
    }
}
