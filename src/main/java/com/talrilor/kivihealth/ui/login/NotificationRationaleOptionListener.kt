package com.talrilor.kivihealth.ui.login

import android.os.Build

import com.talrilor.kivihealth.dialog.CustomAlertDialog

/** The log-in screen's notification rationale dialog: a positive choice asks for the permission again (API 33+). */
class NotificationRationaleOptionListener(private val activity: LoginNavActivity) : CustomAlertDialog.OnOptionClickListener {
    override fun onOptionSelected(z: Boolean) {
        if (z && Build.VERSION.SDK_INT >= 33) {
            activity.requestPermissions(arrayOf("android.permission.POST_NOTIFICATIONS"), 0)
        }
    }
}
