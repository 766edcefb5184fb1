/*
 * A no-argument callback: kind 4 opens file selection on the activity, and any other kind presses
 * back.
 */
package unnamed

import android.app.Activity
import com.talrilor.kivihealth.utils.FileSelectionUtils

class ActivityBackAction(private val activity: Activity, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            4 -> FileSelectionUtils.openFileSelection(activity)
            else -> activity.onBackPressed()
        }
    }
}
