/*
 * Extension helpers for Android screens: a probe for whether an overlay window can be added,
 * English short month names, Navigation saved-state reads and writes, navigation that does not
 * throw, and an indefinite snackbar with one action. Saved state moves between back-stack entries.
 * setSavedStateValue writes into the previous entry, so the screen being returned to can read it.
 * getSavedStateLiveData and removeSavedStateValue work on the current entry.
 */
package com.talrilor.kivihealth.extensions

import android.app.Activity
import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseFragment
import java.io.Serializable
import java.time.Month
import java.time.format.TextStyle
import java.util.Locale

/**
 * Probes by really adding a zero-size, non-focusable, non-touchable view to the window manager.
 * Any exception, such as a refused overlay, is printed and turns into false.
 */
fun Context.canAddWindowOverlay(): Boolean {
    try {
        val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val v = View(this@canAddWindowOverlay)
        val params = WindowManager.LayoutParams(
            0, 0, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY // Android O Version
            } else {
                WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
            }, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager
                .LayoutParams
                .FLAG_NOT_TOUCHABLE, PixelFormat.TRANSPARENT
        )
        v.layoutParams = params
        wm.addView(v, params)
        // The view is removed at once, so a successful probe leaves nothing on screen.
        wm.removeView(v)
        return true
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
    return false
}

fun Month.formatMonthShort(): String {
    // The locale is fixed to English, so Month.JANUARY gives "Jan" whatever the device language
    // is.
    return getDisplayName(TextStyle.SHORT, Locale.ENGLISH)
}

/**
 * Returns null when there is no current back-stack entry. Otherwise it returns the live value
 * stored under key in that entry's handle.
 */
fun BaseFragment<*, *>.getSavedStateLiveData(key: String): MutableLiveData<Any?>? =
    findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData(key)

/**
 * Any exception from navigate, such as an unknown destination id, is caught and reported as false
 * instead of crashing.
 */
fun NavController.navigateSafely(destId: Int): Boolean = runCatching {
    navigate(destId)
}.isSuccess

/**
 * Writes to the previous entry, so the value is waiting for the destination that this fragment
 * returns to.
 */
fun Fragment.setSavedStateValue(value: Serializable?, key: String) {
    findNavController().previousBackStackEntry?.savedStateHandle?.set(key, value)
}

/**
 * Clears key from the current entry's handle. Use it after reading a returned value so it is not
 * handled a second time.
 */
fun Fragment.removeSavedStateValue(key: String) {
    findNavController().currentBackStackEntry?.savedStateHandle?.remove<Any?>(key)
}

fun Activity.showSnackbar(message: String, function: () -> Unit) {
    val snackbar = Snackbar.make(
        window.decorView.findViewById(android.R.id.content),
        message, Snackbar.LENGTH_INDEFINITE
    )
    snackbar.view.setBackgroundColor(getColorCompat(R.color.colorPrimary))
    ((snackbar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).getActionView().setTextColor(
        getColorCompat(R.color.pitchColor)
    )
    // The snackbar is LENGTH_INDEFINITE, so it stays until this action runs. The action dismisses
    // it first and then calls the callback.
    snackbar.setAction("View") {
        snackbar.dismiss()
        function()
    }
    snackbar.show()
}
