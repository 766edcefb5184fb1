package com.talrilor.kivihealth.base

import android.widget.Toast
import androidx.activity.ComponentActivity
import com.talrilor.kivihealth.dialog.DialogWait
import com.talrilor.kivihealth.firebase.analytics.KiViAnalytics

/**
 * Base of the Compose screens: logs each screen view as BaseActivity does.
 */
abstract class BaseComposeActivity : ComponentActivity() {
    private var waitDialog: DialogWait? = null

    override fun onResume() {
        super.onResume()
        KiViAnalytics.logScreenView("activity", KiViAnalytics.getPageName(javaClass.simpleName))
    }

    override fun onDestroy() {
        waitDialog?.takeIf { it.isShowing }?.dismiss()
        super.onDestroy()
    }

    /** Shows or hides the full-screen wait overlay. */
    fun showLoading(show: Boolean) {
        if (show) {
            if (isFinishing || isDestroyed) return
            val dialog = waitDialog ?: DialogWait(this).also { waitDialog = it }
            if (!dialog.isShowing) dialog.show()
        } else {
            waitDialog?.takeIf { it.isShowing }?.dismiss()
        }
    }

    /** Shows a short message; an empty message shows nothing. */
    fun showMessage(message: String?) {
        if (message.isNullOrEmpty() || isFinishing) return
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    /** The server's or the check's word on an action, as showMessage shows it. */
    fun showSnackbar(message: String?) = showMessage(message)
}
