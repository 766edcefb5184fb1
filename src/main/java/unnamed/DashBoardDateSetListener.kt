/*
 * Date-set handler for the dashboard's range pickers: caseIndex 0 writes the picked date into the
 * end calendar and any other value into the start calendar, then both post the range using the
 * matching label's current value.
 */
package unnamed

import android.app.DatePickerDialog
import android.widget.DatePicker
import com.talrilor.kivihealth.ui.statistics.DashBoardViewModel
import java.util.Calendar

class DashBoardDateSetListener(
    private val viewModel: DashBoardViewModel,
    private val caseIndex: Int) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        when(caseIndex) {
            0 -> {
                // Calls are null-safe, so a null calendar drops the date, but postStartEndDate
                // still runs; monthOfYear is zero-based like Calendar.MONTH, so March arrives as
                // 2.
                viewModel.endCalendar?.set(Calendar.YEAR, year)
                viewModel.endCalendar?.set(Calendar.MONTH, monthOfYear)
                viewModel.endCalendar?.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                val pattern = viewModel.endLabel.value
                viewModel.postStartEndDate(pattern)
            }
            else -> {
                viewModel.startCalendar?.set(Calendar.YEAR, year)
                viewModel.startCalendar?.set(Calendar.MONTH, monthOfYear)
                viewModel.startCalendar?.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                val pattern = viewModel.startLabel.value
                viewModel.postStartEndDate(pattern)
            }
        }
    }
}
