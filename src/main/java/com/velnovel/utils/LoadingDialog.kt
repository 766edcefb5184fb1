/*
 * Shows a non-cancelable, titleless loading dialog and exposes its message TextView so callers can
 * set the text after construction.
 */
package com.velnovel.utils

import android.app.Dialog
import android.content.DialogInterface
import android.view.Window
import android.widget.TextView
import com.velnovel.R
import com.velnovel.common.BaseActivity

class LoadingDialog(activity: BaseActivity) : Dialog(activity, false, null as DialogInterface.OnCancelListener?) {

    val contentText : TextView

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_loading)
        // Assigned after setContentView, because findViewById searches the inflated layout.
        contentText = findViewById(R.id.dialog_loading_content)
    }

}
