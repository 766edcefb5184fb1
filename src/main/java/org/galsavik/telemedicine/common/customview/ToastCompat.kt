/*
 * Forwards to Toast.makeText unchanged, and callers still need to call show() on the result.
 */
package org.galsavik.telemedicine.common.customview

import android.content.Context
import android.widget.Toast

/** Makes the SDK's toasts. */
object ToastCompat {
    fun makeText(context: Context, text: CharSequence?, duration: Int): Toast =
        Toast.makeText(context, text, duration)
}
