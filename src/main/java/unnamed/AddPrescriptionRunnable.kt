/*
 * Runnable that either closes the prescription-file activity with RESULT_OK (type 0) or scrolls
 * its horizontal scroller fully to the right (any other type).
 */
package unnamed

import android.app.Activity
import android.view.View
import com.talrilor.kivihealth.databinding.ActivityAddPrescriptionFileBinding
import com.talrilor.kivihealth.ui.addfile.AddPrescriptionFileActivity

class AddPrescriptionRunnable(private val activity: AddPrescriptionFileActivity, private val mType: Int): Runnable {
    override fun run() {
        when(mType) {
            0 -> {
                // The result is set before finish so the caller receives RESULT_OK when the
                // activity closes.
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            else -> (activity.binding as ActivityAddPrescriptionFileBinding).horizontalScroll.fullScroll(View.FOCUS_RIGHT)
        }
    }
}
