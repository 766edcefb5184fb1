/*
 * Singleton helpers for making toasts and running code on the main thread.
 */
package org.galsavik.telemedicine.common.customview

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.Toast

object CustomView {

    var toast: Toast? = null

    /**
     * Builds the toast at bottom gravity but doesn't show it, so callers must call show().
     */
    fun ShowShortToast(context: Context, message: String?): Toast? {

        toast = ToastCompat.makeText(context.applicationContext, message, Toast.LENGTH_SHORT)

        toast?.setGravity(Gravity.BOTTOM, 0, 0)

        return toast
    }

    private val sMainHandler: Handler = Handler(Looper.getMainLooper())

    fun runOnUiThread(runnable: Runnable) {
        // Off the main thread the runnable is posted and runs later; on it, the runnable runs at
        // once.
        if (Thread.currentThread() !== sMainHandler.looper.thread) {
            sMainHandler.post(runnable)
        } else {
            runnable.run()
        }
    }
}
