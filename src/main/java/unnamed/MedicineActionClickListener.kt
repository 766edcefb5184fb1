/*
 * Handles the plus and minus buttons of the medicine action screen, with index selecting the field
 * and direction. Indexes 0 to 5 delegate to the fragment's incrementValue and decrementValue for
 * the dose fields, in an irregular order: 0 noon down, 1 morning up, 2 morning down, 3 noon up, 4
 * night up, 5 night down. Index 6 raises the duration, and any other index lowers it.
 */
package unnamed

import android.view.View
import android.widget.EditText
import com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.medicine_action.MedicalEHRMedicineActionFragment
import java.util.Locale

class MedicineActionClickListener(val fragment: MedicalEHRMedicineActionFragment, val index: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0 -> {
                MedicalEHRMedicineActionFragment.decrementValue(fragment.binding!!.etNoon)
            }
            1 -> {
                MedicalEHRMedicineActionFragment.incrementValue(fragment.binding!!.etMorning)
            }
            2 -> {
               MedicalEHRMedicineActionFragment.decrementValue(fragment.binding!!.etMorning)
            }
            3 -> {
                MedicalEHRMedicineActionFragment.incrementValue(fragment.binding!!.etNoon)
            }
            4 -> {
                MedicalEHRMedicineActionFragment.incrementValue(fragment.binding!!.etNight)
            }
            5 -> {
                MedicalEHRMedicineActionFragment.decrementValue(fragment.binding!!.etNight)
            }
            6 -> {
                val duration: EditText = fragment.binding!!.duration
                // An empty duration counts as zero, so a first tap turns "" into "1".
                if (duration.text.toString().isEmpty()) {
                    duration.setText("0")
                }
                val value = duration.text.toString().toInt() + 1
                // Locale.US keeps the digits ASCII whatever the device locale is, so later toInt
                // calls can parse them.
                duration.setText(String.format(Locale.US, "%d", value))
            }
            else -> {
                val duration: EditText = fragment.binding!!.duration
                // never go below zero
                if (duration.text.toString().isNotEmpty() && !duration.text.toString().equals("0", ignoreCase = true)) {
                    // For example, "3" becomes "2". An empty field or "0" is left as it is.
                    val value = duration.text.toString().toInt() - 1
                    duration.setText(String.format(Locale.US, "%d", value))
                }
            }
        }
    }

}
