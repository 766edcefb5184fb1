package com.talrilor.kivihealth.base

import android.text.TextUtils
import android.widget.Toast
import androidx.activity.ComponentActivity
import com.talrilor.kivihealth.dialog.DialogWait
import com.talrilor.kivihealth.firebase.analytics.KiViAnalytics

/**
 * Base of the Compose screens: logs each screen view as BaseActivity does, and shows the wait
 * overlay and short messages for them.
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

    /** Shows a short message; an empty one shows nothing. */
    open fun showMessage(message: String?) {
        if (TextUtils.isEmpty(message) || isFinishing) return
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    open fun showSnackbar(message: String?) = showMessage(message)

    /** Shows or hides the full-screen wait overlay. */
    open fun showLoading(show: Boolean) {
        if (show) {
            if (isFinishing || isDestroyed) return
            val dialog = waitDialog ?: DialogWait(this).also { waitDialog = it }
            if (!dialog.isShowing) dialog.show()
        } else {
            waitDialog?.takeIf { it.isShowing }?.dismiss()
        }
    }
}
