/*
 * Untitled confirm dialog whose OK button runs the caller's listener and whose cancel button
 * dismisses it.
 */
package com.velnovel.common

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.view.Window
import android.widget.TextView
import com.velnovel.R
import com.velnovel.device.DeviceActivity

/**
 * Passing false makes the dialog non-cancelable, so the back key and outside touches do not close
 * it.
 */
class CancelableAlertDialog(activity: DeviceActivity?, content: String?, listener: View.OnClickListener?) : Dialog(activity, false, null as DialogInterface.OnCancelListener?) {
    companion object {
        const val NO_FLAG = 0
    }

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_cancelable_alert)
        // A null content keeps the layout's own text.
        if (content != null) {
            findViewById<TextView>(R.id.dialog_alert_cancelable_content).text = content
        }
        val titleView = findViewById<View>(R.id.dialog_alert_cancelable_title) as TextView
        val okView = findViewById<View>(R.id.dialog_alert_cancelable_ok) as TextView
        titleView.visibility = View.GONE
        // OK does not dismiss by itself; the listener must do so if needed.
        okView.setOnClickListener(listener)
        val cancelView = findViewById<View>(R.id.dialog_alert_cancelable_cancel) as TextView
        cancelView.setOnClickListener { dismiss() }
    }
}
