package unnamed

import android.app.Activity
import android.content.Intent

/**
 * Starts intent from activity when run, e.g. posted to the UI thread from a socket callback. kind
 * tells the callers apart; each of them starts its intent the same way.
 */
class StartActivityTask(val kind: Int, val activity: Activity, val intent: Intent) : Runnable {
    override fun run() {
        activity.startActivity(intent)
    }
}
