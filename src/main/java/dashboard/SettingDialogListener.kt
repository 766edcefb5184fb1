/*
 * When the dialog's OK is picked, opens the system app-details settings screen for this app's
 * package. Any other choice does nothing.
 */
package dashboard

import android.content.Intent
import android.net.Uri
import android.provider.Settings

import com.talrilor.kivihealth.dialog.CustomAlertDialog

class SettingDialogListener(private val activity: MainActivity) : CustomAlertDialog.OnOptionClickListener {
    override fun onOptionSelected(isOk: Boolean) {
        if (isOk) {
            activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply { this.data = Uri.parse("package:" + activity.packageName) })
        }
    }
}
