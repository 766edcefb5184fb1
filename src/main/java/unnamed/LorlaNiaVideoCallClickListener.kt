/*
 * Click listener for the video call screen, where mode chooses the action: toggling the call
 * status text, running performAction, ending the call and finishing the activity, entering
 * picture-in-picture, or opening the prescription screen.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.view.View
import com.talrilor.kivihealth.KiviApplication
import com.talrilor.kivihealth.databinding.ActivityLorlaniaVideocallBinding
import com.talrilor.kivihealth.ui.ehr.WritePrescriptionNavActivity
import com.talrilor.kivihealth.ui.jhh.lorlania.LorlaNiaVideoCallActivity
import com.talrilor.kivihealth.utils.Constants
import com.talrilor.kivihealth.utils.NotificationUtils
import org.galsavik.telemedicine.templates.core.pipParams

class LorlaNiaVideoCallClickListener(
    private val activity: LorlaNiaVideoCallActivity,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                // Flips callStatusText between VISIBLE and GONE, and an INVISIBLE view counts as
                // hidden, so it becomes VISIBLE.
                if ((activity.binding as ActivityLorlaniaVideocallBinding).callStatusText.visibility
                    == View.VISIBLE
                ) {
                    (activity.binding as ActivityLorlaniaVideocallBinding).callStatusText.visibility =
                        View.GONE
                } else {
                    (activity.binding as ActivityLorlaniaVideocallBinding).callStatusText.visibility =
                        View.VISIBLE
                }
            }
            1 -> activity.performAction()
            2 -> {
                // Resets app-wide flags, the ringtone, the call state and the incoming call
                // notification before setting RESULT_OK and finishing.
                Constants.markInitialized()
                KiviApplication.stopRingtone()
                KiviApplication.resetCallState()
                NotificationUtils.cancelIncomingCallNotification(activity)
                Constants.setClinicMode(true)
                Constants.setDebugEnabled(false)
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            3 -> {
                // Picture-in-picture needs API 26 (Android O), so on older devices this click does
                // nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // If pipParams returns null, the listener returns without entering
                    // picture-in-picture.
                    val params = pipParams() ?: return
                    ActivityWindowHelper.enterPictureInPicture(activity, params)
                }
            }
            else -> {
                // Without a kiviPatientId the click does nothing; otherwise the id is passed as
                // the patient_id extra.
                if (!activity.kiviPatientId.isNullOrEmpty()) {
                    val intent =
                        Intent(activity, WritePrescriptionNavActivity::class.java)
                    intent.putExtra("patient_id", activity.kiviPatientId)
                    activity.startActivityLauncher.launch(intent)
                }
            }
        }
    }
}
