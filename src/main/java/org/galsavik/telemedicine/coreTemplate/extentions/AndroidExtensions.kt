/*
 * Adds typed SavedStateHandle reads that return the default when the key is missing or holds null,
 * plus a toast helper.
 */
package org.galsavik.telemedicine.coreTemplate.extentions

import android.app.Activity
import android.widget.Toast

import androidx.lifecycle.SavedStateHandle

fun SavedStateHandle.getBoolean(key: String, default: Boolean): Boolean {
    return get<Boolean>(key) ?: default
}

fun SavedStateHandle.getInt(key: String, default: Int): Int {
    return get<Int>(key) ?: default
}

fun SavedStateHandle.getString(key: String, defaultValue: String): String {
    return get<String>(key) ?: defaultValue
}

fun Activity.showToast(message: String){
    // runOnUiThread lets background threads call this; on the UI thread the toast is shown at
    // once.
    runOnUiThread {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}
