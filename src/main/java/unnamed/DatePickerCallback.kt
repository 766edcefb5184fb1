/*
 * Writes the date picked in a DatePickerDialog into the given TextView. Ids 0, 1 and every id
 * other than 2 use the pattern "yyyy-MM-dd". Id 2 sets a noon Calendar and formats it with
 * KiviUtils.formatDateYmd.
 */
package unnamed

import android.app.DatePickerDialog
import android.widget.DatePicker
import android.widget.TextView
import com.talrilor.kivihealth.utils.KiviUtils
import java.text.SimpleDateFormat
import java.util.Calendar

public class DatePickerCallback(
    val view: TextView,
    val callbackId: Int
) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(picker: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        when (callbackId) {
            0 -> {
                val cal = Calendar.getInstance()
                // The picker's month is zero-based, as Calendar's is, so picking 5 March 2024
                // gives month 2 and the text "2024-03-05"; the time of day stays at the current
                // clock time.
                cal.set(year, month, dayOfMonth)
                view.text = SimpleDateFormat("yyyy-MM-dd").format(cal.time)
            }
            1 -> {
                val cal = Calendar.getInstance()
                cal.set(year, month, dayOfMonth)
                view.text = SimpleDateFormat("yyyy-MM-dd").format(cal.time)
            }
            2 -> {
                val newCal: Calendar = Calendar.getInstance()
                // set(year, month, day, 12, 0, 0) leaves milliseconds alone, so zeroing the
                // instant first gives the same noon instant for a given day whenever the picker
                // runs.
                newCal.setTimeInMillis(0)
                newCal.set(year, month, dayOfMonth, 12, 0, 0)
                view.text = KiviUtils.formatDateYmd(newCal.getTime())
            }
            else -> {
                val cal = Calendar.getInstance()
                cal.set(year, month, dayOfMonth)
                view.text = SimpleDateFormat("yyyy-MM-dd").format(cal.time)
            }
        }
    }
}
