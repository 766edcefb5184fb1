/*
 * Context and Fragment helpers that resolve colors and drawables, show a custom-layout dialog, and
 * check permission to draw over other apps.
 */
package com.talrilor.kivihealth.extensions

import android.app.AppOpsManager
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Process
import android.provider.Settings
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.talrilor.kividoctors.R

fun Context.getColorCompat(@ColorRes id: Int) = ContextCompat.getColor(this, id)

/**
 * Uses requireContext, so it throws if the fragment is not attached.
 */
fun Fragment.getFragmentColor(@ColorRes id: Int) = ContextCompat.getColor(requireContext(), id)

fun Fragment.getFragmentDrawable(@DrawableRes id: Int) = ContextCompat.getDrawable(requireContext(), id)

/**
 * The dialog is 85% of the screen width, so a 1080-pixel-wide screen gives 918 pixels, and its
 * height wraps the content. The transparent window background lets the layout's own shape show.
 * The dialog is already showing when it is returned, and it can be cancelled by back or an outside
 * touch.
 */
fun Context.showDialogLayout(@LayoutRes layout: Int): Dialog {
    val mAlertDialog = Dialog(this, R.style.DialogTheme_Wrap)
    mAlertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    mAlertDialog.setContentView(layout)
    mAlertDialog.window?.setLayout(
        (resources.displayMetrics.widthPixels * 0.85).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT
    )
    mAlertDialog.window?.setBackgroundDrawable(
        ColorDrawable(Color.TRANSPARENT)
    )
    mAlertDialog.setCancelable(true)
    mAlertDialog.show()
    return mAlertDialog
}

/** Whether the app may draw over other apps: the overlay app-op, or the system's own answer. */
fun hasOverlayPermission(context: Context): Boolean {
    // checkOpNoThrow returns a mode instead of throwing. Any mode other than MODE_ALLOWED, such as
    // MODE_DEFAULT, falls through to Settings.canDrawOverlays.
    val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
    return appOps.checkOpNoThrow(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, Process.myUid(), context.packageName) ==
        AppOpsManager.MODE_ALLOWED || Settings.canDrawOverlays(context)
}
