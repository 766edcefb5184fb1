package unnamed

import android.app.DatePickerDialog
import android.widget.DatePicker
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.ActivityConsultFilterBinding
import com.talrilor.kivihealth.ui.jhh.filter.JhhConsultFilterActivity
import com.talrilor.kivihealth.ui.jhh.filter.JhhConsultFilterViewModel
import java.util.Calendar

class DatePickerListener(val activity: JhhConsultFilterActivity, val variant: Int) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        when (variant) {
            // The picked date goes to textView3 and may not lie before the date in textView4
            0 -> {
                // Starting from epoch zero clears the milliseconds and any other field not set
                // below.
                val myCalendar: Calendar = Calendar.getInstance()
                myCalendar.timeInMillis = 0
                // month is zero-based as DatePickerDialog delivers it and Calendar expects it, so
                // 0 means January.
                myCalendar[year, month] = dayOfMonth
                // A fixed 12:00:00 means the stored value depends only on the picked day.
                myCalendar[Calendar.HOUR_OF_DAY] = 12
                myCalendar[Calendar.MINUTE] = 0
                myCalendar[Calendar.SECOND] = 0
                // An empty or unparseable textView4 skips the check, so the picked date is accepted.
                if ((activity.binding as ActivityConsultFilterBinding).textView4.getText().toString().length > 0) {
                    if ((activity.viewModel as JhhConsultFilterViewModel).parseDate((activity.binding as ActivityConsultFilterBinding).textView4.getText().toString()) != null) {
                        val date = (activity.viewModel as JhhConsultFilterViewModel).parseDate((activity.binding as ActivityConsultFilterBinding).textView4.getText().toString())
                        // Only a textView4 value strictly later than the picked one is rejected. On
                        // rejection an error shows and textView3 keeps its old text. For example,
                        // with textView4 on the 10th, picking the 9th is refused.
                        if (date!!.getTime() > myCalendar.time.getTime()) {
                            activity.showMessage(activity.getResources().getString(R.string.todate_cantbe_less_))
                            return
                        }
                    }
                }
                (activity.binding as ActivityConsultFilterBinding).textView3.setText(
                    (activity.viewModel as JhhConsultFilterViewModel).formatDate(
                        myCalendar.time
                    )
                )
            }

            // The picked date goes to textView4 and may not lie after the date in textView3
            else -> {
                val myCalendar: Calendar = Calendar.getInstance()
                myCalendar.timeInMillis = 0
                myCalendar[year, month] = dayOfMonth
                myCalendar[Calendar.HOUR_OF_DAY] = 12
                myCalendar[Calendar.MINUTE] = 0
                myCalendar[Calendar.SECOND] = 0
                // An empty or unparseable textView3 skips the check, so the picked date is accepted.
                if ((activity.binding as ActivityConsultFilterBinding).textView3.getText().toString().length > 0) {
                    if ((activity.viewModel as JhhConsultFilterViewModel).parseDate((activity.binding as ActivityConsultFilterBinding).textView3.getText().toString()) != null) {
                        val date = (activity.viewModel as JhhConsultFilterViewModel).parseDate((activity.binding as ActivityConsultFilterBinding).textView3.getText().toString())
                        // Only a textView3 value strictly earlier than the picked one is rejected. On
                        // rejection textView4 keeps its old text. For example, with textView3 on the
                        // 10th, picking the 11th is refused.
                        if (date!!.getTime() < myCalendar.time.getTime()) {
                            activity.showMessage(activity.getResources().getString(R.string.fromdate_cantbe_greater_))
                            return
                        }
                    }
                }
                (activity.binding as ActivityConsultFilterBinding).textView4.setText(
                    (activity.viewModel as JhhConsultFilterViewModel).formatDate(
                        myCalendar.time
                    )
                )
            }
        }
    }
}
