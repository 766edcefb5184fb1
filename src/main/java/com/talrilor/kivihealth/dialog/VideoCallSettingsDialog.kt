/*
 * Shows a full-screen dialog that collects a video call charge and whether it is fixed or per
 * minute. On Done, an empty amount is rejected with a toast. Otherwise the choice and amount go
 * into the callback's encrypted preferences, loading is shown on the callback's activity, and that
 * activity's ChatsViewModel starts the video call before the dialog closes. onCreate must run
 * before any click, because it binds the lateinit views.
 */
package com.talrilor.kivihealth.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.RadioButton
import android.widget.Toast
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.chat.ChatsViewModel
import com.talrilor.kivihealth.chat.ConnectVideoCallCallback
import unnamed.TextViewFormatter

class VideoCallSettingsDialog(context: Context, themeResId: Int) : Dialog(context, themeResId),
    View.OnClickListener {
    /**
     * Must be set before Done is tapped; `callback!!` throws NullPointerException if it is still
     * null.
     */
    var callback: ConnectVideoCallCallback? = null
    lateinit var etAmount: EditText
    lateinit var rbFixed: RadioButton

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tvDone -> {
                // An empty field keeps the dialog open and saves nothing.
                if (TextViewFormatter.textLength(etAmount) == 0) {
                    Toast.makeText(getContext(), "Please enter amount", Toast.LENGTH_SHORT).show()
                    return
                }
                val isFixed: Boolean = rbFixed.isChecked()
                var charge: Int = 0
                // Surrounding whitespace and control characters are trimmed before parsing, so "
                // 150 " is stored as 150.
                if (etAmount.getText().toString().trim { it <= ' ' }.isNotEmpty()) charge =
                    etAmount.getText().toString().trim { it <= ' ' }.toInt()
                val connectCallback = callback!!
                val preferences = connectCallback.appDataManager.appPreferences.encryptedPreferences
                // The fixed and per-minute flags are written as complements, so exactly one of
                // them is true.
                preferences.edit().putBoolean("IS_VIDEO_CALL_FIXED_CHARGE", isFixed).apply()
                preferences.edit().putBoolean("IS_VIDEO_CALL_MINUTE_CHARGE", !isFixed).apply()
                preferences.edit().putInt("VIDEO_CALL_CHARGE", charge).apply()
                preferences.edit().putBoolean("UPDATE_SETTINGS", true).apply()
                // All four preferences are applied before connectVideoCall runs, so the new
                // settings are saved first.
                connectCallback.activity.showLoading(true)
                (connectCallback.activity.getViewModel() as ChatsViewModel).connectVideoCall()
                if (isShowing()) dismiss()
                return
            }

            R.id.tvCancel -> {
                if (isShowing()) dismiss()
                return
            }

            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getWindow()?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        getWindow()?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
        )
        // requestWindowFeature must come before setContentView, or Android throws an exception.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(true)
        // Back cancels the dialog, but a touch outside it does not.
        setCanceledOnTouchOutside(false)
        setContentView(R.layout.dialog_videocall_settings)
        etAmount = findViewById<View>(R.id.etAmount) as EditText
        rbFixed = findViewById<View>(R.id.rbFixed) as RadioButton
        findViewById<View>(R.id.tvCancel).setOnClickListener(this)
        findViewById<View>(R.id.tvDone).setOnClickListener(this)
    }

    interface OnClickListener
}
