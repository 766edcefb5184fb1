/*
 * Re-requests the notification permission through MainActivity's permissionLauncher when the
 * rationale dialog's OK is picked, only on API 33 and up.
 */
package dashboard

import android.Manifest
import android.os.Build

import com.talrilor.kivihealth.dialog.CustomAlertDialog

class NotificationRationaleListener(private val activity: MainActivity) : CustomAlertDialog.OnOptionClickListener {
    override fun onOptionSelected(isOk: Boolean) {
        if (isOk && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity.permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }
}
