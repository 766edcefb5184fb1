package com.talrilor.kivihealth.ui.login

import android.content.Intent
import android.net.Uri
import android.provider.Settings

import com.talrilor.kivihealth.dialog.CustomAlertDialog

/** The log-in screen's notification settings dialog: a positive choice opens this app's page in system settings. */
class NotificationSettingsOptionListener(private val activity: LoginNavActivity) : CustomAlertDialog.OnOptionClickListener {
    override fun onOptionSelected(z: Boolean) {
        if (z) {
            activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply { this.data = Uri.parse("package:" + activity.packageName) })
        }
    }
}
