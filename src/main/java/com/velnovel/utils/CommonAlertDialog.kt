/*
 * Builds a non-cancelable, titleless alert that fills its title and body from string resource ids
 * and sends the OK tap to the caller's listener.
 */
package com.velnovel.utils

import android.app.Dialog
import android.content.DialogInterface
import android.view.Window
import android.widget.TextView
import com.velnovel.R
import com.velnovel.common.BaseActivity
import unnamed.DeviceHomeClickListener

class CommonAlertDialog(activity: BaseActivity, titleId: Int, contentId: Int, listener: DeviceHomeClickListener) : Dialog(activity, false, null as DialogInterface.OnCancelListener?) {

    init {
        // Must run before setContentView, because Android throws when window features are
        // requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_common_alert)

        val okTextView = findViewById<TextView>(R.id.dialog_alert_ok)
        val titleTextView = findViewById<TextView>(R.id.dialog_alert_title)
        val contentTextView = findViewById<TextView>(R.id.dialog_alert_content)

        titleTextView.setText(titleId)
        contentTextView.setText(contentId)

        // Only the given listener handles OK, and nothing here dismisses the dialog.
        okTextView.setOnClickListener(listener)
    }

}
