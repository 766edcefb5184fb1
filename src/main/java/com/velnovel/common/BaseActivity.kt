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
import unnamed.DispatchRunnable3

open class BaseActivity : FinalActivity() {
    
    var loadingDialog: LoadingDialog? = null

    var toast: Toast? = null

    protected var alertDialog: CommonAlertDialog? = null
    private var alertListener: DeviceHomeClickListener? = null

    companion object {
        const val TYPE_DEFAULT = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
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

    /**
     * Portrait is forced before super.onResume so the activity resumes already upright. It is
     * assigned only when different, because setting requestedOrientation can cause a configuration
     * change.
     */
    override fun onResume() {
        if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            // 无论如何,禁止横屏
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        super.onResume()
    }

    /**
     * This also closes the loading dialog, so callers get both dialogs dismissed with one call.
     */
    fun dismissAlertDialog() {
        val dialog1: Dialog? = this.alertDialog
        if (dialog1 != null && dialog1.isShowing)
            dialog1.dismiss()
        dismissLoadingDialog()
    }

    fun dismissLoadingDialog() {
        loadingDialog?.let { if (it.isShowing) it.dismiss() }
    }

    fun showToast(context: Context, str: String?) {
        runOnUiThread(DispatchRunnable3(2, this, context, str))
    }

    /**
     * Only a DeviceHomePageActivity may call this, since the cast throws otherwise. The listener
     * is built once and reused for every new dialog.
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

    /**
     * One LoadingDialog is reused. A null or empty hint leaves the previous text in place.
     */
    fun showLoadingDialog(hintString: String?, cancelable: Boolean) {
        dismissLoadingDialog()
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this)
        }

        if (!TextUtils.isEmpty(hintString)) {
            loadingDialog!!.contentText?.setText(hintString)
        }

        loadingDialog!!.setCancelable(cancelable)
        loadingDialog!!.show()
    }
}
