/*
 * Routes a view click to PatientDetailActivity.openProfileImage. Both clickType branches make the
 * same call, so clickType does not change the outcome.
 */
package unnamed

import android.view.View
import com.talrilor.kivihealth.ui.patients.details.PatientDetailActivity

class PatientDetailClickListener(val activity: PatientDetailActivity, val clickType: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (clickType) {
            0 -> {
                activity.openProfileImage()
            }

            else -> {
                activity.openProfileImage()
            }
        }
    }
}
