/*
 * Shows a non-cancelable, titleless dialog with a fixed version layout whose OK button closes it.
 */
package com.velnovel.utils

import android.app.Dialog
import android.content.DialogInterface
import android.view.Window
import android.widget.TextView
import com.velnovel.R
import com.velnovel.device.DeviceActivity

class DeviceVersionDialog(activity: DeviceActivity) : Dialog(activity, false, null as DialogInterface.OnCancelListener?) {
    companion object{
        const val UNSET = 0

    }

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_device_version)

        val okTextView = findViewById<TextView>(R.id.dialog_alert_ok)

        // Unlike CommonAlertDialog, OK dismisses the dialog directly, with no caller callback.
        okTextView.setOnClickListener { dismiss() }
    }

}
