/*
 * Writes a picked date, formatted as dd-MM-yyyy, into one of two labels of the verification
 * consultation fragment.
 */
package unnamed

import android.app.DatePickerDialog
import android.widget.DatePicker
import com.talrilor.kivihealth.ui.docVerification.fragment.consultation.VerificationConsultationFragment
import com.talrilor.kivihealth.utils.KiviUtils
import java.util.Calendar

class VerificationDatePickerListener(
        private val checker : Int, private val fragment: VerificationConsultationFragment) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(p0 : DatePicker?, year : Int, month : Int, day : Int) {
        val cal = Calendar.getInstance()
        // Zeroing the time first clears the milliseconds, which set() leaves alone, so each day
        // maps to one fixed noon instant. The month arrives zero-based, as Calendar.set expects.
        cal.timeInMillis = 0
        cal.set(year, month, day, 12, 0, 0)
        // Checker 0 is the start date's picker (labelFifth), 1 the end date's (labelFourth); other values ignore the picked date.
        when (checker) {
            0 -> {
                fragment.binding!!.labelFifth.setText(KiviUtils.formatDateWithPattern("dd-MM-yyyy", cal.time))
            }
            1 -> {
                fragment.binding!!.labelFourth.setText(KiviUtils.formatDateWithPattern("dd-MM-yyyy", cal.time))
            }
        }
    }
}
