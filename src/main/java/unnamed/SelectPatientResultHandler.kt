/*
 * Serves the select patient activity in two roles. On paste into the search field, it replaces the
 * field with the clipboard text normalized as a phone number. As an activity result callback, it
 * acts only on RESULT_OK (-1). In branch 0 it passes success back and finishes. In the other
 * branch it either opens patient details for booking, through patientResultLauncher, or returns
 * the data and finishes.
 */
package unnamed

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.talrilor.kivihealth.databinding.ActivitySelectPatientBinding
import com.talrilor.kivihealth.ui.patients.details.PatientDetailActivity
import com.talrilor.kivihealth.ui.patients.select.SelectPatientActivity
import com.talrilor.kivihealth.utils.KiviUtils
import com.talrilor.kivihealth.utils.Validator
import com.talrilor.kivihealth.view.InterceptEditText

class SelectPatientResultHandler(
    @JvmField val activity: SelectPatientActivity,
    @JvmField val switchingField: Int
) : ActivityResultCallback<ActivityResult>, InterceptEditText.OnCutCopyPasteListener {

    override fun onPaste() {
        val clipboardText = KiviUtils.getClipboardText(activity)
        val binding = activity.binding as ActivitySelectPatientBinding
        // A null clipboard text is normalized as an empty string, and the result replaces whatever
        // the field held.
        binding.etSearchPatient.setText(Validator.normalizePhone(clipboardText ?: ""))
    }

    override fun onActivityResult(result: ActivityResult) {
        when (switchingField) {
            0 -> {
                // -1 is Activity.RESULT_OK; any other code, e.g. canceled (0), leaves this
                // activity open.
                if (result.resultCode == -1) {
                    activity.setResult(-1)
                    activity.finish()
                }
                return
            }
            else -> {
                if (result.resultCode == -1) {
                    val data: Intent? = result.data
                    // Only a result whose book_appointment extra is true goes on to details;
                    // missing data or a false flag falls to finishing.
                    if (data != null && data.getBooleanExtra("book_appointment", false)) {
                        val launcher = activity.patientResultLauncher
                        val patientId = data.getStringExtra("patient_id")
                        val intent = Intent(activity, PatientDetailActivity::class.java)
                        intent.putExtra("patient_id", patientId)
                        // Apart from patient_id, which comes from the result and may be null, the
                        // extras are fixed: empty appointment id and date, booking on, sharing
                        // off.
                        intent.putExtra("appointment_id", "")
                        intent.putExtra("book_appointment", true)
                        intent.putExtra("date", "")
                        intent.putExtra("share", false)
                        // The launcher's own callback receives what comes back, and this activity
                        // stays open.
                        launcher.launch(intent)
                    } else {
                        // The received data, possibly null, is passed back unchanged.
                        activity.setResult(-1, data)
                        activity.finish()
                    }
                }
                return
            }
        }
    }
}
