/*
 * Writes a date picked in a dialog into the statistics filter. Mode 0 updates the fragment's
 * startCalendar and fromDateEdit, and any other mode updates endCalendar and toDateEdit. Only
 * year, month and day are set, so each calendar keeps its existing time of day.
 */
package unnamed

import android.app.DatePickerDialog
import android.widget.DatePicker
import com.talrilor.kivihealth.dialog.StatisticsDialogFilterFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class StatisticsDateSetListener(val fragment: StatisticsDialogFilterFragment, val mode: Int) :
    DatePickerDialog.OnDateSetListener {

    override fun onDateSet(
        view: DatePicker?,
        year: Int,
        month: Int,
        dayOfMonth: Int
    ) {
        when(mode) {
            0 -> {
                fragment.startCalendar.set(Calendar.YEAR, year)
                // DatePicker passes a zero-based month, which matches Calendar.MONTH, so no
                // adjustment is needed.
                fragment.startCalendar.set(Calendar.MONTH, month)
                fragment.startCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                // The field shows an abbreviated weekday, two-digit day, short month name and
                // four-digit year. The format is fixed to US English whatever the device locale.
                val displayFormat =
                    SimpleDateFormat("E, dd MMM yyyy", Locale.US)
                val isoFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                fragment.binding.fromDateEdit.setText(displayFormat.format(fragment.startCalendar.time))
                isoFormat.format(fragment.startCalendar.time)
            }
            else -> {
                fragment.endCalendar.set(Calendar.YEAR, year)
                // The same steps as mode 0, applied to the end of the range.
                fragment.endCalendar.set(Calendar.MONTH, month)
                fragment.endCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                val displayFormat =
                    SimpleDateFormat("E, dd MMM yyyy", Locale.US)
                val isoFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                fragment.binding.toDateEdit.setText(displayFormat.format(fragment.endCalendar.time))
                isoFormat.format(fragment.endCalendar.time)
            }
        }
    }

}
