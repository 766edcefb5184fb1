/*
 * Base screen that records itself in SysApplication's activity list and keeps the app in light
 * mode and portrait. It owns at most one alert dialog, one loading dialog and one toast at a time.
 * Each show method first dismisses what is showing, then reuses or builds its dialog. onDestroy
 * dismisses both dialogs so none outlives the screen.
 */
package com.velnovel.common

import android.app.Dialog
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import com.velnovel.device.DeviceHomePageActivity
import com.velnovel.utils.CommonAlertDialog
import com.velnovel.utils.LoadingDialog
import unnamed.DeviceHomeClickListener

open class BaseActivity : FinalActivity() {
    
    var loadingDialog: LoadingDialog? = null

    var toast: Toast? = null

    protected var alertDialog: CommonAlertDialog? = null
    private var alertListener: DeviceHomeClickListener? = null

    companion object {
        const val TYPE_DEFAULT = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Value 1 is AppCompatDelegate.MODE_NIGHT_NO; it is set before super.onCreate so the light
        // theme is in place when the activity is created.
        delegate.localNightMode = 1
        super.onCreate(savedInstanceState)
        SysApplication.getInstance().activities.add(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissAlertDialog()
        dismissLoadingDialog()
        SysApplication.getInstance().activities.remove(this)
    }

    override fun onResume() {
        // Runs before super.onResume, so the orientation is requested again each time the screen
        // comes back.
        if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            // 无论如何,禁止横屏
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        super.onResume()
    }

    /**
     * Also dismisses the loading dialog; the alert field is kept, so a later showAlertDialog
     * replaces it.
     */
    fun dismissAlertDialog() {
        val dialog: Dialog? = this.alertDialog
        if (dialog != null && dialog.isShowing)
            dialog.dismiss()
        dismissLoadingDialog()
    }

    fun dismissLoadingDialog() {
        loadingDialog?.let { if (it.isShowing) it.dismiss() }
    }

    fun showToast(context: Context, str: String?) {
        // Posting to the UI thread lets background threads call this.
        runOnUiThread { replaceToast(context, str) }
    }

    /** Shows str as a short toast in place of the one this screen showed before. */
    fun replaceToast(context: Context, str: String?) {
        val activity = this
        val toast = activity.toast
        if (toast != null) {
            toast.cancel()
            activity.toast = null
        }
        // The application context keeps the toast from holding the activity.
        val newToast = Toast.makeText(context.applicationContext, str, Toast.LENGTH_SHORT)
        activity.toast = newToast
        if (newToast != null) {
            newToast.show()
        }
    }

    /**
     * Works only when this is a DeviceHomePageActivity, since the cast throws ClassCastException
     * otherwise; the listener is built once and shared by every alert this screen shows.
     */
    fun showAlertDialog(title: Int, message: Int) {
        dismissAlertDialog()
        this.alertDialog = null
        if (this.alertListener == null) {
            this.alertListener = DeviceHomeClickListener(this as DeviceHomePageActivity, 0)
        }
        this.alertDialog = CommonAlertDialog(this, title, message, this.alertListener!!)
        this.alertDialog!!.show()
    }

    fun showLoadingDialog(hintString: String?, cancelable: Boolean) {
        dismissLoadingDialog()
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this)
        }

        // A null or empty hint keeps whatever text the reused dialog showed last.
        if (!TextUtils.isEmpty(hintString)) {
            loadingDialog!!.contentText?.setText(hintString)
        }

        loadingDialog!!.setCancelable(cancelable)
        loadingDialog!!.show()
    }
}
