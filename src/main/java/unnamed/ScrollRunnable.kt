/*
 * Runnable for AddFileActivity: variant 0 closes the activity with RESULT_OK, and any other value
 * scrolls horizontalScrollLayout fully to the right.
 */
package unnamed

import android.app.Activity
import android.view.View
import com.talrilor.kivihealth.ui.addfile.AddFileActivity

class ScrollRunnable(val activity: AddFileActivity, val variant: Int) : Runnable {
    override fun run() {
        when (variant) {
            0 -> {
                // The result is set before finish so the caller receives RESULT_OK.
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }

            else -> {
                activity.binding.horizontalScrollLayout.fullScroll(View.FOCUS_RIGHT)
            }
        }
    }
}
